/*
 * Binds the five views of RatingPanelController.RatingViewHolder by resource id from a source
 * object. It returns an Unbinder that later sets the same five fields back to null. bind and
 * clearFields must cover the same fields, so adding a view to the holder means changing both.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class RatingPanelController$RatingViewHolder$$ViewBinder<T extends RatingPanelController.RatingViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mRatingBar = (RatingBar) finder.castView((View) finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'"), R.id.rating_bar, "field 'mRatingBar'");
    target.mRatingCountTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rating_count_text_view, "field 'mRatingCountTextView'"), R.id.rating_count_text_view, "field 'mRatingCountTextView'");
    target.mYourRatingtTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.your_rating_text_view, "field 'mYourRatingtTextView'"), R.id.your_rating_text_view, "field 'mYourRatingtTextView'");
    target.mRatingAndReviewTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rate_and_review_text_view, "field 'mRatingAndReviewTextView'"), R.id.rate_and_review_text_view, "field 'mRatingAndReviewTextView'");
    target.mStarsLayout = (View) finder.findRequiredView(source, R.id.stars_layout, "field 'mStarsLayout'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own unbinder, for example one whose clearFields
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RatingPanelController.RatingViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Allowed once: the target is set to null after clearing, so a second call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mRatingBar = null;
      target.mRatingCountTextView = null;
      target.mYourRatingtTextView = null;
      target.mRatingAndReviewTextView = null;
      target.mStarsLayout = null;
    }
  }
}
