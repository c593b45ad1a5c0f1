/*
 * Binds the fragment's pager, progress layout and tab layout from the given source by resource id,
 * casting each to its field's type. It returns an unbinder that later nulls those same three
 * fields.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

public class InteractiveMapFeatureFragment$$ViewBinder<T extends InteractiveMapFeatureFragment> implements ViewBinder<T> {
  /**
   * findRequiredView reports the field name when an id is absent, so a layout lacking any of the
   * three views fails here at bind time rather than at first use.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.mViewPager = finder.castView(finder.<View>findRequiredView(source, R.id.pager, "field 'mViewPager'"), R.id.pager, "field 'mViewPager'");
    target.mProgressLayout = finder.castView(finder.<View>findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    target.mTabLayout = finder.castView(finder.<View>findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends InteractiveMapFeatureFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind may run only once; the first call clears target to null, so a second call throws
      // instead of touching a fragment that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mViewPager = null;
      target.mProgressLayout = null;
      target.mTabLayout = null;
    }
  }
}
