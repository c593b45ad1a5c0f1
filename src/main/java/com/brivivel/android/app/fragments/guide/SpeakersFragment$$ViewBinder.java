/*
 * Binds the recycler_view view into SpeakersFragment.mRecyclerView after the parent binder has
 * bound its own fields. On unbind, it clears that field after the parent clears its fields.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment$$ViewBinder;

public class SpeakersFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.SpeakersFragment> extends AbstractFeatureFragment$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails if the inflated layout has no recycler_view. The description string
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    return unbinder;
  }

  /**
   * Supplies the subclass unbinder, so unbinding also nulls mRecyclerView as well as the parent's
   * fields.
   */
  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.guide.SpeakersFragment> extends AbstractFeatureFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void clearFields(T target) {
      super.clearFields(target);
      target.mRecyclerView = null;
    }
  }
}
