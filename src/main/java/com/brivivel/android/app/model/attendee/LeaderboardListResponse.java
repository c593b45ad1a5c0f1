/*
 * Specializes ListResponse with Score as its element type for leaderboard responses.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.ListResponse;

public class LeaderboardListResponse extends ListResponse<Score> {
}
