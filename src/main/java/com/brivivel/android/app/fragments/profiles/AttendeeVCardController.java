/*
 * Sets up a floating action button whose action opens the system new-contact screen, pre-filled
 * from BadgeAttributes and leaving out the fields that HubSettings marks hidden. bindVCardButton
 * tints the icon and installs a listener from VCardButtonClickListener.create, and
 * onVCardButtonClick builds and launches the insert intent. A website goes in as an extra data
 * row. When an icon URL is set, Picasso loads it first, and the screen opens only after the load
 * succeeds or fails, with a photo row added on success. The pending Picasso target sits in a field
 * shared across clicks.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.github.clans.fab.FloatingActionButton;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class AttendeeVCardController {

    // Kept in a field so the image load callback stays referenced until it runs.
    private com.squareup.picasso.Target targetStrongRef = null;

    /**
     * Colors the contacts icon with the dark_blue_sky resource and attaches a listener built from
     * these attributes, settings and activity, so those values stay fixed for the button until it
     * is bound again.
     */
    public void bindVCardButton(FloatingActionButton button,
                                BadgeAttributes attributes,
                                HubSettings settings,
                                BaseAppActivity activity) {
        final int color = activity.getResources()
                                  .getColor(R.color.dark_blue_sky);
        // Wrapping before setTint lets the tint apply on API levels below 21 as well.
        final Drawable buttonIcon = android.support.v4.graphics.drawable.DrawableCompat.wrap(
                activity.getResources()
                        .getDrawable(R.drawable.ic_contacts_black));
        android.support.v4.graphics.drawable.DrawableCompat.setTint(buttonIcon, color);
        button.setImageDrawable(buttonIcon);

        // Each bind creates a new listener, which replaces any earlier one on this button.
        button.setOnClickListener(VCardButtonClickListener.create(this, attributes, settings, activity));
    }

    final void onVCardButtonClick(final BadgeAttributes attributes,
                                  final HubSettings settings,
                                  final BaseAppActivity activity,
                                  View v) {

        // ACTION_INSERT with Contacts.CONTENT_TYPE asks the contacts app to open its new-contact
        // editor, where the user confirms the save.
        final Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);

        // The name is always added, even when empty or null; only the fields below go through the
        // hide check.
        intent.putExtra(ContactsContract.Intents.Insert.NAME, attributes.name);
        // Each field is copied only when its hide flag is false. For example, hideProfilePhone
        // true leaves PHONE out entirely, while EMAIL still goes in if hideProfileEmail is false.
        // Values are not checked for emptiness here.
        putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.PHONE, attributes.phone, settings.hideProfilePhone);
        putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.EMAIL, attributes.email, settings.hideProfileEmail);
        putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.COMPANY, attributes.company, settings.hideProfileCompany);
        putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.JOB_TITLE, attributes.position, settings.hideProfilePosition);
        putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.POSTAL, attributes.address, settings.hideProfileLocation);
        putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.NOTES, attributes.bio, settings.hideProfileBio);

        // Capacity 4 is only a starting size, since at most two rows are ever added here: website
        // and photo.
        final ArrayList<ContentValues> extras = new ArrayList<>(4);
        // The website and photo rows are appended to this list after it has been attached to the
        // intent.
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, extras);

        // Added only when the website is non-empty and not hidden. An empty website with
        // hideProfileWebsite false still adds nothing.
        if (!TextUtils.isEmpty(attributes.website) && !settings.hideProfileWebsite) {
            final ContentValues websiteValues = new ContentValues();
            websiteValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
            websiteValues.put(ContactsContract.CommonDataKinds.Website.DATA, attributes.website);
            extras.add(websiteValues);
        }


        // With an icon URL, launching waits for Picasso's callback. Without one, the intent starts
        // at once with no photo row.
        if (!TextUtils.isEmpty(attributes.icon)) {
            // Each click with an icon replaces the previous target held in this field.
            targetStrongRef = new com.squareup.picasso.Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
                    final ContentValues avatarValues = new ContentValues();
                    avatarValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
                    avatarValues.put(ContactsContract.CommonDataKinds.Photo.PHOTO, toJpegBytes(bitmap));

                    extras.add(avatarValues);

                    activity.startActivity(intent);
                }

                // Encodes at JPEG quality 80 of 100 into memory, so the whole compressed image is
                // held as one byte array.
                private byte[] toJpegBytes(Bitmap bitmap) {
                    final ByteArrayOutputStream out = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    return out.toByteArray();
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    activity.startActivity(intent);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };

            // Picasso delivers Target callbacks on the main thread, so startActivity in them runs
            // there.
            com.squareup.picasso.Picasso.with(activity)
                          .load(attributes.icon)
                          .into(targetStrongRef);
        }
        else {
            activity.startActivity(intent);
        }
    }

    //  Utils

    private void putVCardExtraInIntent(Intent intent, String name, String value, boolean isHidden) {
        // A true isHidden drops the extra entirely instead of writing an empty value, so the
        // contacts form leaves that field blank.
        if (!isHidden) {
            intent.putExtra(name, value);
        }
    }
}
