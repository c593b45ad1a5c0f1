/*
 * Binds an AttendeeInfoController to an inflated view hierarchy and later releases it. bind looks
 * up each required view by id, casts it to the field's declared type and assigns it. It also
 * attaches a click listener on the show-more view that calls showMoreClick, gathers seven section
 * layouts into infoLayouts, and reads two pixel dimensions from resources. It returns an
 * InnerUnbinder that holds the target and the show-more view. Calling unbind on it nulls the same
 * fields and detaches that listener, and it can succeed only once per bind.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

/**
 * Fills the controller's package-visible view and dimension fields directly, so those fields must
 * not be private.
 */
public class AttendeeInfoController$$ViewBinder<T extends AttendeeInfoController> implements ViewBinder<T> {
    /**
     * source is what the finder searches for views. Every lookup is required, so a layout lacking
     * any of these ids makes the whole bind fail instead of leaving a field null.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before the lookups so the show-more view can be stored on it
        // during binding.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each view is fetched as a plain View and then cast to the field's declared type. The
        // quoted text names the field in the error raised for a missing or mistyped view.
        view = finder.findRequiredView(source, R.id.photo_image_view, "field 'photoImageView'");
        target.photoImageView = finder.castView(view, R.id.photo_image_view, "field 'photoImageView'");
        view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
        target.nameTextView = finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
        view = finder.findRequiredView(source, R.id.attendee_position_company, "field 'positionTextView'");
        target.positionTextView = finder.castView(view, R.id.attendee_position_company, "field 'positionTextView'");
        // Fields declared as plain View are assigned directly, with no cast step.
        target.messageTextView = finder.findRequiredView(source, R.id.private_message, "field 'messageTextView'");
        view = finder.findRequiredView(source, R.id.attendee_email, "field 'emailTextView'");
        target.emailTextView = finder.castView(view, R.id.attendee_email, "field 'emailTextView'");
        target.emailLayout = finder.findRequiredView(source, R.id.attendee_email_layout, "field 'emailLayout'");
        view = finder.findRequiredView(source, R.id.attendee_phone, "field 'phoneTextView'");
        target.phoneTextView = finder.castView(view, R.id.attendee_phone, "field 'phoneTextView'");
        target.phoneLayout = finder.findRequiredView(source, R.id.attendee_phone_layout, "field 'phoneLayout'");
        view = finder.findRequiredView(source, R.id.attendee_website, "field 'websiteTextView'");
        target.websiteTextView = finder.castView(view, R.id.attendee_website, "field 'websiteTextView'");
        target.websiteLayout = finder.findRequiredView(source, R.id.attendee_website_layout, "field 'websiteLayout'");
        view = finder.findRequiredView(source, R.id.attendee_location, "field 'locationTextView'");
        target.locationTextView = finder.castView(view, R.id.attendee_location, "field 'locationTextView'");
        target.locationLayout = finder.findRequiredView(source, R.id.attendee_location_layout, "field 'locationLayout'");
        view = finder.findRequiredView(source, R.id.attendee_bio, "field 'bioTextView'");
        target.bioTextView = finder.castView(view, R.id.attendee_bio, "field 'bioTextView'");
        target.bioLayout = finder.findRequiredView(source, R.id.attendee_bio_layout, "field 'bioLayout'");
        view = finder.findRequiredView(source, R.id.non_expandable_layout, "field 'nonExpandableLayout'");
        target.nonExpandableLayout = finder.castView(view, R.id.non_expandable_layout, "field 'nonExpandableLayout'");
        view = finder.findRequiredView(source, R.id.expandable_layout, "field 'expandableLayout'");
        target.expandableLayout = finder.castView(view, R.id.expandable_layout, "field 'expandableLayout'");
        view = finder.findRequiredView(source, R.id.expandable_layout_content, "field 'expandableLayoutContent'");
        target.expandableLayoutContent = finder.castView(view, R.id.expandable_layout_content, "field 'expandableLayoutContent'");
        // The description names both a field and a method because this one view is also the click
        // source for showMoreClick.
        view = finder.findRequiredView(source, R.id.expandable_layout_show_more, "field 'expandableLayoutShowMore' and method 'showMoreClick'");
        target.expandableLayoutShowMore = view;
        // Kept on the unbinder so clearFields can still reach this view to detach its listener,
        // independent of the target's field.
        unbinder.showMoreView = view;
        // A debouncing listener collapses taps arriving in quick succession, so showMoreClick is
        // not started several times at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showMoreClick();
            }
        });
        // This view is only shown or hidden by the controller, so it stays a plain View.
        target.expandableLayoutWithShowMoreBtn = finder.findRequiredView(source, R.id.expandable_layout_with_show_more, "field 'expandableLayoutWithShowMoreBtn'");
        view = finder.findRequiredView(source, R.id.attendee_interests, "field 'interestsView'");
        target.interestsView = finder.castView(view, R.id.attendee_interests, "field 'interestsView'");
        target.interestsLayout = finder.findRequiredView(source, R.id.attendee_interests_layout, "field 'interestsLayout'");
        target.placeLayout = finder.findRequiredView(source, R.id.place_layout, "field 'placeLayout'");
        view = finder.findRequiredView(source, R.id.place, "field 'placeTextView'");
        target.placeTextView = finder.castView(view, R.id.place, "field 'placeTextView'");
        view = finder.findRequiredView(source, R.id.rating_position_icon, "field 'placeIcon'");
        target.placeIcon = finder.castView(view, R.id.rating_position_icon, "field 'placeIcon'");
        view = finder.findRequiredView(source, R.id.attendee_score, "field 'scoreTextView'");
        target.scoreTextView = finder.castView(view, R.id.attendee_score, "field 'scoreTextView'");
        target.socialLayout = finder.findRequiredView(source, R.id.attendee_social_layout, "field 'socialLayout'");
        // The section layouts already bound one by one above are looked up again and listed in a
        // fixed order: social, email, phone, website, location, bio, interests. The controller
        // relies on this order when deciding which two visible sections stay outside the
        // expandable panel.
        target.infoLayouts = Utils.listOf(new View[]{
                finder.findRequiredView(source, R.id.attendee_social_layout, "field 'infoLayouts'"),
                finder.findRequiredView(source, R.id.attendee_email_layout, "field 'infoLayouts'"),
                finder.findRequiredView(source, R.id.attendee_phone_layout, "field 'infoLayouts'"),
                finder.findRequiredView(source, R.id.attendee_website_layout, "field 'infoLayouts'"),
                finder.findRequiredView(source, R.id.attendee_location_layout, "field 'infoLayouts'"),
                finder.findRequiredView(source, R.id.attendee_bio_layout, "field 'infoLayouts'"),
                finder.findRequiredView(source, R.id.attendee_interests_layout, "field 'infoLayouts'")
        });

        // Dimensions are read from the resources of the searched source's context.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension to whole pixels for the current display.
        target.avatarSize = res.getDimensionPixelSize(R.dimen.header_avatar_size);
        target.smallMargin = res.getDimensionPixelSize(R.dimen.margin_small);

        return unbinder;
    }

    /**
     * Protected hook so a subclass binder can supply an unbinder that also clears its own extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound target between bind and unbind. A null target means the bindings were
     * already cleared.
     */
    protected static class InnerUnbinder<T extends AttendeeInfoController> implements Unbinder {
        private T target;

        View showMoreView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind throws instead of silently repeating the clearing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            // Dropping the reference releases the controller and makes any later unbind fail the
            // check above.
            this.target = null;
        }

        /**
         * Nulls exactly the fields that bind assigned, so the controller holds no views after
         * unbinding.
         */
        protected void clearFields(T target) {
            target.photoImageView = null;
            target.nameTextView = null;
            target.positionTextView = null;
            target.messageTextView = null;
            target.emailTextView = null;
            target.emailLayout = null;
            target.phoneTextView = null;
            target.phoneLayout = null;
            target.websiteTextView = null;
            target.websiteLayout = null;
            target.locationTextView = null;
            target.locationLayout = null;
            target.bioTextView = null;
            target.bioLayout = null;
            target.nonExpandableLayout = null;
            target.expandableLayout = null;
            target.expandableLayoutContent = null;
            // The listener is detached before the field is nulled so the view no longer calls back
            // into the controller.
            showMoreView.setOnClickListener(null);
            target.expandableLayoutShowMore = null;
            target.expandableLayoutWithShowMoreBtn = null;
            target.interestsView = null;
            target.interestsLayout = null;
            target.placeLayout = null;
            target.placeTextView = null;
            target.placeIcon = null;
            target.scoreTextView = null;
            target.socialLayout = null;
            target.infoLayouts = null;
        }
    }
}
