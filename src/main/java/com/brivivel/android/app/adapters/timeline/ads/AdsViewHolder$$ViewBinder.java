/*
 * Fills an AdsViewHolder's view fields by looking up each required child of the item view by
 * resource id and casting it to the field's type, then loads the error drawable through the item
 * context's resources and theme. bind creates its unbinder first and returns it once all fields
 * are set. A first unbind call nulls the view fields again, and a second call throws
 * IllegalStateException.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FlatButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdsViewHolder$$ViewBinder<T extends AdsViewHolder> implements butterknife.internal.ViewBinder<T> {
  /**
   * source is the root the finder searches, and the quoted description in each lookup names the
   * target field so that a missing id can be reported against it.
   */
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    Unbinder _unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.photo_image_view, "field 'mTargetImageView'");
    target.mTargetImageView = finder.castView(view, R.id.photo_image_view, "field 'mTargetImageView'");
    view = finder.findRequiredView(source, R.id.text1, "field 'mTargetName'");
    target.mTargetName = finder.castView(view, R.id.text1, "field 'mTargetName'");
    view = finder.findRequiredView(source, R.id.text2, "field 'mTargetSubtitleTextView'");
    target.mTargetSubtitleTextView = finder.castView(view, R.id.text2, "field 'mTargetSubtitleTextView'");
    view = finder.findRequiredView(source, R.id.text3, "field 'mTargetSubsubtitleTextView'");
    target.mTargetSubsubtitleTextView = finder.castView(view, R.id.text3, "field 'mTargetSubsubtitleTextView'");
    view = finder.findRequiredView(source, R.id.sponsor_layout, "field 'mSponsorLayout'");
    // Stored without castView because the field is a plain View; the same holds for mMoreButton
    // below.
    target.mSponsorLayout = view;
    view = finder.findRequiredView(source, R.id.caption_text_view, "field 'mCaptionTextView'");
    target.mCaptionTextView = finder.castView(view, R.id.caption_text_view, "field 'mCaptionTextView'");
    view = finder.findRequiredView(source, R.id.moreButton, "field 'mMoreButton'");
    target.mMoreButton = view;
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'mTimeTextView'");
    target.mTimeTextView = finder.castView(view, R.id.time_text_view, "field 'mTimeTextView'");
    view = finder.findRequiredView(source, R.id.button, "field 'mButton'");
    target.mButton = finder.castView(view, R.id.button, "field 'mButton'");
    view = finder.findRequiredView(source, R.id.sponsor_content_container, "field 'mSponsoredContainer'");
    target.mSponsoredContainer = finder.castView(view, R.id.sponsor_content_container, "field 'mSponsoredContainer'");
    // The drawable is read together with the theme, so any theme-dependent attributes in it
    // resolve against the item's context.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.mErrorDrawable = butterknife.internal.Utils.getDrawable(res, theme, R.drawable.timeline_photo_error);
    return _unbinder;
  }

  /**
   * Kept as a separate protected method so that a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AdsViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled right after clearing, so a second unbind
      // fails here instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mTargetImageView = null;
      target.mTargetName = null;
      target.mTargetSubtitleTextView = null;
      target.mTargetSubsubtitleTextView = null;
      target.mSponsorLayout = null;
      target.mCaptionTextView = null;
      target.mMoreButton = null;
      target.mTimeTextView = null;
      target.mButton = null;
      target.mSponsoredContainer = null;
    }
  }
}
