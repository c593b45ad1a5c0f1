/*
 * Finds the filter_name view in the source, casts it into the holder's filterName field, and
 * returns an unbinder that nulls that field again. findRequiredView throws if the id is absent,
 * and castView casts the view to the field's type.
 */
package com.brivivel.android.app.adapters.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

@SuppressWarnings("unchecked")
public class FilterViewHolder$$ViewBinder<T extends FilterViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.filter_name, "field 'filterName'");
    target.filterName = finder.castView(view, R.id.filter_name, "field 'filterName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  public static class InnerUnbinder<T extends FilterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works only once, because the first call clears target and a second call then
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews((T) target);
      this.target = null;
    }

    /**
     * Subclasses can override this to release more fields.
     */
    protected void releaseViews(T target) {
      target.filterName = null;
    }
  }
}
