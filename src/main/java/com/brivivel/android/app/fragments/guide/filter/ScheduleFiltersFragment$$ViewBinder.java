/*
 * Binds and unbinds the recycler view of ScheduleFiltersFragment with ButterKnife, on top of what
 * BaseFilterFragment$$ViewBinder handles. bind lets the parent bind its own views and return the
 * unbinder. It then requires R.id.recycler_view in the layout and stores it in mRecyclerView. The
 * inner unbinder runs the parent's unbind and then clears that field.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.R;

public class ScheduleFiltersFragment$$ViewBinder<T extends ScheduleFiltersFragment> extends BaseFilterFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;

    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ScheduleFiltersFragment> extends BaseFilterFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbindFragment(T target) {
      super.unbindFragment(target);

      target.mRecyclerView = null;
    }
  }
}
