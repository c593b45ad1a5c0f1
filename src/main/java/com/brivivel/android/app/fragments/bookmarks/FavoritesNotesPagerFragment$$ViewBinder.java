/*
 * Wires the favorites-and-notes fragment's view fields to views in a layout source, and later
 * clears them. bind looks up each required view by resource id through the Finder, casts it to the
 * field's type and assigns it to the target. It then returns an InnerUnbinder that holds the
 * target, and one unbind call on that object sets every bound field back to null. The string
 * passed with each lookup names the field, and the Finder uses it when it reports a missing or
 * wrongly typed view.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class FavoritesNotesPagerFragment$$ViewBinder<T extends FavoritesNotesPagerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup. createUnbinder is protected, so a subclass binder
    // can override it to return a different unbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'");
    target.mSlidingUpPanelLayout = finder.castView(view, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    // mFeatureSelector is declared as a plain View, so the found view is assigned directly without
    // castView.
    target.mFeatureSelector = finder.findRequiredView(source, R.id.feature_selector, "field 'mFeatureSelector'");
    view = finder.findRequiredView(source, R.id.feature_name, "field 'mFeatureName'");
    target.mFeatureName = finder.castView(view, R.id.feature_name, "field 'mFeatureName'");
    view = finder.findRequiredView(source, R.id.selector_icon, "field 'mSelectorIcon'");
    target.mSelectorIcon = finder.castView(view, R.id.selector_icon, "field 'mSelectorIcon'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target only until unbind; a null target means the bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends FavoritesNotesPagerFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws IllegalStateException instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      // Dropping the reference after clearing releases the fragment and makes any later unbind
      // call fail.
      this.target = null;
    }

    /**
     * Nulls the same nine fields that bind sets, so any field added to bind must also be cleared
     * here.
     */
    protected void unbindFields(T target) {
      target.mSlidingUpPanelLayout = null;
      target.mProgressLayout = null;
      target.mRecyclerView = null;
      target.mToolbar = null;
      target.mTabLayout = null;
      target.mViewPager = null;
      target.mFeatureSelector = null;
      target.mFeatureName = null;
      target.mSelectorIcon = null;
    }
  }
}
