/*
 * Creates or wraps the calendar screen and collects its button, calendar view, two guidelines,
 * text view and a nested toolbar binding into public final fields. inflate builds the view tree
 * and hands its root to bind. bind looks up each required view in a fixed order and constructs the
 * object only when all six lookups return a view. Otherwise it throws a NullPointerException
 * naming the first missing id. The ConstraintLayout root is stored twice, as the private root and
 * as calendarContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class CalendarBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton calendarButton;

    @NonNull
    public final ConstraintLayout calendarContainer;

    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView calendarText;

    /**
     * Arguments are positional and several share a type, so swapping startGuideline and
     * endGuideline would still compile. This list puts calendarView before calendarContainer, and
     * the call in bind must keep that order.
     */
    private CalendarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton calendarButton,
            @NonNull MaterialCalendarView calendarView,
            @NonNull ConstraintLayout calendarContainer,
            @NonNull Guideline startGuideline,
            @NonNull Guideline endGuideline,
            @NonNull ToolbarBinding toolbar,
            @NonNull TextView calendarText
    ) {
        this.rootView = rootView;
        this.calendarButton = calendarButton;
        this.calendarView = calendarView;
        this.calendarContainer = calendarContainer;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.toolbar = toolbar;
        this.calendarText = calendarText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the root receive layout params suited to
        // that parent without being added to it. The addView below attaches it only on request, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so the exception at the end names whichever view
        // was missing first. Views after a missing one are never searched.
        int id = ViewIds.calendarButton;
        MaterialButton calendarButton = ViewBindings.findChildViewById(rootView, id);
        if (calendarButton != null) {
            id = ViewIds.calendarView;
            MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView != null) {
                // The root layout is also exposed as the container field.
                ConstraintLayout calendarContainer = (ConstraintLayout) rootView;
                // The root cast just above runs only after the button and calendar view were
                // found. A root of another layout class therefore fails with ClassCastException
                // only when those two exist.
                id = ViewIds.startGuideline;
                Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
                if (startGuideline != null) {
                    id = ViewIds.endGuideline;
                    Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
                    if (endGuideline != null) {
                        id = ViewIds.toolbar;
                        View toolbarView = ViewBindings.findChildViewById(rootView, id);
                        if (toolbarView != null) {
                            // The toolbar is found as a plain View and then wrapped by
                            // ToolbarBinding.bind, and anything that call throws passes straight
                            // out of this method. If calendarText is then missing, the nested
                            // binding is dropped along with the rest.
                            ToolbarBinding bind = ToolbarBinding.bind(toolbarView);
                            id = ViewIds.calendarText;
                            TextView calendarText = ViewBindings.findChildViewById(rootView, id);
                            if (calendarText != null) {
                                // calendarContainer fills both the root slot and the container
                                // slot, so getRoot() and the calendarContainer field return the
                                // same object.
                                return new CalendarBinding(calendarContainer, calendarButton, calendarView,
                                        calendarContainer, startGuideline, endGuideline, bind, calendarText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
