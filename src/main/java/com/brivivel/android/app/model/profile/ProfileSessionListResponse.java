package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.model.ListResponse;

/**
 * The sessions of the profile still active after a logout request.
 */
public class ProfileSessionListResponse extends ListResponse<ProfileSession> {
}
