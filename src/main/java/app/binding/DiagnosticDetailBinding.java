/*
 * Binds the views of the diagnostic detail layout to typed fields so callers can reach them
 * without their own lookups. Either inflate builds the layout and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. bind looks up each child view by ID
 * under that root and throws a NullPointerException naming the first ID it cannot find. It also
 * turns each included sub-layout into its own nested binding before it calls the private
 * constructor. The resulting object only holds references, and getRoot returns the root
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import fr.sysator.components.PAPDiagnosticElement;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Every field is final and set once by the constructor, so a binding holds the view tree as it was
 * at bind time. Views added or replaced later under the same IDs are not picked up unless bind is
 * called again.
 */
public final class DiagnosticDetailBinding implements ViewBinding {
    /**
     * This is the root returned by getRoot and the same object as the public rootLayout field.
     */
    private final ConstraintLayout rootView;
    /**
     * A Barrier positions itself against the outermost edge of the views it references, so
     * resizing or hiding those views moves anything constrained to the barrier.
     */
    public final Barrier firstBarrier;
    public final Barrier secondBarrier;
    public final Barrier thirdBarrier;
    public final Barrier fourthBarrier;
    public final TextView firstText;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final ChipGroup firstChipGroup;
    public final ChipGroup secondChipGroup;
    public final ChipGroup thirdChipGroup;
    public final Chip chip;
    /**
     * This holds the root itself, so callers can use it without going through getRoot.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Guidelines are invisible positioning references inside the ConstraintLayout and are not
     * drawn.
     */
    public final Guideline firstGuideline;
    public final Guideline secondGuideline;
    /**
     * A ConstraintLayout Group applies its own visibility and elevation to every view it
     * references. Toggling one of these groups can therefore override visibility set directly on a
     * member view.
     */
    public final Group firstGroup;
    public final Group secondGroup;
    public final Group thirdGroup;
    /**
     * These are nested bindings for included sub-layouts. Each was built by that class's own bind
     * on the included root, so the checks for its own children had already passed when this
     * binding was created.
     */
    public final ButtonBarBinding2 buttonBarInclude;
    public final TwoButtonBinding twoButtonInclude;
    public final GroupBinding groupInclude;
    public final FourthSectionBinding fourthSectionInclude;
    public final FifthSectionBinding fifthSectionInclude;
    public final ViewPagerBinding viewPagerInclude;
    public final TextOnlyBinding textOnlyInclude;
    public final SingleTextBinding singleTextInclude;
    public final AppCompatImageView firstImage;
    public final ImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final LinearLayout firstLinearLayout;
    public final LinearLayout secondLinearLayout;
    public final View divider;
    /**
     * Being a NestedScrollView, this scroll container takes part in nested scrolling with
     * scrolling parents and children.
     */
    public final NestedScrollView scrollView;
    /**
     * These components come from the imported components package and are found by ID like the
     * platform widgets. bind only checks that they are present and does not configure them.
     */
    public final PAPDiagnosticElement firstDiagnosticElement;
    public final PAPDiagnosticElement secondDiagnosticElement;
    public final ProgressBinding progressInclude;
    public final ConstraintLayout contentLayout;
    public final IncludeHeaderBinding headerInclude;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;

    /**
     * The constructor is private, so bind is the only way to get an instance, and bind passes only
     * non-null views. The argument order must match the call in bind exactly: many neighbouring
     * parameters share a type, so swapping two would still compile and silently bind the wrong
     * views.
     */
    private DiagnosticDetailBinding(
        final ConstraintLayout rootView,
        final Barrier firstBarrier,
        final Barrier secondBarrier,
        final Barrier thirdBarrier,
        final Barrier fourthBarrier,
        final TextView firstText,
        final MaterialButton firstButton,
        final MaterialButton secondButton,
        final MaterialButton thirdButton,
        final MaterialButton fourthButton,
        final ChipGroup firstChipGroup,
        final ChipGroup secondChipGroup,
        final ChipGroup thirdChipGroup,
        final Chip chip,
        final ConstraintLayout rootLayout,
        final Guideline firstGuideline,
        final Guideline secondGuideline,
        final Group firstGroup,
        final Group secondGroup,
        final Group thirdGroup,
        final ButtonBarBinding2 buttonBarInclude,
        final TwoButtonBinding twoButtonInclude,
        final GroupBinding groupInclude,
        final FourthSectionBinding fourthSectionInclude,
        final FifthSectionBinding fifthSectionInclude,
        final ViewPagerBinding viewPagerInclude,
        final TextOnlyBinding textOnlyInclude,
        final SingleTextBinding singleTextInclude,
        final AppCompatImageView firstImage,
        final ImageView secondImage,
        final AppCompatImageView thirdImage,
        final LinearLayout firstLinearLayout,
        final LinearLayout secondLinearLayout,
        final View divider,
        final NestedScrollView scrollView,
        final PAPDiagnosticElement firstDiagnosticElement,
        final PAPDiagnosticElement secondDiagnosticElement,
        final ProgressBinding progressInclude,
        final ConstraintLayout contentLayout,
        final IncludeHeaderBinding headerInclude,
        final TextView secondText,
        final TextView thirdText,
        final TextView fourthText,
        final TextView fifthText,
        final TextView sixthText,
        final TextView seventhText,
        final TextView eighthText,
        final TextView ninthText,
        final TextView tenthText
    ) {
        // These are plain assignments in declaration order, and nothing is checked here because
        // bind has already rejected missing views.
        this.rootView = rootView;
        this.firstBarrier = firstBarrier;
        this.secondBarrier = secondBarrier;
        this.thirdBarrier = thirdBarrier;
        this.fourthBarrier = fourthBarrier;
        this.firstText = firstText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.firstChipGroup = firstChipGroup;
        this.secondChipGroup = secondChipGroup;
        this.thirdChipGroup = thirdChipGroup;
        this.chip = chip;
        this.rootLayout = rootLayout;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.buttonBarInclude = buttonBarInclude;
        this.twoButtonInclude = twoButtonInclude;
        this.groupInclude = groupInclude;
        this.fourthSectionInclude = fourthSectionInclude;
        this.fifthSectionInclude = fifthSectionInclude;
        this.viewPagerInclude = viewPagerInclude;
        this.textOnlyInclude = textOnlyInclude;
        this.singleTextInclude = singleTextInclude;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.divider = divider;
        this.scrollView = scrollView;
        this.firstDiagnosticElement = firstDiagnosticElement;
        this.secondDiagnosticElement = secondDiagnosticElement;
        this.progressInclude = progressInclude;
        this.contentLayout = contentLayout;
        this.headerInclude = headerInclude;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
    }

    /**
     * Inflates the layout and binds it. The parent goes to the inflater with attach set to false,
     * so it only supplies layout parameters for the new root. For example, inflate(inflater,
     * container, true) yields a root sized from container's parameters and added as container's
     * last child.
     */
    public static DiagnosticDetailBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        final View view = inflater.inflate(LayoutIds.diagnosticDetail, parent, false);
        // Attaching here instead of through the inflater keeps the returned view the layout root,
        // because inflating with attach true would return the parent instead.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after attachment, so if a lookup fails, the view has already been added to
        // the parent.
        return bind(view);
    }

    /**
     * Resolves every required child under rootView and builds the binding. Lookups run in field
     * order and stop at the first missing ID: the exception names that ID, and no later view is
     * searched. For example, if the layout lacks the third barrier, the message names that ID, and
     * the buttons, chips and includes are never looked up.
     */
    public static DiagnosticDetailBinding bind(final View rootView) {
        // ViewBindings.findChildViewById searches only the root's descendants, not the root
        // itself, and returns null on a miss instead of throwing. Its generic result is cast on
        // assignment, so a view of an unrelated class under this ID throws a ClassCastException
        // here.
        final Barrier barrier = ViewBindings.findChildViewById(rootView, ViewIds.firstBarrier);
        if (barrier == null) {
            // getResourceName turns the numeric ID into its package:type/name form, so the failure
            // points at the layout entry instead of a raw integer.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.firstBarrier));
        }

        final Barrier barrier2 = ViewBindings.findChildViewById(rootView, ViewIds.secondBarrier);
        if (barrier2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.secondBarrier));
        }

        final Barrier barrier3 = ViewBindings.findChildViewById(rootView, ViewIds.thirdBarrier);
        if (barrier3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.thirdBarrier));
        }

        final Barrier barrier4 = ViewBindings.findChildViewById(rootView, ViewIds.fourthBarrier);
        if (barrier4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.fourthBarrier));
        }

        // Field names are positional, so the ID constant in each lookup is what ties a field to
        // its entry in the layout.
        final TextView textView = ViewBindings.findChildViewById(rootView, ViewIds.firstText);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.firstText));
        }

        final MaterialButton materialButton = ViewBindings.findChildViewById(rootView, ViewIds.firstButton);
        if (materialButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.firstButton));
        }

        final MaterialButton materialButton2 = ViewBindings.findChildViewById(rootView, ViewIds.secondButton);
        if (materialButton2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.secondButton));
        }

        final MaterialButton materialButton3 = ViewBindings.findChildViewById(rootView, ViewIds.thirdButton);
        if (materialButton3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.thirdButton));
        }

        final MaterialButton materialButton4 = ViewBindings.findChildViewById(rootView, ViewIds.fourthButton);
        if (materialButton4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.fourthButton));
        }

        final ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, ViewIds.firstChipGroup);
        if (chipGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.firstChipGroup));
        }

        final ChipGroup chipGroup2 = ViewBindings.findChildViewById(rootView, ViewIds.secondChipGroup);
        if (chipGroup2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.secondChipGroup));
        }

        final ChipGroup chipGroup3 = ViewBindings.findChildViewById(rootView, ViewIds.thirdChipGroup);
        if (chipGroup3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.thirdChipGroup));
        }

        final Chip chip = ViewBindings.findChildViewById(rootView, ViewIds.chip);
        if (chip == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.chip));
        }

        // The root is cast rather than looked up, because findChildViewById never matches the
        // root. This cast throws ClassCastException if the layout root is not a ConstraintLayout,
        // and it is reached only after the earlier lookups pass.
        final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        final Guideline guideline = ViewBindings.findChildViewById(rootView, ViewIds.firstGuideline);
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.firstGuideline));
        }

        final Guideline guideline2 = ViewBindings.findChildViewById(rootView, ViewIds.secondGuideline);
        if (guideline2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.secondGuideline));
        }

        final Group group = ViewBindings.findChildViewById(rootView, ViewIds.firstGroup);
        if (group == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.firstGroup));
        }

        final Group group2 = ViewBindings.findChildViewById(rootView, ViewIds.secondGroup);
        if (group2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.secondGroup));
        }

        final Group group3 = ViewBindings.findChildViewById(rootView, ViewIds.thirdGroup);
        if (group3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.thirdGroup));
        }

        // This is an alias of the root for the remaining lookups; because it is the same object,
        // searching under view or under rootView gives identical results.
        final View view = rootView;

        // For an included layout, the ID finds the include's root view, and the nested bind then
        // checks that sub-layout's own children. Any NullPointerException it throws propagates out
        // of this bind unchanged.
        final View view2 = ViewBindings.findChildViewById(view, ViewIds.buttonBarInclude);
        if (view2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.buttonBarInclude));
        }
        final ButtonBarBinding2 buttonBarBinding2 = ButtonBarBinding2.bind(view2);

        final View view3 = ViewBindings.findChildViewById(view, ViewIds.twoButtonInclude);
        if (view3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.twoButtonInclude));
        }
        final TwoButtonBinding twoButtonBinding = TwoButtonBinding.bind(view3);

        final View view4 = ViewBindings.findChildViewById(view, ViewIds.groupInclude);
        if (view4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.groupInclude));
        }
        final GroupBinding groupBinding = GroupBinding.bind(view4);

        final View view5 = ViewBindings.findChildViewById(view, ViewIds.fourthSectionInclude);
        if (view5 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.fourthSectionInclude));
        }
        final FourthSectionBinding fourthSectionBinding = FourthSectionBinding.bind(view5);

        final View view6 = ViewBindings.findChildViewById(view, ViewIds.fifthSectionInclude);
        if (view6 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.fifthSectionInclude));
        }
        final FifthSectionBinding fifthSectionBinding = FifthSectionBinding.bind(view6);

        final View view7 = ViewBindings.findChildViewById(view, ViewIds.viewPagerInclude);
        if (view7 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.viewPagerInclude));
        }
        final ViewPagerBinding viewPagerBinding = ViewPagerBinding.bind(view7);

        final View view8 = ViewBindings.findChildViewById(view, ViewIds.textOnlyInclude);
        if (view8 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textOnlyInclude));
        }
        final TextOnlyBinding textOnlyBinding = TextOnlyBinding.bind(view8);

        final View view9 = ViewBindings.findChildViewById(view, ViewIds.singleTextInclude);
        if (view9 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.singleTextInclude));
        }
        final SingleTextBinding singleTextBinding = SingleTextBinding.bind(view9);

        // The declared type of each image field must be the class the layout actually creates or
        // one of its superclasses, or the assignment fails with a ClassCastException.
        final AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, ViewIds.firstImage);
        if (appCompatImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.firstImage));
        }

        final ImageView imageView = ViewBindings.findChildViewById(view, ViewIds.secondImage);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.secondImage));
        }

        final AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, ViewIds.thirdImage);
        if (appCompatImageView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.thirdImage));
        }

        final LinearLayout linearLayout = ViewBindings.findChildViewById(view, ViewIds.firstLinearLayout);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.firstLinearLayout));
        }

        final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, ViewIds.secondLinearLayout);
        if (linearLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.secondLinearLayout));
        }

        // divider is typed as a plain View, so any view class placed under this ID satisfies it.
        final View view10 = ViewBindings.findChildViewById(view, ViewIds.divider);
        if (view10 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.divider));
        }

        final NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, ViewIds.scrollView);
        if (nestedScrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.scrollView));
        }

        final PAPDiagnosticElement pAPDiagnosticElement = ViewBindings.findChildViewById(view, ViewIds.firstDiagnosticElement);
        if (pAPDiagnosticElement == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.firstDiagnosticElement));
        }

        final PAPDiagnosticElement pAPDiagnosticElement2 = ViewBindings.findChildViewById(view, ViewIds.secondDiagnosticElement);
        if (pAPDiagnosticElement2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.secondDiagnosticElement));
        }

        // Like the earlier includes, the progress and header sub-layouts are wrapped in their own
        // bindings before the constructor call.
        final View view11 = ViewBindings.findChildViewById(view, ViewIds.progressInclude);
        if (view11 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.progressInclude));
        }
        final ProgressBinding progressBinding = ProgressBinding.bind(view11);

        // contentLayout is a ConstraintLayout nested under the root and is a different object from
        // rootLayout, which is the root itself.
        final ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, ViewIds.contentLayout);
        if (constraintLayout3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.contentLayout));
        }

        final View view12 = ViewBindings.findChildViewById(view, ViewIds.headerInclude);
        if (view12 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.headerInclude));
        }
        final IncludeHeaderBinding includeHeaderBinding = IncludeHeaderBinding.bind(view12);

        // The remaining text views follow the same check. The constructor is reached only after
        // every lookup succeeds, so callers never receive a partly filled binding.
        final TextView textView2 = ViewBindings.findChildViewById(view, ViewIds.secondText);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.secondText));
        }

        final TextView textView3 = ViewBindings.findChildViewById(view, ViewIds.thirdText);
        if (textView3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.thirdText));
        }

        final TextView textView4 = ViewBindings.findChildViewById(view, ViewIds.fourthText);
        if (textView4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.fourthText));
        }

        final TextView textView5 = ViewBindings.findChildViewById(view, ViewIds.fifthText);
        if (textView5 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.fifthText));
        }

        final TextView textView6 = ViewBindings.findChildViewById(view, ViewIds.sixthText);
        if (textView6 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.sixthText));
        }

        final TextView textView7 = ViewBindings.findChildViewById(view, ViewIds.seventhText);
        if (textView7 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.seventhText));
        }

        final TextView textView8 = ViewBindings.findChildViewById(view, ViewIds.eighthText);
        if (textView8 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.eighthText));
        }

        final TextView textView9 = ViewBindings.findChildViewById(view, ViewIds.ninthText);
        if (textView9 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.ninthText));
        }

        final TextView textView10 = ViewBindings.findChildViewById(view, ViewIds.tenthText);
        if (textView10 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.tenthText));
        }
        // the root layout is passed both as the binding root and as its own field
        return new DiagnosticDetailBinding(constraintLayout, barrier, barrier2, barrier3, barrier4, textView, materialButton, materialButton2, materialButton3, materialButton4, chipGroup,
                chipGroup2, chipGroup3, chip, constraintLayout, guideline, guideline2, group, group2, group3, buttonBarBinding2, twoButtonBinding,
                groupBinding, fourthSectionBinding, fifthSectionBinding, viewPagerBinding, textOnlyBinding, singleTextBinding, appCompatImageView, imageView, appCompatImageView2,
                linearLayout, linearLayout2, view10, nestedScrollView, pAPDiagnosticElement, pAPDiagnosticElement2, progressBinding, constraintLayout3, includeHeaderBinding, textView2,
                textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
    }

    /**
     * Satisfies ViewBinding by returning the root stored at bind time, which is the same view as
     * rootLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
