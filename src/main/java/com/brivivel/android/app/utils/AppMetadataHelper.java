package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.AppInfo;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;
import com.brivivel.android.app.model.notifications.Notification;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Facts about the built app itself, as opposed to one of its events: its name, icon, splash, the
 * single-event and social flags and the password protection of the app.
 *
 * They come from the application record bundled with the build, the asset {@value #APP_INFO_ASSET}
 * (the API's application object, read by {@link AppInfo#parseApp}: "app_key", "is_multi",
 * "client_info" {"name", "is_social", "icon", "splash1", "splash2"}, "settings"
 * {"passwordProtection", "username", "password", "email"}). A build without that asset is a plain
 * app: named by its label, keyed by builder_app_id, one event, not social, no splash, no password.
 * The system property {@value #APP_INFO_FILE_PROPERTY}, when set, names a file read instead of the
 * asset (the same app in another mode, for the runner and tests on the host).
 *
 * Process-wide: it holds no app-stage object and reaches an app-stage graph only by its ids.
 */
public class AppMetadataHelper {

    public static final String APP_INFO_ASSET = "app_info.json";
    public static final String APP_INFO_FILE_PROPERTY = "brivivel.appInfo";

    private final Context context;
    private final ObjectMapper mapper;

    private AppInfo appInfo;

    @Inject
    public AppMetadataHelper(Context context) {
        // Holds the application context when there is one, so this process-wide helper keeps no
        // activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mapper = JsonUtils.buildObjectMapper();
    }

    /**
     * The application record, read once from the bundled asset.
     */
    public synchronized AppInfo getAppInfo() {
        // Synchronized so that the io thread in getAppSettingsObservable and other callers read
        // and parse the record only once.
        if (appInfo == null) {
            appInfo = loadAppInfo();
        }
        return appInfo;
    }

    private AppInfo loadAppInfo() {
        // A set property always takes precedence over the asset. A named file that does not exist
        // also falls back to the plain defaults, because FileInputStream throws
        // FileNotFoundException, as a missing asset does.
        String file = System.getProperty(APP_INFO_FILE_PROPERTY);
        try (InputStream in = file != null ? new FileInputStream(file) : context.getAssets().open(APP_INFO_ASSET)) {
            return AppInfo.parseApp(mapper.readTree(in));
        } catch (FileNotFoundException e) {
            Timber.d("no %s bundled, using the plain app defaults", APP_INFO_ASSET);
            return plainAppInfo();
        } catch (IOException e) {
            // Malformed JSON ends up here too, because Jackson's parse errors are IOExceptions;
            // only a missing file or asset gets the defaults.
            throw new IllegalStateException("can't read " + APP_INFO_ASSET, e);
        }
    }

    private AppInfo plainAppInfo() {
        AppInfo info = new AppInfo();
        info.name = applicationLabel();
        info.apiKey = context.getString(R.string.builder_app_id);
        info.isSocial = false;
        info.isMulti = false;
        info.settings = new AppInfo.Settings(false, "", Utils.hashPassword(""), "");
        return info;
    }

    private String applicationLabel() {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        CharSequence label = applicationInfo.loadLabel(context.getPackageManager());
        // app_name is used only when loadLabel gives null.
        return label != null ? label.toString() : context.getString(R.string.app_name);
    }

    /**
     * A single-event app shows one event directly (the API's is_multi is false).
     */
    public boolean isSingle() {
        return !getAppInfo().isMulti;
    }

    /**
     * Whether the app has the social part (timeline, people, chat, profiles).
     */
    public boolean isSocial() {
        return getAppInfo().isSocial;
    }

    /**
     * The app's name from its record, or the label of the installed application when the record
     * has none.
     */
    public String getApplicationName() {
        String name = getAppInfo().name;
        return name == null || name.isEmpty() ? applicationLabel() : name;
    }

    /**
     * The icon of the installed application.
     */
    public Drawable getApplicationIconDrawable() {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    /**
     * The splash image URL, or null when the app has none.
     */
    public String getSplashUrl() {
        return getAppInfo().splashUrl;
    }

    /**
     * Emits the app's password settings once, read off the main thread.
     */
    public Observable<AppInfo.Settings> getAppSettingsObservable() {
        // fromCallable defers the read until subscription, so the first asset read runs on the io
        // thread and not on the caller's.
        return Observable.fromCallable(this::readSettings).subscribeOn(Schedulers.io());
    }

    final AppInfo.Settings readSettings() {
        return getAppInfo().settings;
    }

    /**
     * Emits, on every change of the event's notifications or briefcases, whether the event has a
     * notification newer than the last one read or cleared (ids grow with time and compare as
     * strings; nothing read yet is "0").
     */
    public Observable<Boolean> notificationsHistoryNewItems(String eventId, String appId) {
        // Gets or creates the app-stage graph for this app and event, so calling this for an event
        // never opened builds its graph.
        final AppStageComponent component = BaseBrivivelApplication.getApp(context)
                .getOrCreateAppStageComponent(appId, eventId);
        final Observable<String> lastSeen = component.briefcaseHelper()
                .getBriefcaseObservable()
                .map(AppMetadataHelper::lastSeenVersion);
        // combineLatest emits nothing until both sources have emitted once; distinctUntilChanged
        // passes on only changes between true and false.
        return Observable.combineLatest(lastSeen, component.reactiveDataFacade().getNotifications(),
                AppMetadataHelper::hasNewerNotification)
                .distinctUntilChanged();
    }

    static String lastSeenVersion(List<Briefcase> briefcases) {
        // "0" is the starting value, so an event without read or clear briefcases counts every
        // notification whose id sorts after "0" as new.
        String lastRead = "0";
        String lastClear = "0";
        for (Briefcase briefcase : Utils.emptyIfNull(briefcases)) {
            if (briefcase instanceof NotificationReadBriefcase) {
                // A later briefcase of the same kind replaces an earlier one, so the list's order
                // decides which version counts.
                lastRead = ((NotificationReadBriefcase) briefcase).attrs.version;
            } else if (briefcase instanceof NotificationClearBriefcase) {
                lastClear = ((NotificationClearBriefcase) briefcase).attrs.version;
            }
        }
        // The later of read and clear wins, by string order. That order matches numeric order only
        // for ids of equal length: "9" sorts after "10".
        return lastRead.compareTo(lastClear) > 0 ? lastRead : lastClear;
    }

    static Boolean hasNewerNotification(String lastSeen, List<Notification> notifications) {
        for (Notification notification : Utils.emptyIfNull(notifications)) {
            // Null entries are skipped, and a single id above lastSeen is enough for true.
            if (notification != null && lastSeen.compareTo(notification.getId()) < 0) {
                return true;
            }
        }
        return false;
    }
}
