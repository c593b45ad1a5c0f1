/*
 * Collects the five avatar ImageViews of a LastPageViewHolder into one list field, and returns an
 * unbinder that later drops that list.
 */
package com.brivivel.android.app.adapters.timeline;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class RecentAttendeesViewHolder$LastPageViewHolder$$ViewBinder<T extends com.brivivel.android.app.adapters.timeline.RecentAttendeesViewHolder.LastPageViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The list index follows the argument order: 0 center, 1 left, 2 right, 3 most-left, 4
    // most-right. setIconVisibility and the modulo in bindLastPage both rely on this order, so
    // index 0 must stay the center icon and indexes 0 to 2 the center group.
    target.iconsList = Utils.listOf(
        finder.<ImageView>findRequiredView(source, R.id.center_icon, "field 'iconsList'"), 
        finder.<ImageView>findRequiredView(source, R.id.left_icon, "field 'iconsList'"), 
        finder.<ImageView>findRequiredView(source, R.id.right_icon, "field 'iconsList'"), 
        finder.<ImageView>findRequiredView(source, R.id.most_left_icon, "field 'iconsList'"), 
        finder.<ImageView>findRequiredView(source, R.id.most_right_icon, "field 'iconsList'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.adapters.timeline.RecentAttendeesViewHolder.LastPageViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws, because the target reference is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.iconsList = null;
    }
  }
}
