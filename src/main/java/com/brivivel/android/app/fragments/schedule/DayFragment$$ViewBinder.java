/*
 * Looks up the day list, the empty-state view and the sticky header layout in the given source
 * through ButterKnife's Finder, and stores them in the fragment's fields. It returns an unbinder
 * that later sets those same fields back to null and holds the fragment only until its first
 * unbind.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class DayFragment$$ViewBinder<T extends DayFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout missing one of these ids fails here; castView converts
    // the view to the field's declared type, while mNoContent takes the found View as is.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.no_content, "field 'mNoContent'");
    target.mNoContent = view;
    view = finder.findRequiredView(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    target.mStickyHeaderLayout = finder.castView(view, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder, which clears extra fields through
   * an overridden unbindViews.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DayFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The first unbind nulls target, so any later call fails here instead of touching views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.mRecyclerView = null;
      target.mNoContent = null;
      target.mStickyHeaderLayout = null;
    }
  }
}
