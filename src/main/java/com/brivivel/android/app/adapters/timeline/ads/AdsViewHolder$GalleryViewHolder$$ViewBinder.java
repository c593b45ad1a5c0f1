/*
 * Binds the pager child of an ad's sponsored container to GalleryViewHolder.mPager, casting it to
 * ViewPager. It returns an unbinder that nulls the field on its first unbind and throws
 * IllegalStateException on any later one.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class AdsViewHolder$GalleryViewHolder$$ViewBinder<T extends AdsViewHolder.GalleryViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    Unbinder _unbinder = createUnbinder(target);
    View view;
    // The container must hold a view with this id, since the lookup is required rather than
    // optional.
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
    return _unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AdsViewHolder.GalleryViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mPager = null;
    }
  }
}
