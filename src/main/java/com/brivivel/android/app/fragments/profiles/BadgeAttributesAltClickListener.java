/*
 * Click handler that holds one BadgeAttributes and, on each click, passes it and the clicked view
 * to AttendeeInfoController._lambda$null$23. It differs from its two sibling badge listeners only
 * in which static method it calls.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;

final class BadgeAttributesAltClickListener implements View.OnClickListener {

    private final BadgeAttributes attributes;

    private BadgeAttributesAltClickListener(BadgeAttributes attributes) {
        this.attributes = attributes;
    }

    public static View.OnClickListener create(BadgeAttributes attributes) {
        return new BadgeAttributesAltClickListener(attributes);
    }

    @Override
    public void onClick(View view) {
        AttendeeInfoController._lambda$null$23(attributes, view);
    }
}
