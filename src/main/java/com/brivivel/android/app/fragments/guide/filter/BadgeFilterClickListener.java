/*
 * Click listener that ties one CheckedTextView and one BadgeTag to an AttendeeFilterFragment, so a
 * click on any view it is set on toggles exactly that tag.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;
import android.widget.CheckedTextView;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

final class BadgeFilterClickListener implements View.OnClickListener {

    private final AttendeeFilterFragment fragment;
    private final CheckedTextView view;
    private final BadgeTag tag;

    private BadgeFilterClickListener(AttendeeFilterFragment fragment,
                                     CheckedTextView view,
                                     BadgeTag tag) {
        this.fragment = fragment;
        this.view = view;
        this.tag = tag;
    }

    /**
     * Call once per tag row; the view and tag are captured here and cannot be changed later.
     */
    public static View.OnClickListener create(AttendeeFilterFragment fragment, CheckedTextView view, BadgeTag tag) {
        return new BadgeFilterClickListener(fragment, view, tag);
    }

    @Override
    public void onClick(View v) {
        // The arguments go in this order: the captured view, the tag, then the clicked view v,
        // which may differ from the captured one.
        fragment.toggleTag(view, tag, v);
    }
}
