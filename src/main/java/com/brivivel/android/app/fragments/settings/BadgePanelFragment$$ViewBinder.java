package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Binds the annotated view fields of BadgePanelFragment to views in the inflated layout, and
 * resolves the margin dimension.
 */
public class BadgePanelFragment$$ViewBinder<T extends BadgePanelFragment> implements butterknife.a.e_2<T> {
  @Override
  public Unbinder bind(butterknife.a.b_2 finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is looked up by id and then checked to be the field's type. The quoted field name
    // appears in the error if either step fails.
    view = finder.a(source, R.id.firstname_edit_text, "field 'mFirstNameEditText'");
    target.mFirstNameEditText = finder.a(view, R.id.firstname_edit_text, "field 'mFirstNameEditText'");
    view = finder.a(source, R.id.lastname_edit_text, "field 'mLastNameEditText'");
    target.mLastNameEditText = finder.a(view, R.id.lastname_edit_text, "field 'mLastNameEditText'");
    view = finder.a(source, R.id.company_edit_text, "field 'mCompanyEditText'");
    target.mCompanyEditText = finder.a(view, R.id.company_edit_text, "field 'mCompanyEditText'");
    view = finder.a(source, R.id.position_edit_text, "field 'mPositionEditText'");
    target.mPositionEditText = finder.a(view, R.id.position_edit_text, "field 'mPositionEditText'");
    view = finder.a(source, R.id.avatar_image_view, "field 'mAvatarImageView'");
    target.mAvatarImageView = finder.a(view, R.id.avatar_image_view, "field 'mAvatarImageView'");
    view = finder.a(source, R.id.add_photo_view, "field 'mAddPhotoView'");
    // Plain View fields need no type check, so the view is assigned directly.
    target.mAddPhotoView = view;
    view = finder.a(source, R.id.contact_info_text_view, "field 'mContactInfoTextView'");
    target.mContactInfoTextView = finder.a(view, R.id.contact_info_text_view, "field 'mContactInfoTextView'");
    view = finder.a(source, R.id.phone_edit_text, "field 'mPhoneEditText'");
    target.mPhoneEditText = finder.a(view, R.id.phone_edit_text, "field 'mPhoneEditText'");
    view = finder.a(source, R.id.email_edit_text, "field 'mEmailEditText'");
    target.mEmailEditText = finder.a(view, R.id.email_edit_text, "field 'mEmailEditText'");
    view = finder.a(source, R.id.website_edit_text, "field 'mWebsiteEditText'");
    target.mWebsiteEditText = finder.a(view, R.id.website_edit_text, "field 'mWebsiteEditText'");
    view = finder.a(source, R.id.location_edit_text, "field 'mLocationEditText'");
    target.mLocationEditText = finder.a(view, R.id.location_edit_text, "field 'mLocationEditText'");
    view = finder.a(source, R.id.bio_edit_text, "field 'mBioEditText'");
    target.mBioEditText = finder.a(view, R.id.bio_edit_text, "field 'mBioEditText'");
    view = finder.a(source, R.id.bio_limit_text_view, "field 'bioLimitTextView'");
    target.bioLimitTextView = finder.a(view, R.id.bio_limit_text_view, "field 'bioLimitTextView'");
    view = finder.a(source, R.id.interests_layout, "field 'mInterestsLayout'");
    target.mInterestsLayout = view;
    view = finder.a(source, R.id.interests_tags_layout, "field 'mInterestsTagsLayout'");
    target.mInterestsTagsLayout = finder.a(view, R.id.interests_tags_layout, "field 'mInterestsTagsLayout'");

    // The dimension is stored in pixels, because it is used directly as a layout margin.
    target.smallMargin = finder.a(source).getResources().getDimensionPixelSize(R.dimen.margin_small);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Clears the bound view fields so the fragment does not keep views after its view is destroyed.
   */
  protected static class InnerUnbinder<T extends BadgePanelFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is an error. The target is set to null after the first call so a second
      // one can be detected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Dimension fields are not cleared, since they are plain ints and hold no view.
     */
    protected void clearFields(T target) {
      target.mFirstNameEditText = null;
      target.mLastNameEditText = null;
      target.mCompanyEditText = null;
      target.mPositionEditText = null;
      target.mAvatarImageView = null;
      target.mAddPhotoView = null;
      target.mContactInfoTextView = null;
      target.mPhoneEditText = null;
      target.mEmailEditText = null;
      target.mWebsiteEditText = null;
      target.mLocationEditText = null;
      target.mBioEditText = null;
      target.bioLimitTextView = null;
      target.mInterestsLayout = null;
      target.mInterestsTagsLayout = null;
    }
  }
}
