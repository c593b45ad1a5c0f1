/*
 * Fills an EventCardAdapter.ViewHolder with the views of an event card layout, then returns an
 * unbinder that nulls them again. Each of the six views is required. The check-in and unlock
 * markers are kept as plain Views and need no cast. InnerUnbinder holds the target and allows
 * exactly one unbind.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class EventCardAdapter$ViewHolder$$ViewBinder<T extends EventCardAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon_image_view, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon_image_view, "field 'icon'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    // A missing view fails here, with the field name in the message, rather than surfacing later
    // as a null field.
    target.checkinedImageView = finder.findRequiredView(source, R.id.checkined_image_view, "field 'checkinedImageView'");
    target.unlockedImageView = finder.findRequiredView(source, R.id.unlocked_image_view, "field 'unlockedImageView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EventCardAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated call is rejected, because the target was dropped on the first call.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      clearFields(target);
      target = null;
    }

    /**
     * Every bound field is a view, so all six are cleared.
     */
    protected void clearFields(T target) {
      target.icon = null;
      target.name = null;
      target.date = null;
      target.location = null;
      target.checkinedImageView = null;
      target.unlockedImageView = null;
    }
  }
}
