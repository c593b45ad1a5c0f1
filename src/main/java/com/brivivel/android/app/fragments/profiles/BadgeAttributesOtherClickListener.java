/*
 * Click handler that holds one BadgeAttributes and, on each click, passes it and the clicked view
 * to AttendeeInfoController._lambda$null$24.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;

final class BadgeAttributesOtherClickListener implements View.OnClickListener {

    private final BadgeAttributes attributes;

    private BadgeAttributesOtherClickListener(BadgeAttributes attributes) {
        this.attributes = attributes;
    }

    /**
     * A fresh instance per call keeps each view tied to the attributes it was given when it was
     * bound.
     */
    public static View.OnClickListener create(BadgeAttributes attributes) {
        return new BadgeAttributesOtherClickListener(attributes);
    }

    @Override
    public void onClick(View view) {
        AttendeeInfoController._lambda$null$24(attributes, view);
    }
}
