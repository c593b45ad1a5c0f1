package com.brivivel.android.app.model;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

/**
 * Quick polls linked to a session or to the timeline.
 */
public class PollsListResponse extends ListResponse<QuickPollTimeLineItem> {
}
