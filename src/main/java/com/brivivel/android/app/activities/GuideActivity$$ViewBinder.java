/*
 * Binds GuideActivity's three tab views, its bottom tab bar and its toolbar by looking each one up
 * by id through the Finder, after the superclass binder has bound its own fields. The overridden
 * createUnbinder supplies the nested unbinder, which nulls these fields again after the superclass
 * has cleared its own.
 */
package com.brivivel.android.app.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> extends BaseMainActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast depends on super.bind returning the unbinder built by the createUnbinder override
    // below.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.guide_root_home, "field 'mGuideRootHome'");
    target.mGuideRootHome = view;
    view = finder.findRequiredView(source, R.id.guide_root_bookmarks, "field 'mGuideRootBookmarks'");
    target.mGuideRootBookmarks = view;
    view = finder.findRequiredView(source, R.id.guide_root_search, "field 'mGuideRootSearch'");
    target.mGuideRootSearch = view;
    view = finder.findRequiredView(source, R.id.bottom_tab_bar, "field 'mBottomTabBar'");
    target.mBottomTabBar = view;
    view = finder.findRequiredView(source, R.id.activity_toolbar, "field 'toolbar'");
    // castView converts the found View to the Toolbar type of the field.
    target.toolbar = finder.castView(view, R.id.activity_toolbar, "field 'toolbar'");

    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GuideActivity> extends BaseMainActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void clearView(T target) {
      // Base-class fields are cleared first, then the five fields bound here.
      super.clearView(target);

      target.mGuideRootHome = null;
      target.mGuideRootBookmarks = null;
      target.mGuideRootSearch = null;
      target.mBottomTabBar = null;
      target.toolbar = null;
    }
  }
}
