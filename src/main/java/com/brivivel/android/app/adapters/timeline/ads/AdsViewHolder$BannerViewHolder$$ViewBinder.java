/*
 * Binds the banner_image_view child of an ad's sponsored container to
 * BannerViewHolder.mBannerImageView, casting it to the field's type. It returns an unbinder whose
 * first unbind call nulls that field again; any later call throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BannerImageView;

public class AdsViewHolder$BannerViewHolder$$ViewBinder<T extends AdsViewHolder.BannerViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    Unbinder _unbinder = createUnbinder(target);
    View view;
    // The lookup is required, so it fails if the container holds no view with this id.
    view = finder.findRequiredView(source, R.id.banner_image_view, "field 'mBannerImageView'");
    target.mBannerImageView = finder.castView(view, R.id.banner_image_view, "field 'mBannerImageView'");
    return _unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AdsViewHolder.BannerViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, because unbind nulls it after
      // clearFields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mBannerImageView = null;
    }
  }
}
