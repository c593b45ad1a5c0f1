/*
 * Caches the list of quick-poll timeline items under "timeline_polls_data", refreshing it through
 * the social provider's pollsForTimeline call and keeping only the response's items list. The
 * social provider is a constructor argument, so no field injection is needed before update() can
 * call fetchRemote.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

public class TimelinePollsReactiveDataset extends ReactivePersistentDataset<List<QuickPollTimeLineItem>, Void> {

    /**
     * Preferences key for the serialized list; reading or removing it elsewhere affects what
     * getCached returns.
     */
    public static final String POLLS_KEY = "timeline_polls_data";

    private final SocialProvider mSocialProvider;

    public TimelinePollsReactiveDataset(SharedPreferences sharedPreferences, ObjectMapper mapper,
                                        Handler writeHandler,
                                        SocialProvider socialProvider) {
        super(POLLS_KEY, sharedPreferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, QuickPollTimeLineItem.class),
                mapper, writeHandler);
        mSocialProvider = socialProvider;
    }

    @Override
    protected rx.Observable<List<QuickPollTimeLineItem>> fetchRemote(List<QuickPollTimeLineItem> data,
                                                                     Void action) {
        // The cached list passed in as data is not consulted; every update replaces the stored
        // list with the fresh items.
        return mSocialProvider.pollsForTimeline()
                .map(TimelinePollsReactiveDataset::extractItems);
    }

    static List<QuickPollTimeLineItem> extractItems(PollsListResponse response) {
        return response.items;
    }
}
