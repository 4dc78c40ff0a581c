/*
 * Icon button that inflates an image-and-text layout, tints the icon and shows a count badge in
 * the text view. The icon, its tint and the starting count come from XML attributes, and setBadge
 * changes the count later. The badge is shown only for a non-null, non-zero count, formatted with
 * the default locale's number format.
 */
package fr.sysator.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ImageTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import java.text.NumberFormat;
import java.util.Locale;

import app.res.StyleableIds;

public final class PAPButtonBadge extends ConstraintLayout {
    private Integer badge;
    private final ImageTextBinding binding;

    /**
     * Null or 0 hides the badge; otherwise, for example, 1234 reads "1,234" in a US English
     * locale.
     */
    private final void updateBadge() {
        Integer num = this.badge;
        if (num != null && num.intValue() != 0) {
            TextView tvBadge2 = this.binding.titleText;
            Intrinsics.checkNotNullExpressionValue(tvBadge2, "tvBadge");
            ViewUtils.show(tvBadge2);
            String text = NumberFormat.getInstance(Locale.getDefault()).format(badge);
            binding.titleText.setText(text);
            return;
        }
        TextView tvBadge = this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(tvBadge, "tvBadge");
        ViewUtils.hide(tvBadge);
    }

    private final void applyIcon(Drawable drawable, int color) {
        this.binding.imageView.setImageDrawable(drawable);
        this.binding.imageView.setColorFilter(color);
    }

    public final void setBadge(Integer badge) {
        this.badge = badge;
        updateBadge();
    }

    public PAPButtonBadge(Context context, AttributeSet attrs) {
        // Mask 4 marks only defStyleAttr as omitted, so attrs passes through and the style
        // attribute becomes 0.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Default-argument bridge: bits set in mask mark the omitted arguments.
    public PAPButtonBadge(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask 4 keeps attrs and uses 0 for defStyleAttr; mask 6 replaces both, giving null and 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PAPButtonBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated and attached to this view; the binding is kept so that later badge updates can
        // reach the views.
        ImageTextBinding inflate = ImageTextBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // Without attrs nothing is applied, badge stays null, and the views keep their layout
        // defaults.
        if (attrs != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.PAPButtonBadge, 0, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            Drawable drawable = obtainStyledAttributes.getDrawable(StyleableIds.PAPButtonBadge_icon);
            int color = obtainStyledAttributes.getColor(StyleableIds.PAPButtonBadge_iconColor, 0);
            // An absent badge attribute gives 0, which hides the badge.
            this.badge = Integer.valueOf(obtainStyledAttributes.getInt(StyleableIds.PAPButtonBadge_badge, 0));
            applyIcon(drawable, color);
            setBadge(this.badge);
            // Recycled only after every attribute has been read.
            obtainStyledAttributes.recycle();
        }
    }
}
