/*
 * Sends remote calls through the shared RpcApiClient, using an API key, an event key and a
 * signature key fixed at construction. Most public methods go through registeredRequest to
 * registeredEventRequest. That path first gets an access token from AccessManager, then a device
 * id from deviceIDObservable, and only then makes the call. hubSettings is the one call sent with
 * neither token nor device id. The device id is read from preferences or, when none is stored,
 * obtained through a device.register call, then held in memory so later requests skip the lookup.
 * Failures of authorized calls are also republished on errors(), and the inTransaction overloads
 * wrap work between beginBatch and commitBatch on the client.
 */
package com.brivivel.android.app.providers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ApiKey;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.Rating;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.ads.AdsListResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeActivityItemsResponse;
import com.brivivel.android.app.model.attendee.AttendeeListResponse;
import com.brivivel.android.app.model.attendee.LeaderboardListResponse;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.BriefcaseListResponse;
import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.events.EventResponse;
import com.brivivel.android.app.model.features.guide.PersonalSchedulesResponse;
import com.brivivel.android.app.model.notifications.NotificationListResponse;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.BadgeListResponse;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.ProfileSessionListResponse;
import com.brivivel.android.app.model.profile.tags.BadgeTagsListResponse;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.TimeLineResponse;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcRequest;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.crashlytics.android.Crashlytics;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.iid.InstanceID;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func0;

@AppStageScope
public class SocialProvider {
    public static final String DEVICE_ID = "deviceId";

    private final String mApiKey;
    private final String mEventKey;
    private final RpcApiClient mRpcClient;
    /**
     * Lazy: nothing is read or registered until a request subscribes, which is why the constructor
     * can build it before the injected fields are set.
     */
    private final Observable<String> deviceIDObservable;
    private final String signatureKey;
    /**
     * A PublishSubject delivers only to current subscribers, so errors raised while nobody listens
     * to errors() are dropped.
     */
    private final rx.subjects.PublishSubject<Throwable> errors = rx.subjects.PublishSubject.create();

    /**
     * Package-private so SocialProvider_MembersInjector can assign it after the constructor
     * returns; it is null while the constructor runs.
     */
    @Inject
    AccessManager accessManager;

    @Inject
    ObjectMapper mapper;

    @Inject
    Context context;

    @Inject
    public SocialProvider(@AppId String appId,
                          @ApiKey String apiKey,
                          @EventId String eventKey,
                          @IsSingle boolean isSingle,
                          RpcApiClient rpcClient,
                          PersistenceManager preferences) {
        this.mApiKey = apiKey;
        this.mRpcClient = rpcClient;
        // For example, appId "42" gives the signature key "app.42", which is sent with every call.
        this.signatureKey = "app." + appId;
        // In single mode the event key comes from the API key instead: apiKey "k1" gives "s_k1".
        // Otherwise the injected event id is used as is.
        this.mEventKey = isSingle ? "s_" + apiKey : eventKey;

        // These three locals are captured by the lambda, so each SocialProvider has its own lock,
        // cached id and in-flight lookup, shared by all its subscribers.
        final Object lock = new Object();
        final AtomicReference<String> deviceId = new AtomicReference();
        final AtomicReference<Observable<String>> deviceIDObservable = new AtomicReference();

        this.deviceIDObservable = Observable.create(subscriber -> subscribeDeviceId(lock, deviceId, deviceIDObservable, preferences, subscriber));
    }

    // Emits the cached device id, or joins a single shared lookup that reads it from preferences or registers the device.
    final void subscribeDeviceId(Object lock, AtomicReference deviceId, AtomicReference deviceIDObservable, PersistenceManager preferences, Subscriber l) {
        synchronized (lock) {
            String string = (String) deviceId.get();
            // Fast path: once an id has been cached, it is emitted at once with no I/O.
            if (string != null) {
                l.onNext(string);
                l.onCompleted();
            } else {
                Observable observable = (Observable) deviceIDObservable.get();
                // Only the first subscriber to find neither an id nor a lookup builds one. cache()
                // makes the preferences read and any registration run once, with every concurrent
                // subscriber sharing the result.
                if (observable ==null) {
                    // doOnNext stores the id before doOnTerminate drops the shared lookup, so
                    // later subscribers find the id. After an error no id is stored and the
                    // reference is cleared, so the next subscriber starts a fresh lookup.
                    observable = RxUtils.async(preferences::getDeviceId).flatMap(id -> resolveDeviceId(preferences, id)).doOnNext(id -> setCachedDeviceId(lock, deviceId, id)).doOnTerminate(() -> clearCachedDeviceId(lock, deviceIDObservable)).cache();
                    deviceIDObservable.set(observable);
                }

                // The false flag gives this inner subscriber its own subscription list while l is
                // still passed as its wrapped subscriber. Every signal is forwarded to l
                // unchanged.
                observable.subscribe(new Subscriber<String>(l, false) {
                    @Override
                    public void onCompleted() {
                        l.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        l.onError(throwable);
                    }

                    @Override
                    public void onNext(String s) {
                        l.onNext(s);
                    }
                });
            }

        }
    }

    /**
     * A null stored id is the only trigger for registration. Any non-null value, even an empty
     * string, is used directly.
     */
    final Observable<String> resolveDeviceId(PersistenceManager preferences, String cachedDeviceId) {
        Observable<String> deviceIdEvents;
        if (cachedDeviceId != null) {
            Log.d("social provider", "device id is read from prefs = " + cachedDeviceId);
            deviceIdEvents = Observable.just(cachedDeviceId);
        } else {
            Log.d("social provider", "registering device");
            // The registered id is persisted before it reaches doOnNext in subscribeDeviceId, so a
            // later process start reads it from preferences instead of registering again.
            deviceIdEvents = this.registerDevice().doOnNext(id -> saveRegisteredDeviceId(preferences, id));
        }

        return deviceIdEvents;
    }

    static void saveRegisteredDeviceId(PersistenceManager preferences, String deviceId) {
        Log.d("social provider", "device id registered = " + deviceId);
        preferences.saveDeviceId(deviceId);
        // Also tags crash reports with the new device id. This happens only when an id is newly
        // registered, not when it is read back from preferences.
        Crashlytics.setUserIdentifier(deviceId);
    }

    static void setCachedDeviceId(Object lock, AtomicReference deviceId, String newDeviceId) {
        synchronized (lock) {
            deviceId.set(newDeviceId);
        }
    }

    /**
     * Despite its name, it is called with the reference holding the shared lookup observable and
     * sets that to null. The cached id itself is left alone.
     */
    static void clearCachedDeviceId(Object lock, AtomicReference deviceId) {
        setCachedDeviceId(lock, deviceId, (String) null);
    }

    private Observable<String> registerDevice() {
        final String instanceId = InstanceID.getInstance(this.context).getId();
        timber.log.Timber.d("instance id = %s", instanceId);
        // The access token comes from AccessManager.authorizeRequest. The device id is not
        // involved here, which keeps registration from waiting on the lookup it is part of.
        return this.accessManager.authorizeRequest(accessToken -> registerDeviceCall(instanceId, accessToken));
    }

    /**
     * TextUtils.isEmpty is true for both null and "", and in that case the instance id is left
     * out, so the request carries three parameters instead of four. Event id and device id are
     * both null because the device has no id yet.
     */
    final Observable registerDeviceCall(String instanceId, String accessToken) {
        return TextUtils.isEmpty(instanceId)
                ? this.mRpcClient.call(new RpcRequest("device.register", Arrays.asList(new Object[]{"android", "v2.7.4.9", "1"})), this.mApiKey, (String) null, (String) null, String.class, this.signatureKey, accessToken)
                : this.mRpcClient.call(new RpcRequest("device.register", Arrays.asList(new Object[]{"android", "v2.7.4.9", "1", instanceId})), this.mApiKey, (String) null, (String) null, String.class, this.signatureKey, accessToken);
    }

    /**
     * Sends without access token or device id, so it never triggers registration.
     */
    private <T> Observable<T> unregisteredEventRequest(RpcRequest req, String eventId, Class<T> typeClass) {
        return this.mRpcClient.call(req, this.mApiKey, normalizeEventId(eventId), (String) null, typeClass, this.signatureKey, (String) null);
    }

    private <T> Observable<T> registeredEventRequest(RpcRequest req, String eventId, Class<T> typeClass) {
        // The token request, device id lookup and call run inside one chain, so a failure in any
        // step reaches the caller and is also pushed to errors.
        return this.accessManager.authorizeRequest(accessToken -> requestForDeviceId(req, eventId, typeClass, accessToken)).doOnError((rx.functions.Action1<Throwable>) errors::onNext);
    }

    final Observable requestForDeviceId(RpcRequest req, String eventId, Class typeClass, String accessToken) {
        // Subscribing here starts the device id lookup, or registration, when no id is cached yet.
        // The call is made once per emitted id.
        return this.deviceIDObservable.flatMap(deviceId -> callRegisteredEvent(req, eventId, typeClass, accessToken, deviceId));
    }

    final Observable callRegisteredEvent(RpcRequest req, String eventId, Class typeClass, String accessToken, String deviceId) {
        return this.mRpcClient.call(req, this.mApiKey, normalizeEventId(eventId), deviceId, typeClass, this.signatureKey, accessToken);
    }

    /**
     * Both helpers fill in the event key chosen in the constructor. Methods that need a different
     * event id call the Event variants directly.
     */
    private <T> Observable<T> unregisteredRequest(RpcRequest req, Class<T> typeClass) {
        return this.unregisteredEventRequest(req, this.mEventKey, typeClass);
    }

    private <T> Observable<T> registeredRequest(RpcRequest req, Class<T> typeClass) {
        return this.registeredEventRequest(req, this.mEventKey, typeClass);
    }

    public Observable<Throwable> errors() {
        // PublishSubject does not handle backpressure, so an unbounded buffer holds errors that a
        // slow consumer has not requested yet.
        return errors.asObservable().onBackpressureBuffer();
    }

    public Observable<String> deviceSubscribe(String deviceId) {
        return this.registeredRequest(new RpcRequest("device.subscribe", "gcm", deviceId), String.class);
    }

    public Observable<String> deviceDescribe(DeviceInfo deviceInfo) {
        return this.registeredRequest(new RpcRequest("device.describe", deviceInfo), String.class);
    }

    public Observable<EventResponse> eventList() {
        return this.registeredRequest(new RpcRequest("event.list"), EventResponse.class);
    }

    public Observable<LoginResponse> login(SocialNetwork socialNetwork, String token) {
        return this.registeredRequest(new RpcRequest("device.loginIntoProfile", socialNetwork, token), LoginResponse.class);
    }

    public Observable<LoginResponse> login(String email, String password) {
        return this.registeredRequest(new RpcRequest("device.loginIntoProfile", "brivivel", email, password), LoginResponse.class);
    }

    public Observable<LoginResponse> register(String email, String password) {
        return this.registeredRequest(new RpcRequest("device.createOrAcceptProfile", "brivivel", email, password), LoginResponse.class);
    }

    public Observable<String> logout() {
        return this.registeredRequest(new RpcRequest("device.logout"), String.class);
    }

    public Observable<ProfileSessionListResponse> logoutFrom(String token) {
        return this.registeredRequest(new RpcRequest("device.logoutByToken", token), ProfileSessionListResponse.class);
    }

    public Observable<String> logoutFromAll() {
        return this.registeredRequest(new RpcRequest("device.logoutAll"), String.class);
    }

    public Observable<String[]> profileSave(BadgeAttributes profile) {
        return this.registeredRequest(new RpcRequest("profile.save", profile), String[].class);
    }

    public Observable<String> profileConnect(SocialNetwork socialNetwork, String token) {
        return this.registeredRequest(new RpcRequest("profile.connect", socialNetwork.toString(), token), String.class);
    }

    public Observable<String> profileConnect(String email, String password) {
        return this.registeredRequest(new RpcRequest("profile.connect", "brivivel", email, password), String.class);
    }

    public Observable<String> profileDisconnect(SocialNetwork socialNetwork, String id) {
        return this.registeredRequest(new RpcRequest("profile.disconnect", socialNetwork.toString(), id), String.class);
    }

    public Observable<String> profileSettings(String filtered, boolean enabled) {
        return this.registeredRequest(new RpcRequest("profile.settings", filtered, enabled), String.class);
    }

    public Observable<String> profileSettings(String key, String value) {
        return this.registeredRequest(new RpcRequest("profile.settings", key, value), String.class);
    }

    public Observable<Profile> myProfile() {
        return this.registeredRequest(new RpcRequest("profile.me"), Profile.class);
    }

    @Deprecated
    public Observable<BadgeListResponse> badgesList() {
        return this.registeredRequest(new RpcRequest("badge.list"), BadgeListResponse.class);
    }

    public Observable<BadgeTagsListResponse> badgeTagsList() {
        // Passes a null event id, so the call is not tied to the configured event key.
        return this.registeredEventRequest(new RpcRequest("badge.listTags"), (String) null, BadgeTagsListResponse.class);
    }

    public Observable<String[]> checkin(String sessionKey) {
        // The session key takes the event id slot, and the request carries no parameters of its
        // own. checkout does the same.
        return this.registeredEventRequest(new RpcRequest("event.checkin"), sessionKey, String[].class);
    }

    public Observable<String> checkout(String sessionKey) {
        return this.registeredEventRequest(new RpcRequest("event.checkout"), sessionKey, String.class);
    }

    /**
     * Returns the id unchanged; every event-scoped call passes its event id through here.
     */
    private String normalizeEventId(String eventId) {
        return eventId;
    }

    public Observable<AttendeeListResponse> attendeeAll(String keywords) {
        // A null or empty keywords string sends attendee.all with no parameters instead of an
        // empty filter.
        return TextUtils.isEmpty(keywords) ?
                this.registeredRequest(new RpcRequest("attendee.all"), AttendeeListResponse.class) :
                this.registeredRequest(new RpcRequest("attendee.all", keywords), AttendeeListResponse.class);
    }

    public Observable<Attendee> attendeeMe() {
        return this.registeredRequest(new RpcRequest("attendee.me"), Attendee.class);
    }

    public Observable<PersonalSchedulesResponse> personalizedSchedule() {
        return this.registeredRequest(new RpcRequest("attendee.fetchPersonalSchedule"), PersonalSchedulesResponse.class);
    }

    public Observable<LeaderboardListResponse> attendeeLeaderboard() {
        return this.registeredRequest(new RpcRequest("attendee.top"), LeaderboardListResponse.class);
    }

    public Observable<String[]> chatSend(String recipientId, String message, String body) {
        return this.registeredRequest(new RpcRequest("chat.send", recipientId, message, body), String[].class);
    }

    public Observable<ChatMessagesResponse> chatFetch() {
        return this.registeredRequest(new RpcRequest("chat.fetch"), ChatMessagesResponse.class);
    }

    public Observable<ChatMessagesResponse> chatFetch(String start) {
        // A null start delegates to the no-argument overload, which sends chat.fetch with no
        // parameters.
        return start == null ? this.chatFetch() : this.registeredRequest(new RpcRequest("chat.fetch", start), ChatMessagesResponse.class);
    }

    public Observable<String[]> timelineCreatePost(String body, List<? extends Attachment> attachments, Map <String, Boolean> audience) {
        return this.registeredRequest(new RpcRequest("content.post.create", body, attachments, audience), String[].class);
    }

    public Observable<String[]> timelineCreatePhoto(String caption, String imageUrl, List<Attachment> attachments, Map <String, Boolean> audience) {
        return this.registeredRequest(new RpcRequest("content.photo.create", caption, imageUrl, attachments, audience), String[].class);
    }

    public Observable<String[]> timelineEditPost(String contentId, String value, String s, List<? extends Attachment> attachments) {
        return this.registeredRequest(new RpcRequest("content.post.edit", contentId, value, s, attachments), String[].class);
    }

    public Observable<String[]> timelineEditPhoto(String contentId, String caption, String imageUrl, List<Attachment> attachments) {
        return this.registeredRequest(new RpcRequest("content.photo.edit", contentId, caption, imageUrl, attachments), String[].class);
    }

    public Observable<TimeLineResponse> timelineFetch(String start) {
        // Cursor paging: null fetches from the beginning and omits the parameter; otherwise start
        // is sent as the only parameter.
        return start == null ? this.registeredRequest(new RpcRequest("timeline.fetch"), TimeLineResponse.class) : this.registeredRequest(new RpcRequest("timeline.fetch", start), TimeLineResponse.class);
    }

    public Observable<AttendeeListResponse> recentAttendees() {
        return this.registeredRequest(new RpcRequest("recent.attendees"), AttendeeListResponse.class);
    }

    public Observable<String> like(String id, String except) {
        return this.registeredRequest(new RpcRequest("content.like", id), String.class);
    }

    public Observable<String> unlike(String id) {
        return this.registeredRequest(new RpcRequest("content.unlike", id), String.class);
    }

    public Observable<TimelineDetails> fetchTimelinePostThread(String contentId) {
        return this.registeredRequest(new RpcRequest("content.post.fetchThread", contentId), TimelineDetails.class);
    }

    public Observable<TimelineDetails> fetchTimelinePhotoThread(String contentId) {
        return this.registeredRequest(new RpcRequest("content.photo.fetchThread", contentId), TimelineDetails.class);
    }

    public Observable<String[]> replyTo(String contentId, String replyBody, String s) {
        return this.registeredRequest(new RpcRequest("content.replyTo", contentId, replyBody), String[].class);
    }

    public Observable<String[]> editReply(String contentId, String replyId, String replyBody) {
        return this.registeredRequest(new RpcRequest("content.editReply", contentId, replyId, replyBody), String[].class);
    }

    public Observable<String> contentHide(String contentId) {
        return this.registeredRequest(new RpcRequest("content.hide", contentId), String.class);
    }

    public Observable<String> contentUnhide(String contentId) {
        return this.registeredRequest(new RpcRequest("content.unhide", contentId), String.class);
    }

    public Observable<String> contentMarkInappropriate(String contentId) {
        return this.registeredRequest(new RpcRequest("content.markAsInappropriate", contentId), String.class);
    }

    public Observable<AttendeeActivityItemsResponse> activityFetch(String s, String attendeeId) {
        // The attendee id always goes first, and the cursor s is appended only when it is
        // non-null.
        return s == null ? this.registeredRequest(new RpcRequest("activity.fetch", attendeeId), AttendeeActivityItemsResponse.class) : this.registeredRequest(new RpcRequest("activity.fetch", attendeeId, s), AttendeeActivityItemsResponse.class);
    }

    public Observable<Attendee> attendeeFetch(String attendeeId) {
        return this.registeredRequest(new RpcRequest("attendee.fetch", attendeeId), Attendee.class);
    }

    public Observable<NotificationListResponse> notifyFetch(String cursor) {
        return cursor == null ? this.registeredRequest(new RpcRequest("notify.fetch"), NotificationListResponse.class) : this.registeredRequest(new RpcRequest("notify.fetch", cursor), NotificationListResponse.class);
    }

    public Observable<String[]> briefcaseSave(Briefcase briefcase) {
        return this.registeredRequest(new RpcRequest("briefcase.save", briefcase), String[].class);
    }

    public Observable<BriefcaseListResponse> briefcaseSync(String cursor) {
        return cursor == null ? this.registeredRequest(new RpcRequest("briefcase.sync"), BriefcaseListResponse.class) : this.registeredRequest(new RpcRequest("briefcase.sync", cursor), BriefcaseListResponse.class);
    }

    public Observable<String[]> vote(String pollId, int position) {
        // A negative position fails with IllegalArgumentException before any request is made.
        // Otherwise the zero-based position is sent one-based: position 0 sends 1, position 2
        // sends 3.
        return position < 0 ? Observable.error(new IllegalArgumentException("position should >= 0")) : this.registeredRequest(new RpcRequest("poll.vote", pollId, position + 1), String[].class);
    }

    public Observable<PollsListResponse> pollsForSession(String sessionKey) {
        return this.registeredRequest(new RpcRequest("poll.linkedTo", sessionKey), PollsListResponse.class);
    }

    public Observable<PollsListResponse> pollsForTimeline() {
        return this.registeredRequest(new RpcRequest("poll.linkedToTimeline"), PollsListResponse.class);
    }

    public Observable<String> profileResendVerification() {
        return this.registeredRequest(new RpcRequest("account.resendVerificationEmail"), String.class);
    }

    public Observable<String> profileForgotPassword(String email) {
        return this.registeredRequest(new RpcRequest("account.forgotPassword", email), String.class);
    }

    public Observable<String> profileResetPasswordEmail(String emailOrUser) {
        return this.registeredRequest(new RpcRequest("account.sendResetPasswordLink", emailOrUser), String.class);
    }

    public Observable<String> profileResetPassword(String token, String newPassword, String repeatPassword) {
        return this.registeredRequest(new RpcRequest("account.resetPassword", token, newPassword, repeatPassword), String.class);
    }

    public Observable<LoginResponse> profileResetPasswordAndLogin(String token, String newPassword, String repeatPassword) {
        return this.registeredRequest(new RpcRequest("account.resetPasswordAndLogin", token, newPassword, repeatPassword), LoginResponse.class);
    }

    public Observable<String> accountChangePassword(String oldPassword, String newPassword) {
        return this.registeredRequest(new RpcRequest("account.changePassword", oldPassword, newPassword), String.class);
    }

    public Observable<String> accountChangeCredentials(String emailOrUser, String newEmail) {
        return this.registeredRequest(new RpcRequest("account.changeCredentials", emailOrUser, newEmail), String.class);
    }

    public Observable<AdsListResponse> adsAll(String channel) {
        // A null or empty channel sends ads.all with no parameter.
        return TextUtils.isEmpty(channel) ? this.registeredRequest(new RpcRequest("ads.all"), AdsListResponse.class)
                : this.registeredRequest(new RpcRequest("ads.all", channel), AdsListResponse.class);
    }

    public Observable<Rating> rating(String contentId) {
        return this.registeredRequest(new RpcRequest("rating.fetch", contentId), Rating.class);
    }

    public Observable<HubSettings> hubSettings() {
        // The only public call sent without a token or device id, so it works before the device is
        // registered.
        return this.unregisteredRequest(new RpcRequest("hub.settings"), HubSettings.class);
    }

    /**
     * Whatever call does while it runs happens between beginBatch and commitBatch. The finally
     * block commits even when call throws, and the exception still reaches the caller.
     */
    public <T> T inTransaction(Func0<T> call) {
        try {
            this.mRpcClient.beginBatch();
            return call.call();
        } finally {
            this.mRpcClient.commitBatch();
        }
    }

    /**
     * The batch opens only when the result is subscribed, not when this method is called. Each
     * subscription opens and commits its own batch.
     */
    public <T> Observable<T> inTransaction(final Observable<T> observable) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            public void call(Subscriber<? super T> subscriber) {
                SocialProvider.this.mRpcClient.beginBatch();
                try {
                    // Subscribes the wrapped observable inside the open batch and ties its
                    // subscription to the outer subscriber, so unsubscribing the outer one also
                    // unsubscribes it.
                    subscriber.add(observable.subscribe(subscriber));
                } finally {
                    // Runs even if subscribing throws. The Subscription returned by commitBatch is
                    // attached to the subscriber, so it is released when the subscriber
                    // unsubscribes.
                    subscriber.add(SocialProvider.this.mRpcClient.commitBatch());
                }
            }
        });
    }
}
