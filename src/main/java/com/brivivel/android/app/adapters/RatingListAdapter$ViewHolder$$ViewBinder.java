/*
 * Binds the pointsTV and descriptionTV fields of a RatingListAdapter.ViewHolder to the views with
 * ids points and description, and returns an Unbinder that sets both to null again. Views are
 * looked up as required through the Finder, so a missing id fails at bind time with the field name
 * in the message.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class RatingListAdapter$ViewHolder$$ViewBinder<T extends RatingListAdapter.ViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The unbinder is built first through createUnbinder so a subclass can supply one that also
    // clears its own fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.points, "field 'pointsTV'");
    target.pointsTV = finder.castView(view, R.id.points, "field 'pointsTV'");
    view = finder.findRequiredView(source, R.id.description, "field 'descriptionTV'");
    target.descriptionTV = finder.castView(view, R.id.description, "field 'descriptionTV'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RatingListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearBindings(target);
      // Dropping the reference lets the holder be collected and marks this unbinder as used.
      target = null;
    }

    protected void clearBindings(T target) {
      target.pointsTV = null;
      target.descriptionTV = null;
    }
  }
}
