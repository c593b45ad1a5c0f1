/*
 * Binds a photo timeline holder's message text, photo, retry holder and progress wheel fields to
 * their views and reads the small-text dimension into it; the unbinder later clears those view
 * fields again.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.R;

public class AttachedPhotoViewHolder$$ViewBinder<T extends AttachedPhotoViewHolder> extends TimeLineHeaderViewHolder$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The parent binder binds the shared header fields first and returns the unbinder built by
    // createUnbinder below, which is why this cast holds.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // A missing id fails binding with the quoted field name in its message; castView then converts
    // the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.text, "field 'mMessageTextView'");
    target.mMessageTextView = finder.castView(view, R.id.text, "field 'mMessageTextView'");
    view = finder.findRequiredView(source, R.id.photo, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.photo, "field 'mImageView'");
    target.mRetryHolder = finder.findRequiredView(source, R.id.retry_holder, "field 'mRetryHolder'");
    view = finder.findRequiredView(source, R.id.progress_wheel, "field 'mProgressWheel'");
    target.mProgressWheel = finder.castView(view, R.id.progress_wheel, "field 'mProgressWheel'");
    // Stored in pixels, not as a resource id.
    target.positionAndCompanyTextSize = finder.getContext(source).getResources().getDimensionPixelSize(
            R.dimen.text_small);
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AttachedPhotoViewHolder> extends TimeLineHeaderViewHolder$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void clearFields(T target) {
      // Parent fields are cleared first; the pixel size is left as is since it holds no view.
      super.clearFields(target);
      target.mMessageTextView = null;
      target.mImageView = null;
      target.mRetryHolder = null;
      target.mProgressWheel = null;
    }
  }
}
