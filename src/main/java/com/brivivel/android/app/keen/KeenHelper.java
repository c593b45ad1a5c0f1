/*
 * Reports app-scope user actions such as views, searches, check-ins, ads and polls as Keen events
 * in the collection named by the app id. Common properties come from the injected event id and two
 * SharedPreferences, and they are read on the report thread each time an event is built. Ad
 * impressions and quick poll views are deduplicated in in-memory sets per helper instance. Every
 * report method goes through sendReport, so nothing is sent unless initializeKeen ran with
 * SCOPE_APP.
 */
package com.brivivel.android.app.keen;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.utils.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rx.functions.Func0;

@AppStageScope
public class KeenHelper extends BaseKeenHelper {
    /**
     * Injected fields are set by the members injector after construction and are null until then.
     */
    @EventId
    String eventId;
    @ForApplication
    SharedPreferences prefs;
    SharedPreferences eventPrefs;
    /**
     * Ids of ads and polls whose view was already requested. They last only as long as this
     * instance, so a new instance reports them again.
     */
    private Set<String> mSentImpressions = new HashSet<>();
    private Set<String> mSentPollView = new HashSet<>();

    public KeenHelper(@AppId String collectionName) {
        super(collectionName);
    }

    private String getMyAttendeeId() {
        return eventPrefs.getString("myAttendeeId", "");
    }

    @Override
    protected Map<String, Object> buildCommonProperties() {
        // Each event carries these four keys. A null eventId becomes "", and missing preference
        // entries default to "".
        Map<String, Object> map = new HashMap<>(8);
        map.put("event", eventId != null ? eventId : "");
        map.put("profile", prefs.getString("profileId", ""));
        map.put("device", prefs.getString("deviceId", ""));
        map.put("attendee", getMyAttendeeId());
        return map;
    }

    @Override
    protected String getScope() {
        // Events are sent only when the static scope set by initializeKeen equals SCOPE_APP.
        return SCOPE_APP;
    }

    public static final String SRC_OBJECT = "object";
    public static final String SRC_FEATURE = "feature";
    public static final String SRC_BOOKMARKS = "bookmarks";
    public static final String SRC_NOTES = "notes";
    public static final String SRC_SEARCH = "search";
    public static final String SRC_ADVERTISEMENT = "ad";

    public static final String ATTENDEE = "attendee";
    public static final String DEVICE = "device";

    private static final String OWNER = "owner";

    private static final String TARGET = "target";
    private static final String OBJECT_ID = "objectId";
    private static final String OBJECT_TYPE = "objectType";

    public void reportFeature(Feature feature) {
        sendReport("action", "root",
                OBJECT_ID, feature.id,
                OBJECT_TYPE, feature.type
        );
    }

    public void reportObjectDetails(String parentId, String objectType, String objectId) {
        // sendReport drops null sourceId and sourceType, so this event has no source keys.
        reportObjectDetails(parentId, objectType, objectId, null, null);
    }

    public void reportObjectDetails(String parentId,
                                    String objectType,
                                    String objectId,
                                    String sourceId, String sourceType) {
        sendReport("action", "details",
                OBJECT_ID, objectId,
                OBJECT_TYPE, objectType,
                "parentId", parentId, "sourceType", sourceType, "sourceId", sourceId
        );
    }

    public void reportFavorite(String objectId, int reminder) {
        sendReport("action", "favorite",
                OBJECT_ID, objectId,
                "reminder", Integer.toString(reminder));
    }
    
    public void reportFileView(String objectId) {
        sendReport("action", "file.view",
                OBJECT_ID, objectId);
    }

    /**
     * The "event" pair is put after buildCommonProperties, so it overrides the common value, and
     * check-in events carry the given id rather than the injected one.
     */
    public void reportCheckin(String eventId, boolean first) {
        sendReport("action", "checkin",
                OBJECT_ID, eventId,
                "event", eventId,
                "firstTime", Boolean.toString(first)
        );
    }

    public void reportCheckout(String eventId) {
        sendReport("action", "checkout",
                OBJECT_ID, eventId
        );
    }

    public void reportViewTimeline() {
        sendReport("action", "view",
                TARGET, "timeline"
        );
    }

    public void reportViewActivityScreenOf(String targetId) {
        sendReport("action", "view",
                TARGET, "activity", OWNER, targetId
        );
    }

    public void reportViewContentScreenOf(String targetId, String typeContent) {
        sendReport("action", "view",
                TARGET, "content", OWNER, targetId, "content", typeContent
        );
    }

    public void reportAdsView(Advertisement advertisement, String scope) {
        // The id is recorded even when sendReport sent nothing because the scope check failed, so
        // a later view of the same ad on this instance is not reported either.
        if (!mSentImpressions.contains(advertisement.id)) {
            reportAds(advertisement, scope, "ads.view");
            mSentImpressions.add(advertisement.id);
        }
    }

    /**
     * Unlike views, ad actions are not deduplicated, so each call sends an event.
     */
    public void reportAdsAction(Advertisement advertisement, String scope) {
        reportAds(advertisement, scope, "ads.action");
    }

    private void reportAds(final Advertisement advertisement, String scope, String eventName) {
        // String concatenation writes a missing device id as the text null. For example, ad 42
        // then gets the checksum 42|null.
        String deviceId = prefs.getString("deviceId", null);
        sendReport("action", eventName,
                "adId", advertisement.id,
                "adType", advertisement.type,
                "targetId", advertisement.targetId,
                "adChecksum", advertisement.id + "|" + deviceId,
                "targetType", Utils.nullSafe(new Func0<String>() {
                    @Override
                    public String call() {
                        return advertisement.entities.target.getType();
                    }
                })
        );
    }

    public void reportViewQuickPoll(QuickPollEntry quickPoll) {
        // Defaults the source type to timeline. The null session id means sendReport leaves out
        // sessionID.
        reportViewQuickPoll(quickPoll, "timeline", null);
    }

    public void reportViewQuickPoll(QuickPollEntry quickPoll, String scope, String sessionId) {
        // As with ads, the poll id is recorded whether or not the event actually went out.
        if (!mSentPollView.contains(quickPoll.id)) {
            sendReport("action", "poll.view", "poll", quickPoll.id, "sourceType", scope, "sessionID", sessionId);
            mSentPollView.add(quickPoll.id);
        }
    }

    public void reportFeatureSearch(String keyword, String featureId) {
        sendReport("action", "search.guide", "query", keyword, "featureId", featureId);
    }

    public void reportAppSearch(String keyword) {
        sendReport("action", "search.app", "query", keyword);
    }

    public void reportAttendeeSearch(String keyword) {
        sendReport("action", "search.attendees", "query", keyword);
    }

    public void reportTagSearch(String tagId) {
        sendReport("action", "search.tag", "tagId", tagId);
    }

}
