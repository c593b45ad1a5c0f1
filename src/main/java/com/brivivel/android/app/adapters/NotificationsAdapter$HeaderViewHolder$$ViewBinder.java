/*
 * Looks up the header row's icon, event name and clear views in the given source by id, and stores
 * them in a NotificationsAdapter.HeaderViewHolder. The returned unbinder nulls those three fields.
 * Each lookup uses findRequiredView, so the header layout must contain all three ids. Calling
 * unbind twice throws because the first call drops the holder reference.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class NotificationsAdapter$HeaderViewHolder$$ViewBinder<T extends NotificationsAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.event_name, "field 'name'");
    target.name = finder.castView(view, R.id.event_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.clear, "field 'clearButton'");
    target.clearButton = finder.castView(view, R.id.clear, "field 'clearButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the holder until unbind; a null target doubles as the already-unbound flag.
   */
  protected static class InnerUnbinder<T extends NotificationsAdapter.HeaderViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.icon = null;
      target.name = null;
      target.clearButton = null;
    }
  }
}
