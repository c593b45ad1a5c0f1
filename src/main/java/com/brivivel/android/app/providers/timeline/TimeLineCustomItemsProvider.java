/*
 * Builds custom timeline items from the current profile plus a map of first-seen dates kept as
 * JSON in SharedPreferences. customItemUpdates rebuilds the list whenever either the profile
 * stream or the saved-dates stream emits; the dates stream decodes the preference at start and on
 * each reported update, on the io scheduler. resolveDate fills in and saves missing dates under
 * the key that stream reads.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.custom.LoginTimelineItem;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeLineCustomItemsProvider {
    private static final String CUSTOM_ITEMS_TIMESTAMPS = "custom_times_timestamps";
    private static final String LOGIN_CUSTOM_ITEM_DATE = "login_custom_item_date";
    protected ProfileReactiveDataset profileDataset;
    protected SharedPreferences sharedPreferences;
    protected ObjectMapper objectMapper;

    public rx.Observable<List<TimeLineItem>> customItemUpdates() {
        return rx.Observable.combineLatest(
                profileDataset.getUpdates(),
                getSavedDatesUpdates(),
                this::buildCustomItems
        );
    }

    /**
     * Only a null profile adds an item. Example: no profile and an empty map give one
     * LoginTimelineItem dated now; any non-null profile gives an empty list.
     */
    final List<TimeLineItem> buildCustomItems(Profile profile, Map<String, Date> savedDates) {
        List<TimeLineItem> items = new ArrayList<>(4);
        rx.functions.Func1<String, Date> resolveDate = id -> resolveDate(savedDates, id);
        if (profile == null) {
            Date loginTime = resolveDate.call(LOGIN_CUSTOM_ITEM_DATE);
            items.add(new LoginTimelineItem(loginTime));
        }
        return items;
    }

    final Date resolveDate(Map<String, Date> savedDates, String id) {
        Date fetched = savedDates.get(id);
        // The first request for an id records the current time, so later builds reuse that date
        // rather than a new one.
        if (fetched == null) {
            fetched = new Date();
            savedDates.put(id, fetched);
            try {
                sharedPreferences.edit()
                        .putString(CUSTOM_ITEMS_TIMESTAMPS, objectMapper.writeValueAsString(savedDates))
                        .apply();
            } catch (JsonProcessingException e) {
                // ignore
            }
        }
        return fetched;
    }

    private rx.Observable<Map<String, Date>> getSavedDatesUpdates() {
        // Emitting the key once up front gives combineLatest a first dates value before any
        // preference change.
        return rx.Observable.concat(rx.Observable.just(CUSTOM_ITEMS_TIMESTAMPS),
                RxUtils.getSharedPrefUpdateObservable(sharedPreferences, CUSTOM_ITEMS_TIMESTAMPS))
                .observeOn(rx.schedulers.Schedulers.io())
                .map(this::readSavedDates);
    }

    final Map<String, Date> readSavedDates(String prefKey) {
        String json = sharedPreferences.getString(prefKey, "{}");
        Map<String, Date> times;
        try {
            // Missing JSON reads as "{}" and bad JSON falls back to a new map, so the result is a
            // mutable HashMap that resolveDate can put into.
            times = objectMapper.readValue(json, objectMapper.getTypeFactory().constructMapType(HashMap.class, String.class, Date.class));
        } catch (IOException e) {
            times = new HashMap<>();
        }
        return times;
    }
}
