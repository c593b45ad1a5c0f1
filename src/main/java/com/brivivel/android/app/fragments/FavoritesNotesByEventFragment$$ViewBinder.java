/*
 * Finds the fragment's empty view, recycler view and swipe-refresh layout in the source view and
 * stores them in the target's fields. It returns an unbinder that holds the target until unbind
 * runs and then clears those same three fields.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class FavoritesNotesByEventFragment$$ViewBinder<T extends FavoritesNotesByEventFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Every view here is fetched with findRequiredView, so a layout lacking any of these ids fails
    // at bind time rather than leaving a null field.
    target.mEmptyView = finder.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    // castView takes the found view as the field's type; the id and field description are passed
    // only for its error message.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'"), R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FavoritesNotesByEventFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of quietly doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference after clearing the fields is what lets the null check above detect
      // a repeated unbind.
      target = null;
    }

    protected void unbindViews(T target) {
      target.mEmptyView = null;
      target.mRecyclerView = null;
      target.mSwipeRefreshLayout = null;
    }
  }
}
