/*
 * Fills the view fields of an attendee view holder from a root view and clears them again on
 * unbind. bind looks up each required view by id, casts it to the field's type and stores it on
 * the target, and also reads a pixel dimension from resources into dSize. The description strings
 * name the field in the error raised when a view is missing or has the wrong type. The returned
 * unbinder keeps the target until unbind, which nulls every view field once and refuses a second
 * call.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.RatingBarView;

public class AttendeeAdapter$AttendeeViewHolder$$ViewBinder<T extends AttendeeAdapter.AttendeeViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that the unbinder handed back refers to the same target whose fields are
    // set below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.photo_image_view, "field 'photo'");
    target.photo = finder.castView(view, R.id.photo_image_view, "field 'photo'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.position_and_company, "field 'positionAndCompany'");
    target.positionAndCompany = finder.castView(view, R.id.position_and_company, "field 'positionAndCompany'");
    view = finder.findRequiredView(source, R.id.bookmark_btn, "field 'bookmarksButton'");
    target.bookmarksButton = finder.castView(view, R.id.bookmark_btn, "field 'bookmarksButton'");
    // placeLayout and ratingLayout are plain View fields, so they are stored without a cast step.
    target.placeLayout = finder.findRequiredView(source, R.id.place_layout, "field 'placeLayout'");
    view = finder.findRequiredView(source, R.id.rating_position_icon, "field 'ratingPositionIcon'");
    target.ratingPositionIcon = finder.castView(view, R.id.rating_position_icon, "field 'ratingPositionIcon'");
    view = finder.findRequiredView(source, R.id.place, "field 'place'");
    target.place = finder.castView(view, R.id.place, "field 'place'");
    target.ratingLayout = finder.findRequiredView(source, R.id.rating_layout, "field 'ratingLayout'");
    view = finder.findRequiredView(source, R.id.points, "field 'points'");
    target.points = finder.castView(view, R.id.points, "field 'points'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    // Resolved once at bind time in pixels; being a primitive, it is left alone by releaseViews.
    target.dSize = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.margin_large);
    return unbinder;
  }

  /** Creates the unbinder for the view. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Overridable so a subclass can return an unbinder that releases further fields.
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AttendeeAdapter.AttendeeViewHolder> implements Unbinder {
    /**
     * Set to null after release; a null target marks the bindings as already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Only the view references are nulled, so the holder stops referring to the view tree.
     */
    protected void releaseViews(T target) {
      target.photo = null;
      target.name = null;
      target.positionAndCompany = null;
      target.bookmarksButton = null;
      target.placeLayout = null;
      target.ratingPositionIcon = null;
      target.place = null;
      target.ratingLayout = null;
      target.points = null;
      target.ratingBar = null;
    }
  }
}
