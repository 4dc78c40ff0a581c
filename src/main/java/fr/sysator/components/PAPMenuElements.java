/*
 * Menu entry card that inflates its layout and fills it from XML: the icon, a label in the
 * subtitle view and a caption in the title view. After construction only the caption can be
 * changed. A null caption collapses its view, and any other value, even an empty one, shows it.
 */
package fr.sysator.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.InfoCardBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import app.res.StyleableIds;

public final class PAPMenuElements extends ConstraintLayout {
    private final InfoCardBinding binding;

    private final void setIcon(Drawable drawable) {

        binding.iconView.setImageDrawable(drawable);
    }

    /**
     * The label goes into the subtitle view, not the title view.
     */
    private final void setLabel(String str) {

        TextView textView = this.binding.subtitleView;
        textView.setText(str);
    }

    public final void setCaption(String str) {

        TextView textView = this.binding.titleView;
        Intrinsics.checkNotNull(textView);

        if (str != null) {
            ViewUtils.show(textView);
        }
        else {
            // Collapsed, and then the text is still set to null below.
            ViewUtils.collapse(textView);
        }

        textView.setText(str);
    }

    public PAPMenuElements(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Default-argument bridge: bits set in mask mark the omitted arguments.
    public PAPMenuElements(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PAPMenuElements(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        InfoCardBinding inflate = InfoCardBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // Without attrs nothing is set, and the views keep their layout defaults.
        if (attrs != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.PAPMenuElements, 0, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            String string = obtainStyledAttributes.getString(StyleableIds.PAPMenuElements_label);
            String string2 = obtainStyledAttributes.getString(StyleableIds.PAPMenuElements_caption);
            setLabel(string);
            setCaption(string2);
            // An absent icon attribute gives null, which leaves the image view empty.
            setIcon(obtainStyledAttributes.getDrawable(StyleableIds.PAPMenuElements_icon));
            obtainStyledAttributes.recycle();
        }
    }
}
