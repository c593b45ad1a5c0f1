package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.model.ListResponse;

/**
 * Badges returned by "badge.list".
 */
public class BadgeListResponse extends ListResponse<Badge> {
}
