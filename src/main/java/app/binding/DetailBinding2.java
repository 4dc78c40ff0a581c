/*
 * Binds a detail screen into public final fields: a ConstraintLayout tree with five barriers, six
 * guidelines, three section layouts, three buttons, a floating action button, a divider, two
 * images, a nested scroll view, a RecyclerView, eleven text views and a WebView. inflate builds
 * the tree from LayoutIds.detail2 and passes its root to bind. bind performs thirty-five id
 * lookups in a fixed order and constructs the object only after every one has returned a view. The
 * first missing view ends the walk with a NullPointerException whose message names that view's
 * resource. The root is kept twice, as rootView and as detailContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Instances exist only through bind, since the constructor is private and is called once, inside
 * the innermost null check. Every field therefore refers to a view that was present when bind ran.
 * The binding holds references only and attaches no listeners or state of its own.
 */
public final class DetailBinding2 implements ViewBinding {

    /**
     * Returned by getRoot(). It holds the same ConstraintLayout as detailContainer, because bind
     * passes one cast reference into both constructor slots. Switching the layout's root to
     * another class would make that cast in bind throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five Barrier fields are the first views bind looks for, in first-to-fifth order. A
     * layout lacking firstBarrier is reported before anything else is checked.
     */
    @NonNull
    public final Barrier firstBarrier;

    @NonNull
    public final Barrier secondBarrier;

    @NonNull
    public final Barrier thirdBarrier;

    @NonNull
    public final Barrier fourthBarrier;

    @NonNull
    public final Barrier fifthBarrier;

    /**
     * The three MaterialButton fields are looked up right after the barriers. Their order in bind
     * decides which one the error message names when more than one is absent.
     */
    @NonNull
    public final MaterialButton firstDetailButton;

    @NonNull
    public final MaterialButton secondDetailButton;

    @NonNull
    public final MaterialButton thirdDetailButton;

    /**
     * The section fields are ConstraintLayout views found under the root by id. They are distinct
     * from detailContainer, which is the root itself and is obtained by a cast rather than a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout firstSection;

    @NonNull
    public final ConstraintLayout secondSection;

    @NonNull
    public final ConstraintLayout thirdSection;

    /**
     * Points at the very same object as rootView. Code that changes this container, for instance
     * its constraints or children, is changing the root returned by getRoot().
     */
    @NonNull
    public final ConstraintLayout detailContainer;

    /**
     * Typed as plain View, so the assignment in bind cannot fail with ClassCastException whatever
     * widget class carries the divider id.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FloatingActionButton floatingButton;

    /**
     * Six Guideline fields. bind checks them in the order start, second, third, fourth, fifth,
     * end, which is also the order they take in the constructor.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline secondGuideline;

    @NonNull
    public final Guideline thirdGuideline;

    @NonNull
    public final Guideline fourthGuideline;

    @NonNull
    public final Guideline fifthGuideline;

    @NonNull
    public final Guideline endGuideline;

    /**
     * Both ImageView fields are resolved after the last guideline and before the scroll view. A
     * missing secondImage is reported only when firstImage and everything earlier exist.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * scrollView and recyclerView are separate lookups against the same root, so both ids must be
     * present under it however the two are nested.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Eleven TextView fields, checked in ordinal order from firstDetailText to eleventhDetailText,
     * and passed to the constructor in that same order. Because they share a type, two swapped
     * arguments would compile without complaint.
     */
    @NonNull
    public final TextView firstDetailText;

    @NonNull
    public final TextView secondDetailText;

    @NonNull
    public final TextView thirdDetailText;

    @NonNull
    public final TextView fourthDetailText;

    @NonNull
    public final TextView fifthDetailText;

    @NonNull
    public final TextView sixthDetailText;

    @NonNull
    public final TextView seventhDetailText;

    @NonNull
    public final TextView eighthDetailText;

    @NonNull
    public final TextView ninthDetailText;

    @NonNull
    public final TextView tenthDetailText;

    @NonNull
    public final TextView eleventhDetailText;

    /**
     * The WebView is the last view bind resolves, so a missing webView is reported only when all
     * thirty-four earlier lookups succeeded.
     */
    @NonNull
    public final WebView webView;

    /**
     * Takes the root plus thirty-six views by position. Long runs share a type: five Barriers, six
     * Guidelines and eleven TextViews. The compiler cannot catch swapped neighbours, so the call
     * in bind must follow exactly this sequence.
     */
    private DetailBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier firstBarrier,
            @NonNull Barrier secondBarrier,
            @NonNull Barrier thirdBarrier,
            @NonNull Barrier fourthBarrier,
            @NonNull Barrier fifthBarrier,
            @NonNull MaterialButton firstDetailButton,
            @NonNull MaterialButton secondDetailButton,
            @NonNull MaterialButton thirdDetailButton,
            @NonNull ConstraintLayout firstSection,
            @NonNull ConstraintLayout secondSection,
            @NonNull ConstraintLayout thirdSection,
            @NonNull ConstraintLayout detailContainer,
            @NonNull View divider,
            @NonNull FloatingActionButton floatingButton,
            @NonNull Guideline startGuideline,
            @NonNull Guideline secondGuideline,
            @NonNull Guideline thirdGuideline,
            @NonNull Guideline fourthGuideline,
            @NonNull Guideline fifthGuideline,
            @NonNull Guideline endGuideline,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView firstDetailText,
            @NonNull TextView secondDetailText,
            @NonNull TextView thirdDetailText,
            @NonNull TextView fourthDetailText,
            @NonNull TextView fifthDetailText,
            @NonNull TextView sixthDetailText,
            @NonNull TextView seventhDetailText,
            @NonNull TextView eighthDetailText,
            @NonNull TextView ninthDetailText,
            @NonNull TextView tenthDetailText,
            @NonNull TextView eleventhDetailText,
            @NonNull WebView webView
    ) {
        // Each parameter goes straight into the field of the same name with no checks of its own.
        // Non-null values are guaranteed by the checks in bind rather than here.
        this.rootView = rootView;
        this.firstBarrier = firstBarrier;
        this.secondBarrier = secondBarrier;
        this.thirdBarrier = thirdBarrier;
        this.fourthBarrier = fourthBarrier;
        this.fifthBarrier = fifthBarrier;
        this.firstDetailButton = firstDetailButton;
        this.secondDetailButton = secondDetailButton;
        this.thirdDetailButton = thirdDetailButton;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.detailContainer = detailContainer;
        this.divider = divider;
        this.floatingButton = floatingButton;
        this.startGuideline = startGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.fifthGuideline = fifthGuideline;
        this.endGuideline = endGuideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.firstDetailText = firstDetailText;
        this.secondDetailText = secondDetailText;
        this.thirdDetailText = thirdDetailText;
        this.fourthDetailText = fourthDetailText;
        this.fifthDetailText = fifthDetailText;
        this.sixthDetailText = sixthDetailText;
        this.seventhDetailText = seventhDetailText;
        this.eighthDetailText = eighthDetailText;
        this.ninthDetailText = ninthDetailText;
        this.tenthDetailText = tenthDetailText;
        this.eleventhDetailText = eleventhDetailText;
        this.webView = webView;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
     * layout-specific methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Entry point for a fresh view tree. For a tree that is already inflated, bind alone does the
     * lookups without inflating again.
     */
    @NonNull
    public static DetailBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false still uses parent, when it is non-null, to create
        // layout params for the root, but leaves the root unattached. The returned View is
        // therefore the layout root and not the parent.
        View root = inflater.inflate(LayoutIds.detail2, parent, false);
        // Attaching is done by hand after inflation, which requires parent to be non-null whenever
        // this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached. If a required view is missing,
        // the exception leaves this method after the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Walks the required views as a chain of nested null checks. The only return sits at the
     * innermost level, and every failing check falls out of the nesting to the throw at the end.
     * The id lookups do not check class; the assignment to each typed local casts the result. A
     * view of the wrong type under a required id therefore raises ClassCastException rather than
     * the NullPointerException below.
     */
    @NonNull
    public static DetailBinding2 bind(@NonNull View rootView) {
        // id always holds the identifier of the lookup in progress, because it is reassigned just
        // before each findChildViewById call. When a lookup returns null the throw reads id. For
        // example, if all five barriers resolve but firstDetailButton is absent, id equals
        // ViewIds.firstDetailButton and the message names that resource.
        int id = ViewIds.firstBarrier;
        // findChildViewById returns null when no view with the id exists among the root's children
        // and their descendants. The root view itself is not matched, and a root that is not a
        // ViewGroup makes every lookup return null.
        Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
        if (firstBarrier != null) {
            id = ViewIds.secondBarrier;
            Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
            if (secondBarrier != null) {
                id = ViewIds.thirdBarrier;
                Barrier thirdBarrier = ViewBindings.findChildViewById(rootView, id);
                if (thirdBarrier != null) {
                    id = ViewIds.fourthBarrier;
                    Barrier fourthBarrier = ViewBindings.findChildViewById(rootView, id);
                    if (fourthBarrier != null) {
                        id = ViewIds.fifthBarrier;
                        Barrier fifthBarrier = ViewBindings.findChildViewById(rootView, id);
                        if (fifthBarrier != null) {
                            // Buttons are checked only once all five barriers are confirmed. A
                            // layout missing both a barrier and a button reports the barrier.
                            id = ViewIds.firstDetailButton;
                            MaterialButton firstDetailButton = ViewBindings.findChildViewById(rootView, id);
                            if (firstDetailButton != null) {
                                id = ViewIds.secondDetailButton;
                                MaterialButton secondDetailButton = ViewBindings.findChildViewById(rootView, id);
                                if (secondDetailButton != null) {
                                    id = ViewIds.thirdDetailButton;
                                    MaterialButton thirdDetailButton = ViewBindings.findChildViewById(rootView, id);
                                    if (thirdDetailButton != null) {
                                        // The three sections are looked up before the root cast
                                        // just below. Their presence is therefore confirmed even
                                        // when the root later turns out to be of the wrong class.
                                        id = ViewIds.firstSection;
                                        ConstraintLayout firstSection = ViewBindings.findChildViewById(rootView, id);
                                        if (firstSection != null) {
                                            id = ViewIds.secondSection;
                                            ConstraintLayout secondSection = ViewBindings.findChildViewById(rootView, id);
                                            if (secondSection != null) {
                                                id = ViewIds.thirdSection;
                                                ConstraintLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
                                                if (thirdSection != null) {
                                                    // The root layout is also exposed as the container field.
                                                    ConstraintLayout detailContainer = (ConstraintLayout) rootView;
                                                    // The cast just above follows eleven successful
                                                    // lookups. A root that is not a ConstraintLayout
                                                    // raises ClassCastException only once the barriers,
                                                    // buttons and sections all exist, never earlier.
                                                    id = ViewIds.divider;
                                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                                    if (divider != null) {
                                                        // The floating action button comes after the divider
                                                        // and before the guidelines. This sequence, not the
                                                        // field declaration order, decides which missing
                                                        // view is reported.
                                                        id = ViewIds.floatingButton;
                                                        FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (floatingButton != null) {
                                                            // The six guideline lookups follow field order. If
                                                            // thirdGuideline is missing, startGuideline and
                                                            // secondGuideline have already been fetched and are
                                                            // simply dropped when the method throws.
                                                            id = ViewIds.startGuideline;
                                                            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
                                                            if (startGuideline != null) {
                                                                id = ViewIds.secondGuideline;
                                                                Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
                                                                if (secondGuideline != null) {
                                                                    id = ViewIds.thirdGuideline;
                                                                    Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
                                                                    if (thirdGuideline != null) {
                                                                        id = ViewIds.fourthGuideline;
                                                                        Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
                                                                        if (fourthGuideline != null) {
                                                                            id = ViewIds.fifthGuideline;
                                                                            Guideline fifthGuideline = ViewBindings.findChildViewById(rootView, id);
                                                                            if (fifthGuideline != null) {
                                                                                id = ViewIds.endGuideline;
                                                                                Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
                                                                                if (endGuideline != null) {
                                                                                    // Both images are required; a layout that shows only
                                                                                    // one of them must still contain the other under its
                                                                                    // id for bind to succeed.
                                                                                    id = ViewIds.firstImage;
                                                                                    ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (firstImage != null) {
                                                                                        id = ViewIds.secondImage;
                                                                                        ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (secondImage != null) {
                                                                                            // The scroll view is only located here. Its scroll
                                                                                            // position and content are left as inflation
                                                                                            // produced them.
                                                                                            id = ViewIds.scrollView;
                                                                                            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (scrollView != null) {
                                                                                                // The RecyclerView is bound without an adapter or
                                                                                                // layout manager being set here, so the caller has
                                                                                                // to supply those after bind returns.
                                                                                                id = ViewIds.recyclerView;
                                                                                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (recyclerView != null) {
                                                                                                    // The eleven text views follow in ordinal order. A
                                                                                                    // layout that drops seventhDetailText, for example,
                                                                                                    // fails with id set to ViewIds.seventhDetailText
                                                                                                    // after the six before it were found.
                                                                                                    id = ViewIds.firstDetailText;
                                                                                                    TextView firstDetailText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (firstDetailText != null) {
                                                                                                        id = ViewIds.secondDetailText;
                                                                                                        TextView secondDetailText = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (secondDetailText != null) {
                                                                                                            id = ViewIds.thirdDetailText;
                                                                                                            TextView thirdDetailText = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (thirdDetailText != null) {
                                                                                                                id = ViewIds.fourthDetailText;
                                                                                                                TextView fourthDetailText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (fourthDetailText != null) {
                                                                                                                    id = ViewIds.fifthDetailText;
                                                                                                                    TextView fifthDetailText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (fifthDetailText != null) {
                                                                                                                        id = ViewIds.sixthDetailText;
                                                                                                                        TextView sixthDetailText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (sixthDetailText != null) {
                                                                                                                            id = ViewIds.seventhDetailText;
                                                                                                                            TextView seventhDetailText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (seventhDetailText != null) {
                                                                                                                                id = ViewIds.eighthDetailText;
                                                                                                                                TextView eighthDetailText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (eighthDetailText != null) {
                                                                                                                                    id = ViewIds.ninthDetailText;
                                                                                                                                    TextView ninthDetailText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (ninthDetailText != null) {
                                                                                                                                        id = ViewIds.tenthDetailText;
                                                                                                                                        TextView tenthDetailText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tenthDetailText != null) {
                                                                                                                                            id = ViewIds.eleventhDetailText;
                                                                                                                                            TextView eleventhDetailText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (eleventhDetailText != null) {
                                                                                                                                                // This thirty-fifth lookup is the last. Only when it
                                                                                                                                                // returns non-null does construction happen.
                                                                                                                                                id = ViewIds.webView;
                                                                                                                                                WebView webView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (webView != null) {
                                                                                                                                                    // detailContainer appears twice, first in the root
                                                                                                                                                    // slot and again in the container slot. The other
                                                                                                                                                    // thirty-five values follow the constructor's
                                                                                                                                                    // parameter order exactly.
                                                                                                                                                    return new DetailBinding2(
                                                                                                                                                            detailContainer,
                                                                                                                                                            firstBarrier,
                                                                                                                                                            secondBarrier,
                                                                                                                                                            thirdBarrier,
                                                                                                                                                            fourthBarrier,
                                                                                                                                                            fifthBarrier,
                                                                                                                                                            firstDetailButton,
                                                                                                                                                            secondDetailButton,
                                                                                                                                                            thirdDetailButton,
                                                                                                                                                            firstSection,
                                                                                                                                                            secondSection,
                                                                                                                                                            thirdSection,
                                                                                                                                                            detailContainer,
                                                                                                                                                            divider,
                                                                                                                                                            floatingButton,
                                                                                                                                                            startGuideline,
                                                                                                                                                            secondGuideline,
                                                                                                                                                            thirdGuideline,
                                                                                                                                                            fourthGuideline,
                                                                                                                                                            fifthGuideline,
                                                                                                                                                            endGuideline,
                                                                                                                                                            firstImage,
                                                                                                                                                            secondImage,
                                                                                                                                                            scrollView,
                                                                                                                                                            recyclerView,
                                                                                                                                                            firstDetailText,
                                                                                                                                                            secondDetailText,
                                                                                                                                                            thirdDetailText,
                                                                                                                                                            fourthDetailText,
                                                                                                                                                            fifthDetailText,
                                                                                                                                                            sixthDetailText,
                                                                                                                                                            seventhDetailText,
                                                                                                                                                            eighthDetailText,
                                                                                                                                                            ninthDetailText,
                                                                                                                                                            tenthDetailText,
                                                                                                                                                            eleventhDetailText,
                                                                                                                                                            webView
                                                                                                                                                    );
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the thirty-five null checks above. getResourceName turns the numeric
        // id into its package, type and entry name for the message. If id had no resource entry,
        // that call would throw Resources.NotFoundException instead.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
