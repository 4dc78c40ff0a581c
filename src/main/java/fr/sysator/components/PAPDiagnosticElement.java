/*
 * Diagnostic row showing a title, a description and a scale of labelled cells, one cell for each
 * DiagnosticIndiceModel. The cell whose slug equals the current indice is drawn at the selected
 * size with margins and the selected text style; the other cells use the base size and style.
 * Colours come from each model through ContextUtils. The constructor reads indice, description and
 * title from XML and renders with an empty scale, and update later supplies the scale and redraws
 * everything.
 */
package fr.sysator.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import app.binding.InfoRowBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import fr.sysator.model.DiagnosticIndiceModel;

import utils.ContextUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.res.R_style;
import app.res.StyleableIds;
import app.res.DimenIds;

public final class PAPDiagnosticElement extends ConstraintLayout {
    /**
     * Empty until update is given a non-empty list; rendering an empty scale only sets the texts.
     */
    private List<DiagnosticIndiceModel> echelle;
    /**
     * Matched against each model's slug to pick the highlighted cell; Intrinsics.areEqual also
     * handles null.
     */
    private String indice;
    private String description;
    private String title;
    private final InfoRowBinding binding;

    private final TextView createIndiceView(DiagnosticIndiceModel indiceModel) {
        // The cell is square, and its side depends on whether this model is the selected one.
        int dimension = (int) getResources().getDimension(Intrinsics.areEqual(this.indice, indiceModel.getSlug()) ? DimenIds.indiceSizeSelected : DimenIds.indiceSize);
        // -2 is WRAP_CONTENT, but setWidth and setHeight below fix the cell size anyway.
        ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        marginLayoutParams.setMargins((int) getResources().getDimension(DimenIds.indiceMargin), (int) getResources().getDimension(DimenIds.indiceMargin), (int) getResources().getDimension(DimenIds.indiceMargin), (int) getResources().getDimension(DimenIds.indiceMargin));
        TextView textView = new TextView(getContext());
        textView.setWidth(dimension);
        textView.setHeight(dimension);
        textView.setText(indiceModel.getLabel());
        if (Intrinsics.areEqual(this.indice, indiceModel.getSlug())) {
            // Only the selected cell gets these margin params; the others get default params from
            // the container when added.
            textView.setLayoutParams(marginLayoutParams);
        }
        TextViewCompat.setTextAppearance(textView, Intrinsics.areEqual(this.indice, indiceModel.getSlug()) ? R_style.indiceTextAppearanceSelected : R_style.indiceTextAppearance);
        // The label sits in the middle of the cell.
        textView.setGravity(Gravity.CENTER);
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setBackgroundColor(ContextUtils.getColorCompat(context, indiceModel.getBackgroundColor()));
        Context context2 = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        textView.setTextColor(ContextUtils.getColorCompat(context2, indiceModel.getFontColor()));
        return textView;
    }

    private final void renderViews() {
        binding.valueText.setText(this.title);
        binding.labelText.setText(this.description);
        // Cleared first so that repeated renders replace the cells instead of adding more.
        binding.contentLayout.removeAllViews();
        for (DiagnosticIndiceModel indiceModel : this.echelle) {
            binding.contentLayout.addView(createIndiceView(indiceModel));
        }
    }

    /**
     * The title is never changed here; it only comes from the XML attribute.
     */
    public final void update(List<DiagnosticIndiceModel> typeEchelle, String newIndiceValue, String newDescriptionValue) {
        Intrinsics.checkNotNullParameter(typeEchelle, "typeEchelle");
        Intrinsics.checkNotNullParameter(newIndiceValue, "newIndiceValue");
        Intrinsics.checkNotNullParameter(newDescriptionValue, "newDescriptionValue");
        // An empty list returns before anything is stored, so the new indice and description are
        // dropped and the previous render stays.
        if (typeEchelle.isEmpty()) {
            return;
        }
        this.echelle = typeEchelle;
        this.indice = newIndiceValue;
        this.description = newDescriptionValue;
        renderViews();
    }

    public PAPDiagnosticElement(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Default-argument bridge: bits set in mask mark the omitted arguments.
    public PAPDiagnosticElement(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PAPDiagnosticElement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Non-null defaults, used as they are when the view is created without attrs.
        this.echelle = CollectionsKt.emptyList();
        this.indice = "";
        this.description = "";
        this.title = "";
        InfoRowBinding inflate = InfoRowBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (attrs != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.PAPDiagnosticElement, 0, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            // getString returns null for an absent attribute, which replaces the empty default;
            // setText(null) then shows nothing.
            this.indice = obtainStyledAttributes.getString(StyleableIds.PAPDiagnosticElement_indice);
            this.description = obtainStyledAttributes.getString(StyleableIds.PAPDiagnosticElement_description);
            this.title = obtainStyledAttributes.getString(StyleableIds.PAPDiagnosticElement_title);
            // Renders with the still-empty scale, so only the title and description appear at this
            // point.
            renderViews();
            obtainStyledAttributes.recycle();
        }
    }
}
