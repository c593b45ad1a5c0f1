/*
 * Connects FavoritesFragment's layout views to its fields through ButterKnife. bind looks up each
 * required view by id in the source, assigns it to its field, and returns an unbinder that later
 * nulls the same fields. The unbinder holds the target until unbind runs once; a second call
 * throws.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

/**
 * Binds the views of FavoritesFragment. The unbinder it returns clears them again.
 */
public class FavoritesFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.bookmarks.FavoritesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createInnerUnbinder(target);
    // findRequiredView throws when the id is absent from the source, and castView converts the
    // view to the field's type; the quoted field name is used in the error message when either
    // step fails.
    target.mProgressLayout = finder.castView((View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    target.mSwipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'"), R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.list_view, "field 'mListView'"), R.id.list_view, "field 'mListView'");
    // mEmptyView is declared as a plain View, so it needs no cast step.
    target.mEmptyView = finder.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mEmptyText = finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'"), R.id.empty_text, "field 'mEmptyText'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createInnerUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.bookmarks.FavoritesFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Clearing the target marks the bindings as released and stops the unbinder from keeping the
      // fragment reachable.
      target = null;
    }

    protected void unbindViews(T target) {
      target.mProgressLayout = null;
      target.mSwipeRefreshLayout = null;
      target.mListView = null;
      target.mEmptyView = null;
      target.mEmptyText = null;
    }
  }
}
