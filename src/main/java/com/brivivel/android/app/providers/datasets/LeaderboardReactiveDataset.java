/*
 * Keeps the attendee leaderboard as a list of Score entries cached in SharedPreferences under
 * "leaderboard_key". It refreshes the list through the social provider's leaderboard call and
 * unwraps the response to its items list before the base class saves it.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.attendee.LeaderboardListResponse;
import com.brivivel.android.app.model.attendee.Score;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

@AppStageScope
public class LeaderboardReactiveDataset extends ReactivePersistentDataset<List<Score>, Void> {

    private static final String leaderboard = "leaderboard_key";

    /**
     * Package-visible and not final so the members injector can set it after construction;
     * fetchRemote dereferences it, so it must be injected before update() runs.
     */
    SocialProvider socialProvider;

    public LeaderboardReactiveDataset(SharedPreferences sharedPreferences, ObjectMapper mapper,
                                      Handler writeHandler) {
        super(leaderboard, sharedPreferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, Score.class),
                mapper, writeHandler);
    }

    @Override
    protected rx.Observable<List<Score>> fetchRemote(List<Score> data, Void action) {
        return socialProvider.attendeeLeaderboard()
                .map(LeaderboardReactiveDataset::extractItems);
    }

    static List<Score> extractItems(LeaderboardListResponse response) {
        return response.items;
    }
}
