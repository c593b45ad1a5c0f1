/*
 * Connects a RatingFragment to its inflated layout. bind looks up each required view by id, casts
 * it to the field's widget type and stores it on the target. It also wires the submit button to
 * onSubmit through a debouncing click listener and gathers three of the same views into
 * starsViews. It returns an InnerUnbinder that keeps the target and the submit button so the
 * bindings can be undone. Calls go bind first, then unbind at most once; a second unbind throws.
 */
package com.brivivel.android.app.fragments;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class RatingFragment$$ViewBinder<T extends RatingFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted label names the field in the failure message when the id is absent or the view
    // has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = (View) finder.findRequiredView(source, R.id.anonymously_switch, "field 'anonymouslySwitch'");
    target.anonymouslySwitch = (SwitchCompat) finder.castView(view, R.id.anonymously_switch, "field 'anonymouslySwitch'");
    view = (View) finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    view = (View) finder.findRequiredView(source, R.id.feedback_edit_text, "field 'feedbackEditText'");
    target.feedbackEditText = (EditText) finder.castView(view, R.id.feedback_edit_text, "field 'feedbackEditText'");
    view = (View) finder.findRequiredView(source, R.id.average_rating_bar, "field 'mAverageRatingBar'");
    target.mAverageRatingBar = (RatingBar) finder.castView(view, R.id.average_rating_bar, "field 'mAverageRatingBar'");
    view = (View) finder.findRequiredView(source, R.id.rating_count_text_view, "field 'mRatingCountTextView'");
    target.mRatingCountTextView = (TextView) finder.castView(view, R.id.rating_count_text_view, "field 'mRatingCountTextView'");
    view = (View) finder.findRequiredView(source, R.id.average_rating_layout, "field 'mAverageRatingLayout'");
    target.mAverageRatingLayout = (LinearLayout) finder.castView(view, R.id.average_rating_layout, "field 'mAverageRatingLayout'");
    view = (View) finder.findRequiredView(source, R.id.tap_star_text_view, "field 'tapStarTextView'");
    target.tapStarTextView = (TextView) finder.castView(view, R.id.tap_star_text_view, "field 'tapStarTextView'");
    view = (View) finder.findRequiredView(source, R.id.submit_button, "method 'onSubmit'");
    // Kept on the unbinder because the target has no field for this view, yet unbindViews must
    // still clear its listener.
    unbinder.submitButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onSubmit();
      }
    });
    // These three ids are also bound to tapStarTextView, ratingBar and mAverageRatingLayout above,
    // so the list holds the same views and lets the fragment hide them in one call.
    target.starsViews = butterknife.internal.Utils.listOf(new View[]{
        (View) finder.findRequiredView(source, R.id.tap_star_text_view, "field 'starsViews'"),
        (View) finder.findRequiredView(source, R.id.rating_bar, "field 'starsViews'"),
        (View) finder.findRequiredView(source, R.id.average_rating_layout, "field 'starsViews'")});
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RatingFragment> implements Unbinder {
    private T target;

    View submitButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled at the end of unbind, so this check catches a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.mScrollView = null;
      target.anonymouslySwitch = null;
      target.ratingBar = null;
      target.feedbackEditText = null;
      target.mAverageRatingBar = null;
      target.mRatingCountTextView = null;
      target.mAverageRatingLayout = null;
      target.tapStarTextView = null;
      // Removes the listener whose doClick calls target.onSubmit, so the view no longer reaches
      // the fragment through it.
      submitButton.setOnClickListener(null);
      target.starsViews = null;
    }
  }
}
