package com.brivivel.android.app.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

/**
 * Provides access codes for an application.
 *
 * Stores access code in SharedPreferences.
 *
 * Authorizes requests with the access code.
 */
@AppStageScope
public class AccessManager {

    private static final String ACCESS_CODE_KEY = "access_code";

    private final SharedPreferences mSharedPreferences;

    /**
     * Access token updates shared between requests.
     */
    private rx.e_2<String> accessTokenObservable;


    /**
     * Built once, so every authorizeRequest call shares this replayed token stream instead of
     * reading preferences again.
     */
    public AccessManager(Context context) {
        this.mSharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context);

        // Replays the latest token to later subscribers and shares one upstream preference
        // listener among them.
        accessTokenObservable = getAccessTokenUpdates()
                .c(1)
                .a();
    }

    /**
     * Returns an observable that emits the saved access code and its updates.
     * @return access token updates
     */
    public rx.e_2<String> getAccessTokenUpdates() {
        // The saved value comes first; if it is empty, h falls back to an empty stream, and later
        // preference changes read the value again.
        return rx.e_2.b(
                getSaved().h(rx.e_2.b()),
                RxUtils.getSharedPrefUpdateObservable(mSharedPreferences, ACCESS_CODE_KEY)
                        .a(rx.g.a_2.b())
                        .g(key -> getSaved())
        );
    }

    /**
     * Stamp of the newest authorizeNewToken call; volatile because callbacks on other threads read
     * it to spot stale requests.
     */
    private volatile long lastTestRequestTime;
    /**
     * Performs the request produced by {@code requestFactory}
     * with the first available access token.
     *
     * @param requestFactory produces an observable of request for a given access token.
     * @param <T> request result type.
     * @return the observable that was returned from {@code requestFactory}.
     */
    public <T> rx.e_2<T> authorizeRequest(
            rx.c.e_2<String, rx.e_2<T>> requestFactory) {
        // Takes just one token, so the request runs once and does not run again when the token
        // changes later.
        return accessTokenObservable
                .e(1)
                .g(requestFactory::call);
    }

    /**
     * Performs the request with the hashed access code and saves the hash
     * once the request emits, unless a newer request has been started meanwhile.
     */
    <T> rx.e_2<T> authorizeNewToken(
            rx.c.e_2<String, rx.e_2<T>> requestFactory,
            String accessToken
    ) {
        // Records this call as the newest one; the request callback compares against this value.
        final long requestTime = lastTestRequestTime = System.nanoTime();

        // The token is hashed off the caller thread, and the hash, not the raw token, is both sent
        // and stored.
        final rx.e_2<T> authObservable = RxUtils
                .async(() -> hashToken(accessToken))
                .g(s ->
                        requestFactory
                                .call(s)
                                // update access token
                                .c(o -> {
                                    // Only the latest call may save its hash, so a slow older
                                    // request cannot overwrite a newer token.
                                    if (lastTestRequestTime == requestTime) {
                                        // commit is synchronous, so the new value is stored before
                                        // the request's item reaches downstream subscribers.
                                        mSharedPreferences
                                                .edit()
                                                .putString(ACCESS_CODE_KEY, s)
                                                .commit();
                                        g.a.a_2.a("access token updated", new Object[0]);
                                    } else {
                                        g.a.a_2.a("access token update request is stale", new Object[0]);
                                    }
                                })
                )
                .d();

        // Subscribes at once so the request runs and the token is saved even if the caller never
        // subscribes; errors are only logged.
        final rx.l sub = authObservable
                .a(AccessManager::ignoreResult, AccessManager::logTokenUpdateError);
        // Unsubscribing from the returned observable also cancels the internal subscription
        // started above.
        return authObservable.b(sub::unsubscribe);
    }

    static String hashToken(String token) {
        return Utils.hashAccessCode(token);
    }

    static void ignoreResult(Object result) {

    }

    static void logTokenUpdateError(Throwable throwable) {
        g.a.a_2.b(throwable, "error happened while updating access token");
    }

    /**
     * Blocks the calling thread until the read finishes and returns null when no code is stored.
     */
    public String getSavedAccessToken() {
        return getSaved()
                .s()
                .a();
    }

    private rx.e_2<String> getSaved() {
        // Deferred, so each subscription reads the preference fresh instead of capturing the value
        // at creation time.
        return rx.e_2.a(() -> {
            g.a.a_2.a("subscribing to saved token", new Object[0]);
            return rx.e_2.b(mSharedPreferences.getString(ACCESS_CODE_KEY, null));
        });
    }

}
