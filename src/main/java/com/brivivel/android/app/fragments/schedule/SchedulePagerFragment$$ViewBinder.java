/*
 * A Butter Knife binder for SchedulePagerFragment. It looks up the tab strip, view pager and
 * progress layout by id in the source and assigns them to the target's fields. It returns an
 * unbinder that sets those fields to null again.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

/**
 * Binds the three views of SchedulePagerFragment from the inflated layout; each lookup names its
 * field for error messages.
 */
public class SchedulePagerFragment$$ViewBinder<T extends SchedulePagerFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created through an overridable method, so a subclass binder can supply its
    // own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout lacks this id. castView then checks the view's type.
    view = finder.findRequiredView(source, R.id.tab_strip, "field 'mTabStrip'");
    target.mTabStrip = finder.castView(view, R.id.tab_strip, "field 'mTabStrip'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SchedulePagerFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the target marks the bindings as cleared.
      target = null;
    }

    /**
     * This is protected so a subclass unbinder can also clear the fields it adds.
     */
    protected void unbindViews(T target) {
      target.mTabStrip = null;
      target.mViewPager = null;
      target.mProgressLayout = null;
    }
  }
}
