/*
 * Wires the six view fields of a HeaderView to the children found in a given source and returns an
 * unbinder that later clears them. Each id is looked up optionally, so a layout lacking an id
 * leaves that field null instead of failing, and the label passed to castView names the field in
 * any cast error. The unbinder holds the target until unbind, which nulls the same six fields and
 * then drops the target, so it can run only once.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class HeaderView$$ViewBinder<T extends HeaderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so the returned unbinder refers to the same target whose fields
    // are written below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findOptionalView(source, R.id.banner_image_view, null);
    target.mBannerImageView = finder.castView(view, R.id.banner_image_view, "field 'mBannerImageView'");
    view = finder.findOptionalView(source, R.id.placeholder_image_view, null);
    target.mPlaceholderImageView = finder.castView(view, R.id.placeholder_image_view, "field 'mPlaceholderImageView'");
    view = finder.findOptionalView(source, R.id.headline, null);
    target.mHeadline = finder.castView(view, R.id.headline, "field 'mHeadline'");
    view = finder.findOptionalView(source, R.id.date, null);
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findOptionalView(source, R.id.location, null);
    target.mLocation = finder.castView(view, R.id.location, "field 'mLocation'");
    view = finder.findOptionalView(source, R.id.backgroud_header, null);
    target.mBackgroudHeader = finder.castView(view, R.id.backgroud_header, "field 'mBackgroudHeader'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HeaderView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.mBannerImageView = null;
      target.mPlaceholderImageView = null;
      target.mHeadline = null;
      target.mDate = null;
      target.mLocation = null;
      target.mBackgroudHeader = null;
    }
  }
}
