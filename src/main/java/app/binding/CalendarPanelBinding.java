/*
 * Holds typed references to the views of the calendar panel layout, so callers reach the calendar,
 * buttons, labels, nested include bindings and constraint helpers without doing their own id
 * lookups. inflate builds the view tree from LayoutIds.calendarPanel and hands its root to bind,
 * and bind can also be called directly on a tree that already exists. bind looks up each required
 * id in a fixed sequence and binds every include through that include's own binding class. Only
 * after all of that does it call the private constructor, so an instance exists only when every
 * view was found. The first id with no view aborts binding with a NullPointerException that names
 * that id's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.res.LayoutIds;
import app.res.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarPanelBinding implements ViewBinding {
  /**
   * barrier1 to barrier11 are looked up in bind before any other view, so a missing barrier is the
   * first error reported, whatever else is missing.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final Barrier barrier8;

  @NonNull
  public final Barrier barrier9;

  @NonNull
  public final Barrier barrier10;

  @NonNull
  public final Barrier barrier11;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  /**
   * Typed as the third-party MaterialCalendarView, so the view under ViewIds.calendarView in the
   * layout has to be that class or a subclass of it.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final Chip chip;

  /**
   * This is not a looked-up child: bind casts the root view itself, so contentLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final Group group5;

  @NonNull
  public final Group group6;

  /**
   * Each include field holds the binding object for an included layout, not the View itself: bind
   * finds the include's root view by id and passes it to that binding's own bind. includeA,
   * includeC and includeK share the ChipGroupBinding type but wrap three separately found views.
   */
  @NonNull
  public final ChipGroupBinding includeA;

  @NonNull
  public final ButtonBarBinding2 includeB;

  @NonNull
  public final ChipGroupBinding includeC;

  @NonNull
  public final TwoButtonBinding includeD;

  @NonNull
  public final GroupBinding includeE;

  @NonNull
  public final ListBinding includeF;

  @NonNull
  public final EmptyStateBinding includeG;

  @NonNull
  public final ViewPagerBinding includeH;

  @NonNull
  public final TextOnlyBinding includeI;

  @NonNull
  public final SingleTextBinding includeJ;

  @NonNull
  public final ChipGroupBinding includeK;

  @NonNull
  public final ProgressBinding includeL;

  @NonNull
  public final ToolbarBinding includeM;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * A child ConstraintLayout found by its own id, distinct from contentLayout, which is the root.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  /**
   * The fields run label1, label10, label11, label2 and so on, and the constructor parameters and
   * final arguments follow that same text order rather than numeric order, so a new label has to
   * go into the matching slot in both places.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * placeholder1 to placeholder4 are looked up together right after footerDivider, while
   * placeholder5 is the very last lookup in bind.
   */
  @NonNull
  public final View placeholder1;

  @NonNull
  public final View placeholder2;

  @NonNull
  public final View placeholder3;

  @NonNull
  public final View placeholder4;

  @NonNull
  public final View placeholder5;

  /**
   * Kept private and typed as ConstraintLayout so that getRoot() can narrow the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so bind is the only way to build an instance. It stores references and checks
   * nothing, relying on bind to have rejected nulls. Its parameter list must match bind's final
   * call position by position: many parameters share a type, so a swapped pair such as two
   * Barriers or two TextViews would still compile and silently wire the wrong view.
   */
  private CalendarPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull Barrier barrier4,
      @NonNull Barrier barrier5, @NonNull Barrier barrier6, @NonNull Barrier barrier7,
      @NonNull Barrier barrier8, @NonNull Barrier barrier9, @NonNull Barrier barrier10,
      @NonNull Barrier barrier11, @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialButton button3, @NonNull MaterialCalendarView calendarView,
      @NonNull Chip chip, @NonNull ConstraintLayout contentLayout, @NonNull View footerDivider,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView image,
      @NonNull Group group1, @NonNull Group group2, @NonNull Group group3, @NonNull Group group4,
      @NonNull Group group5, @NonNull Group group6, @NonNull ChipGroupBinding includeA,
      @NonNull ButtonBarBinding2 includeB, @NonNull ChipGroupBinding includeC,
      @NonNull TwoButtonBinding includeD, @NonNull GroupBinding includeE,
      @NonNull ListBinding includeF, @NonNull EmptyStateBinding includeG,
      @NonNull ViewPagerBinding includeH, @NonNull TextOnlyBinding includeI,
      @NonNull SingleTextBinding includeJ, @NonNull ChipGroupBinding includeK,
      @NonNull ProgressBinding includeL, @NonNull ToolbarBinding includeM,
      @NonNull AppCompatRatingBar ratingBar, @NonNull ConstraintLayout contentContainer,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3,
      @NonNull TextView label1, @NonNull TextView label10, @NonNull TextView label11,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7,
      @NonNull TextView label8, @NonNull TextView label9, @NonNull NestedScrollView scrollView,
      @NonNull TextView title, @NonNull View placeholder1, @NonNull View placeholder2,
      @NonNull View placeholder3, @NonNull View placeholder4, @NonNull View placeholder5) {
    // Because every field is final, each must be assigned exactly once here; adding a field means
    // adding both a parameter and an assignment, or the class will not compile.
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.barrier5 = barrier5;
    this.barrier6 = barrier6;
    this.barrier7 = barrier7;
    this.barrier8 = barrier8;
    this.barrier9 = barrier9;
    this.barrier10 = barrier10;
    this.barrier11 = barrier11;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.calendarView = calendarView;
    this.chip = chip;
    this.contentLayout = contentLayout;
    this.footerDivider = footerDivider;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.image = image;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.includeA = includeA;
    this.includeB = includeB;
    this.includeC = includeC;
    this.includeD = includeD;
    this.includeE = includeE;
    this.includeF = includeF;
    this.includeG = includeG;
    this.includeH = includeH;
    this.includeI = includeI;
    this.includeJ = includeJ;
    this.includeK = includeK;
    this.includeL = includeL;
    this.includeM = includeM;
    this.ratingBar = ratingBar;
    this.contentContainer = contentContainer;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.label1 = label1;
    this.label10 = label10;
    this.label11 = label11;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.scrollView = scrollView;
    this.title = title;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.placeholder5 = placeholder5;
  }

  /**
   * Returns the same object bind received, so a binding made through inflate returns the freshly
   * inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step below calls
   * parent.addView directly.
   */
  @NonNull
  public static CalendarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // which is what bind needs. Passing parent still lets the root's layout parameters be
    // generated from it.
    View root = inflater.inflate(LayoutIds.calendarPanel, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned view the inflated root in both cases; addView with
      // one argument places it after parent's existing children.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so when a view is missing the exception is thrown
    // with the tree already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, whether it was inflated here or earlier.
   * rootView has to be a ConstraintLayout, because it is cast both for contentLayout and for the
   * constructor's root.
   */
  @NonNull
  public static CalendarPanelBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with that view's id.
    int id;
    // Checks run in this block's order, which differs from the field order. With both barrier1 and
    // title absent, the break happens at the barrier1 check and the message names barrier1; title
    // is never searched.
    missingId: {
      id = ViewIds.barrier1;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException here instead of reaching the
      // missing-view message.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = ViewIds.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = ViewIds.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = ViewIds.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = ViewIds.barrier5;
      Barrier barrier5 = ViewBindings.findChildViewById(rootView, id);
      if (barrier5 == null) {
        break missingId;
      }

      id = ViewIds.barrier6;
      Barrier barrier6 = ViewBindings.findChildViewById(rootView, id);
      if (barrier6 == null) {
        break missingId;
      }

      id = ViewIds.barrier7;
      Barrier barrier7 = ViewBindings.findChildViewById(rootView, id);
      if (barrier7 == null) {
        break missingId;
      }

      id = ViewIds.barrier8;
      Barrier barrier8 = ViewBindings.findChildViewById(rootView, id);
      if (barrier8 == null) {
        break missingId;
      }

      id = ViewIds.barrier9;
      Barrier barrier9 = ViewBindings.findChildViewById(rootView, id);
      if (barrier9 == null) {
        break missingId;
      }

      id = ViewIds.barrier10;
      Barrier barrier10 = ViewBindings.findChildViewById(rootView, id);
      if (barrier10 == null) {
        break missingId;
      }

      id = ViewIds.barrier11;
      Barrier barrier11 = ViewBindings.findChildViewById(rootView, id);
      if (barrier11 == null) {
        break missingId;
      }

      id = ViewIds.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = ViewIds.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = ViewIds.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = ViewIds.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = ViewIds.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so it is cast instead of searched for. This cast
      // comes after the chip check: a root of the wrong class is reported as a missing view if an
      // earlier lookup fails, and otherwise it throws ClassCastException at this line.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Typed only as View, so any view class under this id passes; the same holds for the
      // placeholders.
      id = ViewIds.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = ViewIds.placeholder1;
      View placeholder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }

      id = ViewIds.placeholder2;
      View placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      id = ViewIds.placeholder3;
      View placeholder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3 == null) {
        break missingId;
      }

      id = ViewIds.placeholder4;
      View placeholder4 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4 == null) {
        break missingId;
      }

      id = ViewIds.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = ViewIds.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = ViewIds.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = ViewIds.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = ViewIds.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = ViewIds.group4;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = ViewIds.group5;
      Group group5 = ViewBindings.findChildViewById(rootView, id);
      if (group5 == null) {
        break missingId;
      }

      id = ViewIds.group6;
      Group group6 = ViewBindings.findChildViewById(rootView, id);
      if (group6 == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View and handed to ChipGroupBinding.bind, which
      // may throw its own missing-view error for a child inside the include. That error propagates
      // out of this method unchanged.
      id = ViewIds.includeA;
      View includeA = ViewBindings.findChildViewById(rootView, id);
      if (includeA == null) {
        break missingId;
      }
      // The nested binding is built before the next lookup, so a view missing inside includeA is
      // reported ahead of a missing includeB.
      ChipGroupBinding binding_includeA = ChipGroupBinding.bind(includeA);

      id = ViewIds.includeB;
      View includeB = ViewBindings.findChildViewById(rootView, id);
      if (includeB == null) {
        break missingId;
      }
      ButtonBarBinding2 binding_includeB = ButtonBarBinding2.bind(includeB);

      id = ViewIds.includeC;
      View includeC = ViewBindings.findChildViewById(rootView, id);
      if (includeC == null) {
        break missingId;
      }
      // includeC reuses ChipGroupBinding, but each bind call receives the view found under its own
      // id.
      ChipGroupBinding binding_includeC = ChipGroupBinding.bind(includeC);

      id = ViewIds.includeD;
      View includeD = ViewBindings.findChildViewById(rootView, id);
      if (includeD == null) {
        break missingId;
      }
      TwoButtonBinding binding_includeD = TwoButtonBinding.bind(includeD);

      id = ViewIds.includeE;
      View includeE = ViewBindings.findChildViewById(rootView, id);
      if (includeE == null) {
        break missingId;
      }
      GroupBinding binding_includeE = GroupBinding.bind(includeE);

      id = ViewIds.includeF;
      View includeF = ViewBindings.findChildViewById(rootView, id);
      if (includeF == null) {
        break missingId;
      }
      ListBinding binding_includeF = ListBinding.bind(includeF);

      id = ViewIds.includeG;
      View includeG = ViewBindings.findChildViewById(rootView, id);
      if (includeG == null) {
        break missingId;
      }
      EmptyStateBinding binding_includeG = EmptyStateBinding.bind(includeG);

      id = ViewIds.includeH;
      View includeH = ViewBindings.findChildViewById(rootView, id);
      if (includeH == null) {
        break missingId;
      }
      ViewPagerBinding binding_includeH = ViewPagerBinding.bind(includeH);

      id = ViewIds.includeI;
      View includeI = ViewBindings.findChildViewById(rootView, id);
      if (includeI == null) {
        break missingId;
      }
      TextOnlyBinding binding_includeI = TextOnlyBinding.bind(includeI);

      id = ViewIds.includeJ;
      View includeJ = ViewBindings.findChildViewById(rootView, id);
      if (includeJ == null) {
        break missingId;
      }
      SingleTextBinding binding_includeJ = SingleTextBinding.bind(includeJ);

      id = ViewIds.includeK;
      View includeK = ViewBindings.findChildViewById(rootView, id);
      if (includeK == null) {
        break missingId;
      }
      ChipGroupBinding binding_includeK = ChipGroupBinding.bind(includeK);

      // From here the sequence mixes ordinary views with the remaining includes: image, the rows
      // and scrollView are checked before includeL, and includeM comes after contentContainer.
      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = ViewIds.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = ViewIds.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      // Typed as NestedScrollView, so a plain ScrollView under this id would fail the cast on
      // assignment.
      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.includeL;
      View includeL = ViewBindings.findChildViewById(rootView, id);
      if (includeL == null) {
        break missingId;
      }
      // ProgressBinding.bind runs late in the sequence, so a view missing inside includeL is
      // reported only after the image, rows and scroll view were found.
      ProgressBinding binding_includeL = ProgressBinding.bind(includeL);

      id = ViewIds.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // includeM is filled from ViewIds.includeHeader; no id named after includeM is looked up.
      // The other bindings here use the same id for their ToolbarBinding include.
      id = ViewIds.includeHeader;
      View includeM = ViewBindings.findChildViewById(rootView, id);
      if (includeM == null) {
        break missingId;
      }
      ToolbarBinding binding_includeM = ToolbarBinding.bind(includeM);

      // label1 is read from ViewIds.caption, while label2 to label11 come from ids with their own
      // names.
      id = ViewIds.caption;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ViewIds.label10;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = ViewIds.label11;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = ViewIds.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ViewIds.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = ViewIds.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = ViewIds.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = ViewIds.label6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = ViewIds.label7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = ViewIds.label8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = ViewIds.label9;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // As the final check, a missing placeholder5 is reported only when every earlier view,
      // including all includes and their nested children, was found.
      id = ViewIds.placeholder5;
      View placeholder5 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder5 == null) {
        break missingId;
      }

      // Reached only when every check passed. The argument order mirrors the constructor
      // parameters, not the lookup order, and rootView is cast once more for the root slot, the
      // same object as contentLayout.
      return new CalendarPanelBinding((ConstraintLayout) rootView, barrier1, barrier2, barrier3,
          barrier4, barrier5, barrier6, barrier7, barrier8, barrier9, barrier10, barrier11, button1,
          button2, button3, calendarView, chip, contentLayout, footerDivider, guideline1,
          guideline2, image, group1, group2, group3, group4, group5, group6, binding_includeA,
          binding_includeB, binding_includeC, binding_includeD, binding_includeE, binding_includeF,
          binding_includeG, binding_includeH, binding_includeI, binding_includeJ, binding_includeK,
          binding_includeL, binding_includeM, ratingBar, contentContainer, row1, row2, row3,
          label1, label10, label11, label2, label3, label4, label5, label6, label7, label8, label9,
          scrollView, title, placeholder1, placeholder2, placeholder3, placeholder4, placeholder5);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view by resource name rather than
    // by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is returned with a missing view, which is what the @NonNull
    // markers on the fields promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
