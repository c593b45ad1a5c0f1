/*
 * Forwards a click on one tag's checkable row to the owning badge panel. It bundles the fragment,
 * the CheckedTextView and the BadgeTag so that the panel's toggleTag receives all three along with
 * the view that was clicked.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.CheckedTextView;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

final class BadgeTagClickListener implements View.OnClickListener {
    private final BadgePanelFragment nameLookup;
    private final BadgeTag lookupDescriptor;
    private final CheckedTextView lookupTables;

    /**
     * The constructor is private, so instances come only from create.
     */
    private BadgeTagClickListener(BadgePanelFragment badgePanelFragment, CheckedTextView checkedTextView, BadgeTag badgeTag) {
        this.nameLookup = badgePanelFragment;
        this.lookupTables = checkedTextView;
        this.lookupDescriptor = badgeTag;
    }

    public static View.OnClickListener create(BadgePanelFragment badgePanelFragment, CheckedTextView checkedTextView, BadgeTag badgeTag) {
        return new BadgeTagClickListener(badgePanelFragment, checkedTextView, badgeTag);
    }

    @Override
    public void onClick(View view) {
        // The stored CheckedTextView is passed separately from the clicked view argument, so
        // toggleTag gets both the row widget and whatever view fired the event.
        this.nameLookup.toggleTag(this.lookupTables, this.lookupDescriptor, view);
    }
}
