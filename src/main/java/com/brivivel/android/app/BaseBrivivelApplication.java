/*
 * Sets up app-wide services at startup and hands out per-app, per-event dependency graphs.
 * onCreate builds the system graph first, then installs leak watching, time-zone data, Picasso,
 * logging, crash reporting, the Rx error hook, the network receiver and analytics.
 * getOrCreateAppStageComponent builds each stage graph on top of that system graph and caches it
 * by weak reference until resetGraphs clears the cache. Image download progress goes from the
 * Picasso downloader callback into a publish subject, and getImageLoadingProgress filters that
 * subject for one URI.
 */
package com.brivivel.android.app;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.support.multidex.MultiDexApplication;
import android.util.Log;
import android.util.Pair;

import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.dagger.components.DaggerAppStageComponent;
import com.brivivel.android.app.dagger.components.DaggerSystemComponent;
import com.brivivel.android.app.dagger.components.SystemComponent;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.receivers.NetworkChangeReceiver;
import com.brivivel.android.app.utils.BitmapUtils;
import com.brivivel.android.app.utils.ProgressDownloader;
import com.brivivel.android.app.utils.Utils;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.crittercism.app.Crittercism;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import timber.log.Timber;

public abstract class BaseBrivivelApplication extends MultiDexApplication {

    /**
     * Fabric receives this one value as both the app identifier and the install identifier.
     */
    public static final String APP_IDENTIFIER = "com.brivivel.android.app";

    protected SystemComponent systemComponent;

    /**
     * Keys are appId + "_" + eventId, with the text "null" when there is no event. Values are
     * weak, so a graph that nothing else references can be collected. Its stale entry then stays
     * until it is overwritten or resetGraphs runs. Access goes through synchronized methods.
     */
    private Map<String, WeakReference<AppStageComponent>> componentCache = new HashMap<>();

    private RefWatcher mRefWatcher;

    /**
     * Carries (uri, percent) pairs from the downloader to subscribers. A PublishSubject does not
     * replay, so a subscriber sees only progress emitted after it subscribes.
     */
    private rx.subjects.PublishSubject<Pair<Uri, Integer>> mImageLoadingSubject
            = rx.subjects.PublishSubject.create();

    public RefWatcher getRefWatcher(){
        return mRefWatcher;
    }

    /**
     * Should return app-stage graph for specified eventId.
     * If appStageComponent for current event exists in cache then returns that component.
     *
     * @param appId id of the app
     * @param eventId id of event; the "s_" + appId id is treated as no event
     * @return {@link com.brivivel.android.app.dagger.components.AppStageComponent} graph of the
     * specified event state.
     */
    public synchronized AppStageComponent getOrCreateAppStageComponent(String appId, String eventId) {

        // the default id of a single app stands for no event
        final String cacheKeyEventId = ("s_" + appId).equals(eventId) ? null : eventId;

        // Example: appId "a1" with eventId "s_a1" gives the key "a1_null", the same key as eventId
        // null. eventId "e7" gives "a1_e7".
        final String componentKey = appId + "_" + cacheKeyEventId;

        final WeakReference<AppStageComponent> weakReference = componentCache.get(componentKey);

        if (weakReference != null) {
            final AppStageComponent appStageComponent = weakReference.get();
            if (appStageComponent != null) {
                Timber.d("AppStageComponent cache hit!");
                return appStageComponent;
            } else {
                // Falls through to a rebuild; the put below replaces the cleared entry.
                Timber.d("AppStageComponent cache ref is dereferenced");
            }
        }

        // The graph depends on systemComponent, so calls made before onCreate would pass a null
        // system graph.
        final AppStageComponent component = DaggerAppStageComponent.builder()
                .systemComponent(systemComponent)
                .appStageModule(new AppStageModule(appId, cacheKeyEventId))
                .build();

        componentCache.put(componentKey, new WeakReference<>(component));

        return component;
    }

    public static BaseBrivivelApplication getApp(Context context) {
        return (BaseBrivivelApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Built first because every stage graph created later is built on top of it.
        systemComponent = DaggerSystemComponent.builder()
                .systemModule(new SystemModule(this)).build();

        // The returned watcher is the one getRefWatcher exposes.
        mRefWatcher = LeakCanary.install(this);

        com.jakewharton.threetenabp.AndroidThreeTen.init(this);

        initializePicasso();
        initLogging();
        initCrashReporting();
        initializeRxJava();
        registerNetworkReceiver();
        KeenHelper.initializeKeen(this, "builderAppScope");
    }

    /**
     * Called at start to establish error handling for rx chains.
     */
    protected void initializeRxJava() {

        // Set function to handle missed rx errors.
        rx.plugins.RxJavaHooks.setOnError(e -> {
            try {
                // Rethrows the error if it is fatal, and the catch below passes it on so it crashes
                // the app; a non-fatal missed Rx error is only logged.
                rx.exceptions.Exceptions.throwIfFatal(e);
                Timber.e(e, "Unhandled Rx error on thread %s", Thread.currentThread().toString());
            }
            catch (Throwable t) {
                throw t;
            }
        });
    }

    protected void initCrashReporting() {
        // The Crittercism key comes from string resources.
        Crittercism.initialize(getApplicationContext(), getString(R.string.crittercism_key));

        // Crashlytics is disabled in studio builds through IS_STUDIO, while Crittercism above
        // stays on.
        Fabric.with(new Fabric.Builder(this)
                .appIdentifier(APP_IDENTIFIER)
                .appInstallIdentifier(APP_IDENTIFIER)
                .kits(new Crashlytics.Builder()
                        .core(new CrashlyticsCore.Builder()
                                .disabled(BuildConfig.IS_STUDIO)
                                .build())
                        .build())
                .build());

        // Attaches the studio flag and the builder app id as custom keys on every Crashlytics
        // report.
        Crashlytics.getInstance().core.setBool("isStudio", BuildConfig.IS_STUDIO);
        Crashlytics.getInstance().core.setString("appId", getString(R.string.builder_app_id));
    }

    protected void initLogging() {
        // Forwards info-level and higher messages as Crittercism breadcrumbs and Crashlytics log
        // lines, and any attached throwable as a handled exception. Timber.d calls, including the
        // cache messages above, never reach the crash reporters.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // drop debugging info
                if (priority != Log.VERBOSE && priority != Log.DEBUG) {
                    Crittercism.leaveBreadcrumb(message);
                    Crashlytics.getInstance().core.log(priority, tag, message);

                    if (t != null) {
                        Crittercism.logHandledException(t);
                        Crashlytics.getInstance().core.logException(t);
                    }
                }
            }
        });
    }

    /**
     * Progress for one URI, keeping only the latest value under backpressure, ending on 100; a
     * download that never reaches 100 leaves the observable open.
     */
    public Observable<Integer> getImageLoadingProgress(final Uri uri) {
        // Example: emitted pairs (u1,40), (u2,10), (u1,100) give a u1 subscriber 40 and then 100.
        // takeUntil includes the 100 and then completes.
        return mImageLoadingSubject
                .filter(pair -> uri.equals(pair.first))
                .onBackpressureLatest()
                .map(pair -> pair.second)
                .takeUntil(integer -> integer == 100);
    }

    protected void initializePicasso() {
        final File cacheDir = new File(getCacheDir(), "picasso-cache");

        if (!cacheDir.exists()) {
            // The result of mkdirs is not checked.
            cacheDir.mkdirs();
        }

        // Uses a disk cache of 50 * 1024 * 1024 = 52,428,800 bytes and forces HTTP/1.1 only.
        final OkHttpClient okHttpClient = Utils
                .buildOkHttpClient()
                .newBuilder()
                .cache(new okhttp3.Cache(cacheDir, 50 * 1024 * 1024))
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .addInterceptor(chain -> {
                    // An application interceptor, so it also runs on responses served from the
                    // cache, and the rotation is applied on every load.
                    Response originalResponse = chain.proceed(chain.request());

                    final ResponseBody originalBody = originalResponse.body();

                    // bytes() reads the whole image into memory and consumes the body, so a new
                    // body has to be built from the returned bytes, keeping the original content
                    // type.
                    byte[] contentBytes = originalBody.bytes();
                    byte[] newBytesContent = BitmapUtils.rotateIfNeed(contentBytes);

                    ResponseBody newBodyContent = ResponseBody.create(originalBody.contentType(), newBytesContent);

                    return originalResponse.newBuilder().body(newBodyContent).build();
                })
                .build();

        // Wraps the OkHttp downloader so each download reports (uri, progress) to the callback
        // below.
        final ProgressDownloader downloader = new ProgressDownloader(
                new OkHttp3Downloader(okHttpClient),
                (uri, progress) -> {
                    // Progress is pushed only while the subject has observers; with nobody
                    // listening, events are dropped.
                    if (mImageLoadingSubject.hasObservers()) {
                        mImageLoadingSubject.onNext(Pair.create(uri, progress));
                    }
                });

        // Picasso throws if a singleton is already set, so this must run once and before any other
        // code obtains the default Picasso instance.
        Picasso.setSingletonInstance(new Picasso.Builder(this)
                .downloader(downloader)
                .build());
    }

    protected void registerNetworkReceiver() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);

        // Registered on the application for its whole lifetime; it is not unregistered here.
        registerReceiver(new NetworkChangeReceiver(), intentFilter);
    }

    public synchronized void resetGraphs(){
        // The next lookups build fresh graphs; graphs that callers still hold stay usable.
        componentCache.clear();
    }
}
