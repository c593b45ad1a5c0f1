/*
 * Binds the gallery fragment's layout views to its fields and clears them again. bind looks up
 * each required view in the source by resource id, casts it to the field's type and stores it on
 * the target. It then returns an unbinder holding that target. Calling unbind once nulls the same
 * eight fields, and a second call throws. createUnbinder is protected, so a subclass can supply
 * its own unbinder.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdsGalleryFragment$$ViewBinder<T extends AdsGalleryFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the error Butter Knife raises when this id is
    // absent from the source.
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.image_controls_layout, "field 'mControlsViewGroup'");
    target.mControlsViewGroup = finder.castView(view, R.id.image_controls_layout, "field 'mControlsViewGroup'");
    view = finder.findRequiredView(source, R.id.photo_image_view, "field 'mTargetImageView'");
    target.mTargetImageView = finder.castView(view, R.id.photo_image_view, "field 'mTargetImageView'");
    view = finder.findRequiredView(source, R.id.text1, "field 'mTargetName'");
    target.mTargetName = finder.castView(view, R.id.text1, "field 'mTargetName'");
    view = finder.findRequiredView(source, R.id.text2, "field 'mTargetSubtitleTextView'");
    target.mTargetSubtitleTextView = finder.castView(view, R.id.text2, "field 'mTargetSubtitleTextView'");
    view = finder.findRequiredView(source, R.id.text3, "field 'mTargetSubsubtitleTextView'");
    target.mTargetSubsubtitleTextView = finder.castView(view, R.id.text3, "field 'mTargetSubsubtitleTextView'");
    view = finder.findRequiredView(source, R.id.ads_button, "field 'mAdsButton'");
    target.mAdsButton = finder.castView(view, R.id.ads_button, "field 'mAdsButton'");
    // mTargetView is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.target_layout, "field 'mTargetView'");
    target.mTargetView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AdsGalleryFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a repeated call fails loudly instead of
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * This must null exactly the fields bind sets, so that the fragment keeps no view references
     * after unbind.
     */
    protected void clearFields(T target) {
      target.mViewPager = null;
      target.mControlsViewGroup = null;
      target.mTargetImageView = null;
      target.mTargetName = null;
      target.mTargetSubtitleTextView = null;
      target.mTargetSubsubtitleTextView = null;
      target.mAdsButton = null;
      target.mTargetView = null;
    }
  }
}
