/*
 * Persistent reactive dataset of badge tags. The base class stores the list under a fixed
 * preferences key as JSON, typed as an ArrayList of BadgeTag, and this subclass supplies the
 * remote fetch. A refresh asks SocialProvider for the badge tag list and keeps only the items of
 * the response.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.profile.tags.BadgeTagsListResponse;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

@AppStageScope
public class BadgeTagsReactiveDataset extends ReactivePersistentDataset<List<BadgeTag>, Void> {

    private static final String TAGS_KEY = "badge_tags_list";

    private final SocialProvider mSocialProvider;

    public BadgeTagsReactiveDataset(@ForApplication SharedPreferences sharedPreferences,
                                 SocialProvider socialProvider, ObjectMapper mapper,
                                 Handler handler) {
        // The collection type makes the mapper read the stored JSON back as BadgeTag elements
        // rather than as untyped maps.
        super(TAGS_KEY, sharedPreferences, mapper.getTypeFactory().constructCollectionType(
                ArrayList.class, BadgeTag.class), mapper, handler);
        mSocialProvider = socialProvider;
    }

    @Override
    protected Observable<List<BadgeTag>> fetchRemote(List<BadgeTag> value, Void aVoid) {
        return mSocialProvider.badgeTagsList()
                .map(BadgeTagsReactiveDataset::toBadgeTags)
        ;
    }

    /**
     * Unwraps the response and returns its items list as is.
     */
    static List<BadgeTag> toBadgeTags(BadgeTagsListResponse response) {
        return response.items;
    }

}
