/*
 * Keeps a shared-preferences flag in step with device connectivity and exposes that flag as a
 * stream. The receiver writes the current state on each broadcast it gets. networkStateUpdates
 * first emits a freshly computed state, writing it as well, then re-checks connectivity whenever
 * the flag's preference key reports a change.
 */
package com.brivivel.android.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.brivivel.android.app.utils.rx.RxUtils;

import rx.Observable;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public static final String KEY_IS_ONLINE = "NetworkChangeReceiver.KEY_IS_ONLINE";

    @Override
    public void onReceive(final Context context, Intent intent) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Stores the live state rather than reading the broadcast's extras, so the stored flag
        // always reflects the system at the moment of receipt.
        updateState(preferences, isOnline(context));
    }

    public static boolean isOnline(final Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means there is no connection, and a network that is still
        // connecting already counts as online.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static Observable<Boolean> networkStateUpdates(final Context context) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // The initial check runs through RxUtils.async, and its result is also written to
        // preferences so stored and emitted values agree.
        final Observable<Boolean> initState = RxUtils.async(
                () -> isOnline(context)
        ).doOnNext(
                initialState -> updateState(preferences, initialState)
        );

        // Only changes to this one key pass the filter, and the value emitted is re-read from the
        // system rather than taken from the stored flag.
        final Observable<Boolean> changes = RxUtils.fromSharedPreferencesChanges(
                preferences
        ).filter(
                key -> key.equals(KEY_IS_ONLINE)
        ).map(
                key -> isOnline(context)
        );

        // concat subscribes to changes only after initState completes, so the initial connectivity
        // check is emitted first.
        return Observable.concat(initState, changes);
    }

    private static void updateState(SharedPreferences preferences, boolean isOnline) {
        preferences.edit().putBoolean(KEY_IS_ONLINE, isOnline).apply();
    }
}
