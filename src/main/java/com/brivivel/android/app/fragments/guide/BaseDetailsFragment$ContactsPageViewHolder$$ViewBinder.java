/*
 * Binds the contact page's seven contact buttons and its flow container to single fields. It also
 * collects eight button views into allViews in a fixed order. That list includes the vcard button,
 * which has no field of its own. The returned unbinder nulls all of these fields once; a second
 * unbind throws.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProfileSocialButton;

import org.apmem.tools.layouts.FlowLayout;

public class BaseDetailsFragment$ContactsPageViewHolder$$ViewBinder<T extends BaseDetailsFragment.ContactsPageViewHolder> implements ViewBinder<T> {
    /**
     * target is not captured by any listener here, so unlike the fragment's binder it need not be
     * final.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // castView's return type is inferred from the field, so no explicit cast is written; a
        // view of the wrong type still fails inside castView with the quoted description.
        view = finder.findRequiredView(source, R.id.phone_button, "field 'mPhoneButton'");
        target.mPhoneButton = finder.castView(view, R.id.phone_button, "field 'mPhoneButton'");
        view = finder.findRequiredView(source, R.id.email_button, "field 'mEmailButton'");
        target.mEmailButton = finder.castView(view, R.id.email_button, "field 'mEmailButton'");
        view = finder.findRequiredView(source, R.id.website_button, "field 'mWebsiteButton'");
        target.mWebsiteButton = finder.castView(view, R.id.website_button, "field 'mWebsiteButton'");
        view = finder.findRequiredView(source, R.id.twitter_button, "field 'mTwitterButton'");
        target.mTwitterButton = finder.castView(view, R.id.twitter_button, "field 'mTwitterButton'");
        view = finder.findRequiredView(source, R.id.google_plus_button, "field 'mGoogleButton'");
        target.mGoogleButton = finder.castView(view, R.id.google_plus_button, "field 'mGoogleButton'");
        view = finder.findRequiredView(source, R.id.facebook_button, "field 'mFacebookButton'");
        target.mFacebookButton = finder.castView(view, R.id.facebook_button, "field 'mFacebookButton'");
        view = finder.findRequiredView(source, R.id.linked_in_button, "field 'mLinkedInButton'");
        target.mLinkedInButton = finder.castView(view, R.id.linked_in_button, "field 'mLinkedInButton'");
        view = finder.findRequiredView(source, R.id.social_panel_container, "field 'mFlowLayout'");
        target.mFlowLayout = finder.castView(view, R.id.social_panel_container, "field 'mFlowLayout'");
        // The ids are looked up again, so for seven entries the list holds the same view objects
        // as the single fields. Its order is facebook, twitter, linked in, google, phone, email,
        // website, vcard. BaseDetailsFragment.bindItem walks allViews in this order when choosing
        // which visible button starts a second row, so reordering these ids moves that break. The
        // vcard id is required too, so the layout must contain it.
        target.allViews = Utils.listOf(
          finder.findRequiredView(source, R.id.facebook_button, "field 'allViews'"),
          finder.findRequiredView(source, R.id.twitter_button, "field 'allViews'"),
          finder.findRequiredView(source, R.id.linked_in_button, "field 'allViews'"),
          finder.findRequiredView(source, R.id.google_plus_button, "field 'allViews'"),
          finder.findRequiredView(source, R.id.phone_button, "field 'allViews'"),
          finder.findRequiredView(source, R.id.email_button, "field 'allViews'"),
          finder.findRequiredView(source, R.id.website_button, "field 'allViews'"),
          finder.findRequiredView(source, R.id.vcard_button, "field 'allViews'"));
        // No listeners are set by this binder; click handling is attached later by
        // BaseDetailsFragment.bindItem.
        return unbinder;
    }

    /**
     * Subclasses can override this hook to supply an unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
      return new InnerUnbinder<T>(target);
    }

    /**
     * Unlike the fragment's unbinder, this one keeps no views of its own, because nothing here
     * needs detaching.
     */
    protected static class InnerUnbinder<T extends BaseDetailsFragment.ContactsPageViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // target is nulled after the first unbind, so a second call fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            this.target = null;
        }

        /**
         * Only the references are dropped; listeners set later by the fragment stay on the views.
         */
        protected void clearFields(T target) {
            target.mPhoneButton = null;
            target.mEmailButton = null;
            target.mWebsiteButton = null;
            target.mTwitterButton = null;
            target.mGoogleButton = null;
            target.mFacebookButton = null;
            target.mLinkedInButton = null;
            target.mFlowLayout = null;
            target.allViews = null;
        }
    }
}
