package com.brivivel.android.app.gcm;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.providers.SocialProvider;
import com.google.android.gms.iid.InstanceID;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Push registration: the device's instance id is subscribed on the server once per id, and the
 * splash screen asks for Google Play services when the device lacks them.
 */
public class GcmUtils {

    /**
     * Used for the installed-app lookup and in both the settings and store URIs.
     */
    private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    /**
     * Holds the last instance id the server accepted.
     */
    private static final String PREF_SUBSCRIBED_ID = "GcmUtils.PREF_SUBSCRIBED_ID";

    /**
     * A Play services problem and the way to fix it, as shown in the splash dialog.
     */
    public static class GcmError {
        public final String errorMessage;
        public final String recoverActionString;
        public final PendingIntent recoverPendingIntent;

        public GcmError(String errorMessage, String recoverActionString,
                PendingIntent recoverPendingIntent) {
            this.errorMessage = errorMessage;
            this.recoverActionString = recoverActionString;
            this.recoverPendingIntent = recoverPendingIntent;
        }
    }

    /**
     * Subscribes the device's instance id for pushes, unless this id was already subscribed; the
     * id is stored only after the server accepted it, so a failed try is repeated next time.
     */
    public static void attemptToRegisterGCM(Context context, SocialProvider socialProvider) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final String deviceId = InstanceID.getInstance(context).getId();

        // TextUtils.equals treats two nulls as equal. When nothing is stored yet, a non-null id
        // goes on to subscribe.
        if (TextUtils.equals(deviceId, preferences.getString(PREF_SUBSCRIBED_ID, null))) {
            return;
        }

        socialProvider.deviceSubscribe(deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Timber.d("Device %s subscribed: %s", deviceId, response);
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background.
                            preferences.edit().putString(PREF_SUBSCRIBED_ID, deviceId).apply();
                        },
                        throwable -> Timber.e(throwable, "can not subscribe device for pushes"));
    }

    /**
     * Null when Google Play services are installed and enabled; otherwise the problem, with an
     * intent that opens Play services in the store (install) or in the settings (enable).
     */
    public static GcmError checkPlayServices(Activity activity) {
        final PackageManager packageManager = activity.getPackageManager();

        try {
            // getApplicationInfo throws NameNotFoundException when the package is not installed.
            // The catch below handles that case.
            final boolean enabled = packageManager
                    .getApplicationInfo(PLAY_SERVICES_PACKAGE, 0).enabled;

            if (enabled) {
                return null;
            }

            // Opens the app-details settings page of Play services, where the user can enable it.
            final Intent settings = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + PLAY_SERVICES_PACKAGE));

            // Both branches use request code 0, but their intents differ in data, so they are
            // distinct PendingIntents.
            return new GcmError(activity.getString(R.string.play_services_disabled),
                    activity.getString(R.string.play_services_enable),
                    PendingIntent.getActivity(activity, 0, settings, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } catch (PackageManager.NameNotFoundException e) {
            final Intent store = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + PLAY_SERVICES_PACKAGE));

            return new GcmError(activity.getString(R.string.play_services_missing),
                    activity.getString(R.string.play_services_install),
                    PendingIntent.getActivity(activity, 0, store, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
    }
}
