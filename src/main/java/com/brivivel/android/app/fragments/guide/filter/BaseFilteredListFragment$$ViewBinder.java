/*
 * Binds the six view fields of a BaseFilteredListFragment from a layout source through
 * ButterKnife's Finder, and returns an Unbinder that clears them again. bind looks up each id as a
 * required view, casts it to the field's type, and hands back the unbinder made by createUnbinder.
 * The unbinder may be used only once, because a second unbind call throws.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class BaseFilteredListFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.filter.BaseFilteredListFragment>
        implements ViewBinder<T> {

  /**
   * Each required lookup fails through the Finder when its id is absent, so a layout must contain
   * all six ids. The quoted field names are used in that failure message.
   */
  @Override
  public Unbinder bind (final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;

    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");

    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");

    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");

    view = finder.findRequiredView(source, R.id.filter_results_layout, "field 'mFilterResultsView'");
    // mFilterResultsView is declared as a plain View, so no cast is needed here.
    target.mFilterResultsView = view;

    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");

    view = finder.findRequiredView(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    target.mStickyHeaderLayout = finder.castView(view, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");

    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that also clears its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.guide.filter.BaseFilteredListFragment>
      implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Setting target to null after unbinding is what lets the null check reject a second call.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews (T target){
      target.mToolbar = null;
      target.mSearchView = null;
      target.mRecyclerView = null;
      target.mFilterResultsView = null;
      target.mEmptyText = null;
      target.mStickyHeaderLayout = null;
    }
  }
}
