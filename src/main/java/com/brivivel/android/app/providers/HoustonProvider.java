package com.brivivel.android.app.providers;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.AppStageId;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.EventCardResponse;
import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.rest.RestClient;
import com.brivivel.android.app.rest.SecurityRestException;
import com.brivivel.android.app.rpc.AsyncHttpClient;
import com.brivivel.android.app.rpc.RpcRequest;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedInput;
import rx.Notification;
import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;
import timber.log.Timber;

/**
 * Provides the configuration of one app stage (the application itself or one of its events).
 *
 * Pulls the latest config snapshot from the REST API ("houston") with the saved access code,
 * caches it as JSON through PersistenceManager together with the application color, and serves
 * the cached config and color as observables that emit again whenever a newer config is cached.
 *
 * A 403 answer whose body says the access code is invalid surfaces as SecurityRestException
 * (a SecurityApiException), which sends the user to the access code screen.
 */
@AppStageScope
public class HoustonProvider {

    /**
     * JSON-RPC methods of the REST API.
     */
    static final String METHOD_LATEST_SNAPSHOT = "snapshot.latest";
    static final String METHOD_EVENT_CARDS = "event.cards";
    static final String METHOD_REQUEST_A_DEMO = "hub.requestDemo";

    /**
     * Status of the answer to x-kitapps-if-modified when the saved snapshot is still the latest.
     */
    static final int HTTP_NOT_MODIFIED = 304;
    /**
     * A 403 is read differently for the saved code (mapAccessError) and a new code
     * (accessCodeError).
     */
    static final int HTTP_FORBIDDEN = 403;

    private final Context mContext;
    private final RestClient mRestClient;
    private final AccessManager mAccessManager;
    private final PersistenceManager mPersistenceManager;
    private final ObjectMapper mMapper;
    private final String mAppId;
    private final String mAppStageId;

    /**
     * Signals that a new config has been cached.
     */
    private final Subject<Void, Void> mConfigUpdates = PublishSubject.<Void>create().toSerialized();

    /**
     * In-memory copy of the saved config and the JSON it was read from, so the JSON is parsed
     * again only when the saved string changes.
     */
    private String mCachedConfigJson;
    /**
     * Written only with mCachedConfigJson and under this lock, so the pair always matches.
     */
    private AppStageConfig mCachedConfig;

    public HoustonProvider(Context context,
                           RestClient restClient,
                           AccessManager accessManager,
                           PersistenceManager persistenceManager,
                           ObjectMapper mapper,
                           @AppId String appId,
                           @AppStageId String appStageId) {
        mContext = context;
        mRestClient = restClient;
        mAccessManager = accessManager;
        mPersistenceManager = persistenceManager;
        mMapper = mapper;
        mAppId = appId;
        mAppStageId = appStageId;
    }

    // ---------------------------------------------------------------------------------------------
    // Application color

    /**
     * Emits the saved application color now and again each time a new color is saved.
     */
    public Observable<Integer> getApplicationColor() {
        // startWith gives a read at once, before any update; switchMap drops a pending read when a
        // newer color is saved.
        return mPersistenceManager.getApplicationColorUpdates()
                .startWith((Void) null)
                .switchMap(GetApplicationColorFunc.create(this));
    }

    /**
     * A failed read becomes the default color, so the outer stream is never ended by a bad
     * preference.
     */
    final Observable<Integer> savedColorOrDefault(Void aVoid) {
        return getSavedApplicationColor()
                .onErrorReturn(ColorErrorFallbackFunc.create(this));
    }

    /**
     * The brand color stands in when the saved color can not be read.
     */
    final Integer defaultColor(Throwable throwable) {
        Timber.e(throwable, "can not read application color");
        return ContextCompat.getColor(mContext, R.color.dark_blue_sky);
    }

    /**
     * Emits the saved application color once; the preference is read on subscription.
     */
    public Observable<Integer> getSavedApplicationColor() {
        // defer reads the preference on each subscription rather than when the observable is
        // built.
        return Observable.defer(SavedApplicationColorFunc.create(this));
    }

    final Observable<Integer> justSavedColor() {
        return Observable.just(mPersistenceManager.getApplicationColor());
    }

    // ---------------------------------------------------------------------------------------------
    // Cached config

    /**
     * Emits the saved config (or null when none is saved or it can not be read) once; the
     * preference is read on subscription.
     */
    public Observable<AppStageConfig> getSavedConfigObservable() {
        return Observable.defer(SavedConfigObservableFunc.create(this));
    }

    final Observable<AppStageConfig> justSavedConfig() {
        // Emits null when no readable config is saved.
        return Observable.just(readSavedConfig());
    }

    /**
     * Emits the saved config, and each newer config once it is cached. While no config has been
     * saved yet (an event opened for the first time), it is pulled; nothing is emitted while that
     * pull fails.
     */
    public Observable<AppStageConfig> getApplicationConfig() {
        // startWith gives the first read at once; each later signal reruns it.
        return mConfigUpdates
                .startWith((Void) null)
                .switchMap(AppObservableFunc.create(this));
    }

    final Observable<AppStageConfig> appObservableFor(Void signal) {
        // A failed pull ends this inner stream empty, not the outer one, so subscribers stay for a
        // later successful pull. A pulled config also arrives through the re-read its own signal
        // starts.
        return getSavedConfigObservable()
                .flatMap(config -> config != null ? Observable.just(config)
                        : pullAndCache().onErrorResumeNext(Observable.<AppStageConfig>empty()));
    }

    /**
     * Shares the lock with onStageConfig, so the saved string and cache fields are read and
     * replaced together.
     */
    private synchronized AppStageConfig readSavedConfig() {
        final String json = mPersistenceManager.getAppConfig();

        if (json == null) {
            return null;
        }

        // Parses only when the saved string changed; otherwise the same object is returned, shared
        // by every caller.
        if (!json.equals(mCachedConfigJson)) {
            try {
                final AppStageConfig config = mMapper.readValue(json, AppStageConfig.class);
                // A config that fails validation is treated like unreadable JSON.
                config.postParseValidate();

                mCachedConfig = config;
                mCachedConfigJson = json;
            } catch (Exception e) {
                Timber.e(e, "can not read saved config of %s", mAppStageId);
                // The old cache stays, so unreadable JSON is parsed again on every call until a
                // new config is saved.
                return null;
            }
        }

        return mCachedConfig;
    }

    /**
     * Saves the config, its snapshot number (sent back as x-kitapps-if-modified) and its settings,
     * saves the application color of an application config, and signals the new config.
     */
    final void onStageConfig(AppStageConfig config) {
        final String json;
        final String settingsJson;

        // Both strings are built before anything is saved, so a failure leaves the stored config
        // and cache untouched and sends no signal.
        try {
            json = mMapper.writeValueAsString(config);
            settingsJson = mMapper.writeValueAsString(config.settings);
        } catch (JsonProcessingException e) {
            Timber.e(e, "can not cache config snapshot %s of %s", config.snapshot, mAppStageId);
            return;
        }

        // Same lock as readSavedConfig, so a reader never pairs the new JSON with the old object.
        synchronized (this) {
            mPersistenceManager.saveApplicationConfig(json, config.snapshot, settingsJson);
            mCachedConfig = config;
            mCachedConfigJson = json;
        }

        final int color = colorOf(config);
        // A config without an appearance color leaves the saved color as it is.
        if (color != -1) {
            mPersistenceManager.saveApplicationColor(color);
        }

        Timber.d("config snapshot %s of %s cached", config.snapshot, mAppStageId);

        // Signalled last, so anyone re-reading on the signal finds this config saved.
        mConfigUpdates.onNext(null);
    }

    /**
     * The color of an application's appearance, or -1 when the config has none.
     */
    private int colorOf(AppStageConfig config) {
        // Only AppConfigDetails data has an appearance to read.
        if (config.data instanceof AppConfigDetails) {
            final AppConfigDetails details = (AppConfigDetails) config.data;

            if (details.appearance != null && details.appearance.color != null) {
                return Utils.getColor(mContext, details.appearance.color);
            }
        }

        return -1;
    }

    // ---------------------------------------------------------------------------------------------
    // Latest snapshot

    /**
     * Pulls the latest config snapshot and caches it. Emits the latest config (the saved one when
     * the server answers that the saved snapshot is still the latest), or fails with
     * SecurityApiException when the access code is refused, or with the network error.
     */
    public Observable<AppStageConfig> pullAndCache() {
        // Runs for every emission, including the saved config re-emitted after a 304, which is
        // then saved and signalled again.
        return loadLatest()
                .doOnNext(AppStageConfigAction2.create(this));
    }

    /**
     * Starts pulling the latest config at once, whether or not anybody subscribes, and emits true
     * while it runs and false once it has finished (with or without success).
     */
    public Observable<Boolean> refresh() {
        // cache shares the one pull between the eager subscription below and the caller.
        final Observable<Boolean> refreshObservable = pullAndCache()
                .materialize()
                .map(RefreshFunc.getInstance())
                .cache();

        // Subscribing here starts the pull at once; cache replays its outcome to later
        // subscribers.
        refreshObservable.subscribe(RxUtils.nop());

        // Each subscriber sees true first, then the mapped sequence.
        return refreshObservable.startWith(true);
    }

    /**
     * A successful pull materializes as a value then a completion, giving true then false; a
     * failure gives a single false after logging. With startWith: true, true, false or true,
     * false.
     */
    static Boolean isRefreshing(Notification notification) {
        if (notification.isOnError()) {
            Timber.e(notification.getThrowable(), "config refresh failed");
        }
        return notification.isOnNext();
    }

    private Observable<AppStageConfig> loadLatest() {
        // defer builds the request chain per subscription, so the saved snapshot number is read
        // then, not when pullAndCache is called.
        return Observable.defer(LoadLatestFunc.create(this));
    }

    final Observable<AppStageConfig> requestLatestConfig() {
        // The 304 fallback comes before the error mapping, and the mapping also covers errors from
        // the fallback.
        return mAccessManager
                .authorizeRequest(AppStageConfigFunc.create(this, mAppStageId))
                .onErrorResumeNext(AppStageConfigErrorFunc.create(this))
                .lift(RxUtils.<AppStageConfig>mapError(AccessErrorMapper.getInstance()));
    }

    /**
     * Requests the latest snapshot of the stage with the given access code. The snapshot number
     * of the saved config goes with it, so the server may answer 304 when nothing has changed.
     */
    final Observable<AppStageConfig> stageConfigFor(String stageId, String accessCode) {
        // ifModified is evaluated here, so the header reflects the config saved at this moment.
        return mRestClient
                .latestSnapshot(
                        new RpcRequest(METHOD_LATEST_SNAPSHOT),
                        mAppId,
                        eventOf(stageId),
                        ifModified(),
                        accessCode
                )
                .doOnNext(AppStageConfigAction.getInstance())
                .map(AppStageConfigMergeFunc.create(stageId));
    }

    /**
     * The x-kitapps-application-event header: the event id, or none for the application itself.
     */
    private String eventOf(String stageId) {
        // The application's own id sends no header; any other stage id is sent as is.
        return mAppId.equals(stageId) ? null : stageId;
    }

    /**
     * The x-kitapps-if-modified header: the snapshot number of the saved config, or none when no
     * readable config is saved (then the server always answers with the whole snapshot).
     */
    private String ifModified() {
        // The number comes from the persisted application version, not from the parsed config's
        // snapshot field.
        return readSavedConfig() == null
                ? null
                : String.valueOf(mPersistenceManager.getCurrentApplicationVersion());
    }

    /**
     * Throws when the snapshot carries no usable data, so a broken snapshot is never cached.
     */
    static void handleAppStageConfig(AppStageConfig config) {
        config.postParseValidate();
    }

    /**
     * Fills what the snapshot of a stage may leave out: the id of the stage it was asked for, and
     * the default settings.
     */
    static AppStageConfig mergeStageConfig(String appStageId, AppStageConfig config) {
        // An id sent by the server is kept; only a missing one is filled.
        if (config.data.id == null) {
            config.data.id = appStageId;
        }

        // Null settings get new Settings with an empty Scope, and settings with null scopes get
        // only the Scope, so readers can use settings.scopes directly.
        if (config.settings == null) {
            config.settings = new AppStageConfig.Settings(new AppStageConfig.Scope());
        } else if (config.settings.scopes == null) {
            config.settings.scopes = new AppStageConfig.Scope();
        }

        return config;
    }

    /**
     * A 304 answer means the saved config is still the latest, so it is emitted instead; any other
     * error is passed on.
     */
    final Observable<AppStageConfig> onStageConfigError(Throwable throwable) {
        // Errors without a response give -1 and are passed on below.
        if (statusOf(throwable) == HTTP_NOT_MODIFIED) {
            Timber.d("config of %s not modified", mAppStageId);
            return getSavedConfigObservable();
        }

        return Observable.error(throwable);
    }

    // ---------------------------------------------------------------------------------------------
    // Access code

    /**
     * Checks the access code by pulling the latest snapshot with it. On success the config is
     * cached, the hashed code is saved by AccessManager and emitted; a refused code fails with
     * SecurityApiException.
     */
    public Observable<String> updateAppAccessCode(String accessCode) {
        // The error mapping here is for a new code, where any 403 is a refusal.
        return mAccessManager
                .authorizeNewToken(AccessCodeUpdateFunc.create(this), accessCode)
                .lift(RxUtils.<String>mapError(AccessCodeErrorFunc.getInstance()));
    }

    final Observable<String> updateAccessCode(String hashedAccessCode) {
        // Emits the hashed code only after a config was received and cached. The saved snapshot
        // number still goes along, so a 304 re-emits the saved config.
        return stageConfigFor(mAppStageId, hashedAccessCode)
                .onErrorResumeNext(AppStageConfigErrorFunc.create(this))
                .doOnNext(AppStageConfigAction2.create(this))
                .map(config -> hashedAccessCode);
    }

    /**
     * Errors of a request made with the saved access code: a 403 whose body carries the
     * invalid-code text becomes SecurityRestException, like the RPC client does.
     */
    static Throwable mapAccessError(Throwable throwable) {
        final int status = statusOf(throwable);

        // A status other than -1 comes only from a RetrofitError with a response, which the cast
        // and bodyOf rely on.
        if (status == HTTP_FORBIDDEN) {
            final String body = bodyOf((RetrofitError) throwable);

            // A 403 whose body lacks this text is passed on as it is.
            if (body.contains(AsyncHttpClient.INVALID_ACCESS_CODE_MESSAGE)) {
                return new SecurityRestException(body, status);
            }
        }

        return throwable;
    }

    /**
     * Errors of a request made with a newly entered access code: any 403 means the code was
     * refused and becomes SecurityRestException.
     */
    static Throwable accessCodeError(Throwable throwable) {
        final int status = statusOf(throwable);

        if (status == HTTP_FORBIDDEN) {
            return new SecurityRestException(bodyOf((RetrofitError) throwable), status);
        }

        return throwable;
    }

    /**
     * HTTP status of a Retrofit error that carries a response, or -1.
     */
    private static int statusOf(Throwable throwable) {
        // -1 covers other exceptions and failures with no response at all, such as no network.
        if (throwable instanceof RetrofitError) {
            final Response response = ((RetrofitError) throwable).getResponse();

            if (response != null) {
                return response.getStatus();
            }
        }

        return -1;
    }

    /**
     * The error body as text (decrypted when it is encrypted), or "" when there is none.
     */
    private static String bodyOf(RetrofitError error) {
        // The response is non-null here: callers only get this far after statusOf found a status.
        final TypedInput body = error.getResponse().getBody();

        if (body == null) {
            return "";
        }

        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = body.in()) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole body is buffered, since isEncrypted and decrypt work on the complete byte
            // array.
            final byte[] buffer = new byte[4096];
            int read;

            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }

            byte[] bytes = out.toByteArray();

            if (Utils.isEncrypted(bytes)) {
                bytes = Utils.decrypt(bytes);
            }

            // Decoded as UTF-8 only after any decryption.
            return new String(bytes, Charset.forName("UTF-8"));
        } catch (IOException e) {
            Timber.e(e, "can not read error body");
            // An unreadable body reads as empty; accessCodeError still reports the refusal, with
            // no text.
            return "";
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Event cards

    /**
     * Asks for the cards of the given events; each event id maps to the card version that is
     * already cached (0 for none), and the answer maps each event id to its card response
     * (code 304 for an unchanged card, 200 with data for a new one).
     */
    public Observable<Map<String, EventCardResponse>> eventCards(Map<String, Integer> versions) {
        // Only the invalid-code 403 becomes SecurityRestException here, as for the config request.
        return mAccessManager
                .authorizeRequest(EventCardsFunc2.create(this, versions))
                .lift(RxUtils.<Map<String, EventCardResponse>>mapError(AccessErrorMapper.getInstance()));
    }

    final Observable<Map<String, EventCardResponse>> buildEventCards(Map<String, Integer> versions,
                                                                      String accessCode) {
        // The version map is sent as the RPC parameters as is.
        return mRestClient.eventCards(new RpcRequest(METHOD_EVENT_CARDS, versions), mAppId, accessCode);
    }

    // ---------------------------------------------------------------------------------------------
    // Request a demo

    /**
     * Sends the request-a-demo form. Emits true when the server accepted it and false when it
     * failed; it never fails itself.
     */
    public Observable<Boolean> requestADemo(String name, String email, String company, String phone) {
        // map comes before onErrorReturn, so an exception inside isDemoAccepted also yields false.
        return mAccessManager
                .authorizeRequest(RequestDemoFunc.create(this, name, email, company, phone))
                .map(DemoResponseFunc.getInstance())
                .onErrorReturn(DemoErrorFunc.getInstance());
    }

    final Observable<Response> sendDemoRequest(String name, String email, String company,
                                                      String phone, String accessCode) {
        return mRestClient.requestADemo(
                new RpcRequest(METHOD_REQUEST_A_DEMO, name, email, company, phone),
                mAppId,
                accessCode
        );
    }

    /**
     * The answer is streamed, so its body is closed here; a 2xx status means success.
     */
    static Boolean isDemoAccepted(Response response) {
        final TypedInput body = response.getBody();

        // The content is not needed; only the stream is closed.
        if (body != null) {
            try {
                body.in().close();
            } catch (IOException e) {
                // A close failure is only logged; the status still decides.
                Timber.w(e, "can not close request a demo response");
            }
        }

        // E.g. 200 and 204 give true; 199 and 300 give false.
        return response.getStatus() >= 200 && response.getStatus() < 300;
    }

    static Boolean logDemoFailure(Throwable throwable) {
        Timber.e(throwable, "request a demo failed");
        // Never rethrows, so the observable completes normally with false.
        return false;
    }
}
