package com.brivivel.android.app.model.profile.tags;

import com.brivivel.android.app.model.ListResponse;

/**
 * The badge tags of the event returned by "badge.listTags".
 */
public class BadgeTagsListResponse extends ListResponse<BadgeTag> {
}
