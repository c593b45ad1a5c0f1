/*
 * Binds the settings fragment's view fields from an inflated source. Each required view is looked
 * up by resource id and, where the field has a narrower type than View, cast to that type; the
 * small margin dimension is then read as pixels. bind hands back an unbinder that keeps the target
 * and later nulls the same view fields, so the fragment stops holding views that are gone. Each
 * unbinder can unbind once; a second call throws.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;

import org.apmem.tools.layouts.FlowLayout;

public class BadgePanelFragment$$ViewBinder<T extends BadgePanelFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The unbinder is created first through the overridable factory, so a subclass can supply one
    // that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is what the finder reports if the id is missing or the cast
    // fails, which names the field at fault.
    view = finder.findRequiredView(source, R.id.firstname_edit_text, "field 'mFirstNameEditText'");
    target.mFirstNameEditText = finder.castView(view, R.id.firstname_edit_text, "field 'mFirstNameEditText'");
    view = finder.findRequiredView(source, R.id.lastname_edit_text, "field 'mLastNameEditText'");
    target.mLastNameEditText = finder.castView(view, R.id.lastname_edit_text, "field 'mLastNameEditText'");
    view = finder.findRequiredView(source, R.id.company_edit_text, "field 'mCompanyEditText'");
    target.mCompanyEditText = finder.castView(view, R.id.company_edit_text, "field 'mCompanyEditText'");
    view = finder.findRequiredView(source, R.id.position_edit_text, "field 'mPositionEditText'");
    target.mPositionEditText = finder.castView(view, R.id.position_edit_text, "field 'mPositionEditText'");
    view = finder.findRequiredView(source, R.id.avatar_image_view, "field 'mAvatarImageView'");
    target.mAvatarImageView = finder.castView(view, R.id.avatar_image_view, "field 'mAvatarImageView'");
    view = finder.findRequiredView(source, R.id.add_photo_view, "field 'mAddPhotoView'");
    // mAddPhotoView and mInterestsLayout are declared as plain View, so the found view is assigned
    // without a cast.
    target.mAddPhotoView = view;
    view = finder.findRequiredView(source, R.id.contact_info_text_view, "field 'mContactInfoTextView'");
    target.mContactInfoTextView = finder.castView(view, R.id.contact_info_text_view, "field 'mContactInfoTextView'");
    view = finder.findRequiredView(source, R.id.phone_edit_text, "field 'mPhoneEditText'");
    target.mPhoneEditText = finder.castView(view, R.id.phone_edit_text, "field 'mPhoneEditText'");
    view = finder.findRequiredView(source, R.id.email_edit_text, "field 'mEmailEditText'");
    target.mEmailEditText = finder.castView(view, R.id.email_edit_text, "field 'mEmailEditText'");
    view = finder.findRequiredView(source, R.id.website_edit_text, "field 'mWebsiteEditText'");
    target.mWebsiteEditText = finder.castView(view, R.id.website_edit_text, "field 'mWebsiteEditText'");
    view = finder.findRequiredView(source, R.id.location_edit_text, "field 'mLocationEditText'");
    target.mLocationEditText = finder.castView(view, R.id.location_edit_text, "field 'mLocationEditText'");
    view = finder.findRequiredView(source, R.id.bio_edit_text, "field 'mBioEditText'");
    target.mBioEditText = finder.castView(view, R.id.bio_edit_text, "field 'mBioEditText'");
    view = finder.findRequiredView(source, R.id.bio_limit_text_view, "field 'bioLimitTextView'");
    target.bioLimitTextView = finder.castView(view, R.id.bio_limit_text_view, "field 'bioLimitTextView'");
    view = finder.findRequiredView(source, R.id.interests_layout, "field 'mInterestsLayout'");
    target.mInterestsLayout = view;
    view = finder.findRequiredView(source, R.id.interests_tags_layout, "field 'mInterestsTagsLayout'");
    target.mInterestsTagsLayout = finder.castView(view, R.id.interests_tags_layout, "field 'mInterestsTagsLayout'");

    // The dimension is resolved to whole pixels once at bind time; it is an int, so clearFields
    // leaves it alone.
    target.smallMargin = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.margin_small);
    return unbinder;
  }

  /**
   * Factory hook for the unbinder; overriding it is the only way to add fields to what unbind
   * clears.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BadgePanelFragment> implements Unbinder {
    /**
     * Non-null only between bind and unbind; unbind sets it to null to mark the bindings cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and fails here instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls every view field set in bind, in the same order; smallMargin is a primitive and is not
     * reset.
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
