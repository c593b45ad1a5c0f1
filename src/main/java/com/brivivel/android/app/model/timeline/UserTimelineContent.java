/*
 * Lets timeline items have their owners' badges swapped by a caller-supplied function from
 * attendee to badge.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func1;

public interface UserTimelineContent {
    void replaceBadge(Func1<Attendee, Badge> replaceStrategy);

}
