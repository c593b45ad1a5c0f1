/*
 * Caches a map from string keys to string lists, fetched through the social provider's
 * personalizedSchedule call, under "personal_schedules". This dataset gets its SocialProvider
 * through the constructor, so it can fetch as soon as it is built. The response is copied into a
 * HashMap before saving, and a JsonRpcException turns into an empty map rather than an error.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.features.guide.PersonalSchedulesResponse;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AppStageScope
public class PersonalSchedulesDataset extends ReactivePersistentDataset<Map<String, List<String>>, Void> {

    private static final String SCHEDULE_KEY = "personal_schedules";
    private final SocialProvider mSocialProvider;

    public PersonalSchedulesDataset(SocialProvider socialProvider, SharedPreferences sharedPreferences, ObjectMapper mapper, Handler writeHandler) {
        // The Jackson type is HashMap<String, ArrayList<String>>, so cached JSON such as
        // {"a":["x","y"]} parses back into a HashMap whose values are ArrayLists.
        super(SCHEDULE_KEY, sharedPreferences,
                mapper.getTypeFactory().constructMapType(HashMap.class,
                        mapper.constructType(String.class),
                        mapper.getTypeFactory().constructCollectionType(ArrayList.class, String.class)),
                mapper, writeHandler);
        mSocialProvider = socialProvider;
    }

    @Override
    protected rx.Observable<Map<String, List<String>>> fetchRemote(Map<String, List<String>> data, Void action) {
        return mSocialProvider.personalizedSchedule()
                .map(PersonalSchedulesDataset::toMap)
                .onErrorResumeNext(PersonalSchedulesDataset::fallbackOnJsonRpcError)
                ;
    }

    static Map<String, List<String>> toMap(PersonalSchedulesResponse response) {
        return new HashMap<>(response);
    }

    /**
     * An empty map is saved as "{}", replacing any previously cached schedules; any other error
     * reaches update()'s subscribers and is logged, and nothing is saved.
     */
    static rx.Observable<Map<String, List<String>>> fallbackOnJsonRpcError(Throwable error) {
        if (error instanceof JsonRpcException) {
            return rx.Observable.just(Collections.emptyMap());
        } else {
            return rx.Observable.error(error);
        }
    }
}
