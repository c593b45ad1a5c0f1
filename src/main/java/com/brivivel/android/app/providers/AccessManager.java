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
    private rx.Observable<String> accessTokenObservable;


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
                .replay(1)
                .refCount();
    }

    /**
     * Returns an observable that emits the saved access code and its updates.
     * @return access token updates
     */
    public rx.Observable<String> getAccessTokenUpdates() {
        // The saved value comes first; if it is empty, onErrorResumeNext falls back to an empty stream, and later
        // preference changes read the value again.
        return rx.Observable.concat(
                getSaved().onErrorResumeNext(rx.Observable.empty()),
                RxUtils.getSharedPrefUpdateObservable(mSharedPreferences, ACCESS_CODE_KEY)
                        .observeOn(rx.schedulers.Schedulers.computation())
                        .flatMap(key -> getSaved())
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
    public <T> rx.Observable<T> authorizeRequest(
            rx.functions.Func1<String, rx.Observable<T>> requestFactory) {
        // Takes just one token, so the request runs once and does not run again when the token
        // changes later.
        return accessTokenObservable
                .take(1)
                .flatMap(requestFactory::call);
    }

    /**
     * Performs the request with the hashed access code and saves the hash
     * once the request emits, unless a newer request has been started meanwhile.
     */
    <T> rx.Observable<T> authorizeNewToken(
            rx.functions.Func1<String, rx.Observable<T>> requestFactory,
            String accessToken
    ) {
        // Records this call as the newest one; the request callback compares against this value.
        final long requestTime = lastTestRequestTime = System.nanoTime();

        // The token is hashed off the caller thread, and the hash, not the raw token, is both sent
        // and stored.
        final rx.Observable<T> authObservable = RxUtils
                .async(() -> hashToken(accessToken))
                .flatMap(s ->
                        requestFactory
                                .call(s)
                                // update access token
                                .doOnNext(o -> {
                                    // Only the latest call may save its hash, so a slow older
                                    // request cannot overwrite a newer token.
                                    if (lastTestRequestTime == requestTime) {
                                        // commit is synchronous, so the new value is stored before
                                        // the request's item reaches downstream subscribers.
                                        mSharedPreferences
                                                .edit()
                                                .putString(ACCESS_CODE_KEY, s)
                                                .commit();
                                        timber.log.Timber.d("access token updated", new Object[0]);
                                    } else {
                                        timber.log.Timber.d("access token update request is stale", new Object[0]);
                                    }
                                })
                )
                .cache();

        // Subscribes at once so the request runs and the token is saved even if the caller never
        // subscribes; errors are only logged.
        final rx.Subscription sub = authObservable
                .subscribe(AccessManager::ignoreResult, AccessManager::logTokenUpdateError);
        // Unsubscribing from the returned observable also cancels the internal subscription
        // started above.
        return authObservable.doOnUnsubscribe(sub::unsubscribe);
    }

    static String hashToken(String token) {
        return Utils.hashAccessCode(token);
    }

    static void ignoreResult(Object result) {

    }

    static void logTokenUpdateError(Throwable throwable) {
        timber.log.Timber.e(throwable, "error happened while updating access token");
    }

    /**
     * Blocks the calling thread until the read finishes and returns null when no code is stored.
     */
    public String getSavedAccessToken() {
        return getSaved()
                .toBlocking()
                .first();
    }

    private rx.Observable<String> getSaved() {
        // Deferred, so each subscription reads the preference fresh instead of capturing the value
        // at creation time.
        return rx.Observable.defer(() -> {
            timber.log.Timber.d("subscribing to saved token", new Object[0]);
            return rx.Observable.just(mSharedPreferences.getString(ACCESS_CODE_KEY, null));
        });
    }

}
