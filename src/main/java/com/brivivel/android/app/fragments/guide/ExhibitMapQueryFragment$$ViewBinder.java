/*
 * Binds the exhibit map fragment's map container by resource id and clears it again on unbind.
 * bind runs the parent binder first, so inherited fields are set before mFrameLayout, and returns
 * the parent's result cast to InnerUnbinder. That cast holds because createUnbinder supplies this
 * subclass's unbinder. Its unbindViews nulls the inherited fields and then mFrameLayout.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseQueryFragment$$ViewBinder;

public class ExhibitMapQueryFragment$$ViewBinder<T extends ExhibitMapQueryFragment> extends BaseQueryFragment$$ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that failure.
    view = (View) finder.findRequiredView(source, R.id.exhibit_map_layout, "field 'mFrameLayout'");
    target.mFrameLayout = (FrameLayout) finder.castView(view, R.id.exhibit_map_layout, "field 'mFrameLayout'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ExhibitMapQueryFragment> extends BaseQueryFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbindViews(T target) {
      super.unbindViews(target);
      target.mFrameLayout = null;
    }
  }
}
