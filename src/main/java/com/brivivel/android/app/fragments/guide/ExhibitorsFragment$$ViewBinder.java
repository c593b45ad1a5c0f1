/*
 * Binds the exhibitor list's RecyclerView by resource id and clears it on unbind. bind runs the
 * parent binder first and returns the parent's result cast to InnerUnbinder. That cast holds
 * because createUnbinder supplies this subclass's unbinder.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment$$ViewBinder;

public class ExhibitorsFragment$$ViewBinder<T extends ExhibitorsFragment> extends AbstractFeatureFragment$$ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the layout lacks this id, and the quoted text names the field in
    // that failure.
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ExhibitorsFragment> extends AbstractFeatureFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Parent fields are cleared first, then the list view reference is dropped so the destroyed
     * view is not held.
     */
    @Override protected void clearFields(T target) {
      super.clearFields(target);
      target.mRecyclerView = null;
    }
  }
}
