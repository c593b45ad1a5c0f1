/*
 * Looks up the list, swipe-refresh layout, progress layout and empty-text view of an
 * EventsListFragment in source, casts each one and assigns it to its field. The returned unbinder
 * nulls all four fields. No listeners are attached here, so unbinding only clears references.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableListView;

public class EventsListFragment$$ViewBinder<T extends EventsListFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails at once, with the quoted field name, when a layout change drops the id.
    // The alternative would be a null field that breaks later.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    // castView checks the found view against the field's type and reports a mismatch with the same
    // description.
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyTextView'");
    target.mEmptyTextView = finder.castView(view, R.id.empty_text, "field 'mEmptyTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EventsListFragment> implements Unbinder {
    /**
     * Cleared to null after the first unbind, and that null is what makes the check below reject a
     * second call.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Only the fields are cleared, because bind set no listeners on these views.
     */
    protected void clearBindings(T target) {
      target.list = null;
      target.mSwipeRefreshLayout = null;
      target.mProgressLayout = null;
      target.mEmptyTextView = null;
    }
  }
}
