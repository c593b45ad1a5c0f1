/*
 * Click handler that pairs an activity with one BadgeTag and, on each click, passes both and the
 * clicked view to AttendeeInfoController._lambda$null$27.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.profile.tags.BadgeTag;

final class BadgeTagClickListener implements View.OnClickListener {

    private final BaseAppActivity activity;
    private final BadgeTag tag;

    private BadgeTagClickListener(BaseAppActivity activity, BadgeTag tag) {
        this.activity = activity;
        this.tag = tag;
    }

    /**
     * One listener per tag means each tagged view carries its own tag, and the activity stays
     * reachable while the view keeps the listener.
     */
    public static View.OnClickListener create(BaseAppActivity activity, BadgeTag tag) {
        return new BadgeTagClickListener(activity, tag);
    }

    @Override
    public void onClick(View view) {
        AttendeeInfoController._lambda$null$27(activity, tag, view);
    }
}
