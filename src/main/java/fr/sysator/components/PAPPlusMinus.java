/*
 * Stepper control with a minus button (firstButton) and a plus button (secondButton), bounded by
 * minimum and maximum values read from XML. Each step, and each setValue call, refreshes three
 * things: the label, built from a singular or plural format string filled with the formatted
 * value; the enabled state of both buttons; and the caption. setCurrentValue, setLabel and
 * setCaption only store their value, and the screen shows it at the next refresh.
 */
package fr.sysator.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DualButtonBinding2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.dialogs.AppSettings;

import utils.ViewUtils;

import java.util.Arrays;

import app.res.StyleableIds;

public final class PAPPlusMinus extends ConstraintLayout {
    private final DualButtonBinding2 binding;
    private String caption;
    private String label;
    private int currentValue;
    /**
     * Read once in the constructor, only to seed currentValue.
     */
    private int initialValue;
    /**
     * Both bounds default to 0, so with neither attribute set the control sits at 0 with both
     * buttons disabled.
     */
    private int maxValue;
    private int minValue;
    private String pluralLabel;

    /**
     * Stops at minValue but still refreshes, just as increment stops at maxValue.
     */
    private final void decrement() {
        int i = this.currentValue;
        if (i > this.minValue) {
            this.currentValue = i - 1;
        }

        refresh();
    }

    private final void increment() {
        int i = this.currentValue;
        if (i < this.maxValue) {
            this.currentValue = i + 1;
        }

        refresh();
    }

    private final void refresh() {
        updateLabel();
        updateButtonStates();
        updateCaption();
    }

    /**
     * Example: with min 1 and max 3, a value of 3 disables plus and leaves minus enabled.
     */
    private final void updateButtonStates() {
        int i = this.currentValue;
        this.binding.secondButton.setEnabled(i < this.maxValue);
        this.binding.firstButton.setEnabled(i > this.minValue);
    }

    /**
     * The caption is cleared and collapsed first, and shown again only when it is non-null; an
     * empty caption is shown blank.
     */
    private final void updateCaption() {
        TextView textView = this.binding.titleView;
        textView.setText("");
        Intrinsics.checkNotNull(textView);
        ViewUtils.collapse(textView);

        String str = this.caption;

        if (str != null) {
            textView.setText(this.caption);
            ViewUtils.show(textView);
        }
    }

    private final void updateLabel() {
        int i = this.currentValue;

        // Values above 1 use the plural pattern; 1, 0 and negatives use the singular one. Each
        // pattern must take one argument, so "%s rooms" with 3 reads as that word with the
        // formatted 3 in place of %s.
        if (i > 1) {
            TextView textView = this.binding.subtitleView;
            String str = this.pluralLabel;
            // Kotlin's checkNotNull throws NullPointerException when labelPlural was missing from
            // the XML.
            Intrinsics.checkNotNull(str);

            String format = String.format(str, Arrays.copyOf(new Object[] { AppSettings.INSTANCE.formatInteger(Integer.valueOf(i)) }, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
        }
        else {
            TextView textView = this.binding.subtitleView;
            String str = this.label;
            Intrinsics.checkNotNull(str);
            String format2 = String.format(str, Arrays.copyOf(new Object[] { AppSettings.INSTANCE.formatInteger(Integer.valueOf(i)) }, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            textView.setText(format2);
        }
    }

    public final String getCaption() {
        return this.caption;
    }

    public final int getCurrentValue() {
        return this.currentValue;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setCaption(String str) {
        this.caption = str;
    }

    /**
     * Neither clamped nor shown; setValue stores the value and refreshes.
     */
    public final void setCurrentValue(int i) {
        this.currentValue = i;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final void setValue(int val) {
        // Not clamped either: setValue(5) with max 3 disables plus, and minus then steps to 4.
        this.currentValue = val;
        refresh();
    }

    public PAPPlusMinus(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Default-argument bridge: bits set in mask mark the omitted arguments.
    public PAPPlusMinus(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PAPPlusMinus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        DualButtonBinding2 inflate = DualButtonBinding2.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // Empty defaults for a view created without attrs; in that case no listeners are attached
        // and no refresh runs.
        this.label = "";
        this.caption = "";
        this.pluralLabel = "";
        if (attrs != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.PAPPlusMinus, 0, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            this.label = obtainStyledAttributes.getString(StyleableIds.PAPPlusMinus_label);
            this.pluralLabel = obtainStyledAttributes.getString(StyleableIds.PAPPlusMinus_labelPlural);
            this.caption = obtainStyledAttributes.getString(StyleableIds.PAPPlusMinus_caption);
            this.initialValue = obtainStyledAttributes.getInt(StyleableIds.PAPPlusMinus_value, 0);
            this.currentValue = this.initialValue;
            // Both bounds must be read before refresh, since updateButtonStates compares the value
            // against them.
            this.minValue = obtainStyledAttributes.getInt(StyleableIds.PAPPlusMinus_valueMin, 0);
            this.maxValue = obtainStyledAttributes.getInt(StyleableIds.PAPPlusMinus_valueMax, 0);

            // Listeners are attached only when attrs exist.
            this.binding.secondButton.setOnClickListener(view -> increment());
            this.binding.firstButton.setOnClickListener(view -> decrement());

            // Runs after every attribute is read; a label attribute missing from the XML makes
            // updateLabel throw here.
            refresh();

            obtainStyledAttributes.recycle();
        }
    }
}
