/*
 * Binds the ratingSummary layout: a LinearLayout root with a divider view, two nested
 * LinearLayouts, a rating bar and five text views. bind checks nine child IDs in order and throws
 * NullPointerException naming the first one that is absent. Otherwise it returns a holder of final
 * references, and inflate builds the view and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Strongly typed view binding.
 */
public final class RatingSummaryBinding implements ViewBinding {
  private final LinearLayout root;

  /**
   * Typed only as View, so any view class with this ID satisfies the lookup.
   */
  public final View divider;

  public final LinearLayout firstLayout;

  /**
   * Same object as root; it is not looked up by ID.
   */
  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final AppCompatRatingBar ratingBar;

  public final TextView title;

  public final TextView subtitle;

  public final TextView value;

  public final TextView caption;

  public final TextView note;

  private RatingSummaryBinding(LinearLayout root, View divider, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, AppCompatRatingBar ratingBar,
      TextView title, TextView subtitle, TextView value, TextView caption, TextView note) {
    this.root = root;
    this.divider = divider;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.ratingBar = ratingBar;
    this.title = title;
    this.subtitle = subtitle;
    this.value = value;
    this.caption = caption;
    this.note = note;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static RatingSummaryBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.summaryDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // Unlike firstLayout and thirdLayout, this comes from casting the root. A root that is not a
      // LinearLayout throws ClassCastException here, after the first two lookups have passed.
      LinearLayout secondLayout = (LinearLayout) rootView;

      id = ViewIds.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = ViewIds.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.summaryTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.summarySubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The value text uses ViewIds.summaryValue; a missing one reports that ID in the exception
      // message.
      id = ViewIds.summaryValue;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = ViewIds.summaryCaption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.summaryNote;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // rootView is cast again for root, so root and secondLayout hold one object.
      return new RatingSummaryBinding((LinearLayout) rootView, divider, firstLayout, secondLayout, thirdLayout, ratingBar, title, subtitle, value, caption, note);
    }
    // id still holds the last ID tried, which is the first required one that is missing in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RatingSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching it and added only when attachToParent is true, which
    // requires a non-null parent.
    var view = inflater.inflate(LayoutIds.ratingSummary, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
