/*
 * ButterKnife binder that binds the about list's recycler view on top of the bindings made by the
 * feature-fragment parent binder, and clears it after the parent's fields on unbind.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.fragments.base.AbstractFeatureFragment$$ViewBinder;

public class AboutListFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.AboutListFragment> extends AbstractFeatureFragment$$ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The cast holds only if the parent's bind builds its unbinder through createUnbinder, which
    // this class overrides to return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, com.brivivel.android.app.R.id.recycler_view, "field 'mRecyclerView'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.guide.AboutListFragment> extends AbstractFeatureFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void clearFields(T target) {
      super.clearFields(target);
      target.mRecyclerView = null;
    }
  }
}
