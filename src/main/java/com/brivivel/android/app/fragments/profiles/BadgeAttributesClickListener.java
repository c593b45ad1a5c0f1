/*
 * Click handler that holds one BadgeAttributes and, on each click, passes it and the clicked view
 * to AttendeeInfoController._lambda$null$22, with no state beyond that value.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;

final class BadgeAttributesClickListener implements View.OnClickListener {

    private final BadgeAttributes attributes;

    private BadgeAttributesClickListener(BadgeAttributes attributes) {
        this.attributes = attributes;
    }

    /**
     * Each call builds a new listener, so two listeners for the same attributes are distinct
     * objects.
     */
    public static View.OnClickListener create(BadgeAttributes attributes) {
        return new BadgeAttributesClickListener(attributes);
    }

    @Override
    public void onClick(View view) {
        AttendeeInfoController._lambda$null$22(attributes, view);
    }
}
