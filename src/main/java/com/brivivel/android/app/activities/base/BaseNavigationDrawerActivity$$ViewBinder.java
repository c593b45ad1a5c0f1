/*
 * Binds the activity's toolbar, toolbar padding view and drawer layout from the inflated views,
 * after the BaseMainActivity binder has bound its own fields, and nulls them again on unbind. The
 * cast in bind needs super.bind to return an InnerUnbinder, which is why createUnbinder is
 * overridden to build one.
 */
package com.brivivel.android.app.activities.base;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity$$ViewBinder;

public class BaseNavigationDrawerActivity$$ViewBinder<T extends com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity> extends BaseMainActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    T activity = target;
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, activity, source);

    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // Toolbar; the quoted field text goes into those error messages.
    activity.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, com.brivivel.android.app.R.id.activity_toolbar, "field 'toolbar'"), com.brivivel.android.app.R.id.activity_toolbar, "field 'toolbar'");
    activity.mToolbarPaddingView =
            (View) finder.findRequiredView(source, R.id.toolbar_padding_view, "field 'mToolbarPaddingView'");
    activity.mDrawerLayout = (DrawerLayout) finder.castView((View) finder.findRequiredView(source, com.brivivel.android.app.R.id.drawer_layout, "field 'mDrawerLayout'"), com.brivivel.android.app.R.id.drawer_layout, "field 'mDrawerLayout'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity> extends BaseMainActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void clearView(T target) {
      super.clearView(target);

      // Runs after super.clearView, so the superclass fields are cleared first.
      target.toolbar = null;
      target.mToolbarPaddingView = null;
      target.mDrawerLayout = null;
    }
  }
}
