/*
 * Binds the filter fragment's recycler view on top of what the base filter binder binds, and
 * clears it again on unbind. Both bind and unbindFragment run the base class's work first, so the
 * base views are bound and cleared in the same order as this one.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.R;

public class MapFiltersFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.MapFiltersFragment> extends com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds because createUnbinder below is overridden, so super.bind builds this
    // subclass's unbinder.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);

    // Field injection.
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.guide.MapFiltersFragment> extends com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbindFragment(T target) {
      super.unbindFragment(target);
      target.mRecyclerView = null;
    }
  }
}
