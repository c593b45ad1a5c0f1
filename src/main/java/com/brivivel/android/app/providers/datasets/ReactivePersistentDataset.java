package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Used as base class for dataset which must be used as caching layer before our {@link SocialProvider}
 */
public abstract class ReactivePersistentDataset<Data, Action> {

    /**
     * The SharedPreferences key; it must differ from every other dataset's, or they overwrite each
     * other.
     */
    private final String key;
    private final SharedPreferences mSharedPreferences;
    private final JavaType javaType;
    private final ObjectMapper mMapper;
    private final Scheduler writeScheduler;

    /**
     * The raw JSON last parsed or written; if the stored string matches it, mMemoryCache is
     * returned without parsing.
     */
    private volatile String mLastSharedPrefValue;
    private volatile Data mMemoryCache;

    /**
     * Only the newest update() may save, so slower earlier responses are dropped.
     */
    private volatile long lastRequestTime;

    public ReactivePersistentDataset(String key, SharedPreferences sharedPreferences,
                                     JavaType javaType, ObjectMapper mapper, Handler writeHandler) {
        this.key = key;
        mSharedPreferences = sharedPreferences;
        this.javaType = javaType;

        this.mMapper = mapper;
        // All writes run on the writeHandler's thread, which serializes saveResult calls.
        this.writeScheduler = rx.android.schedulers.HandlerScheduler.from(writeHandler);
    }

    /**
     * Returns {@link Observable} observable which emits the cached value (or the value from remote
     * if nothing was cached) and the cached value again whenever it changes.
     */
    public Observable<Data> getUpdates() {
        // Emits the cached value, or triggers update() when nothing is cached, then re-reads on
        // every change to this key. Cache errors are swallowed into an empty stream.
        return Observable.concat(
                getCached()
                        .onErrorResumeNext(this::updateOnError)
                        .onErrorResumeNext(Observable.empty())
                , RxUtils.getSharedPrefUpdateObservable(mSharedPreferences, key)
                        .observeOn(Schedulers.computation())
                        .concatMap(this::getCachedOnPrefChange))
                ;
    }

    /**
     * Returns the previously cached {@link Data} blocking, or null if nothing was cached.
     */
    public Data get() {
        // Blocks the calling thread; a read or parse error yields null.
        return getCached()
                .onErrorReturn(ReactivePersistentDataset::nullOnGetError)
                .toBlocking()
                .first()
                ;
    }

    /**
     * Updates caching value from remote asynchronously.
     *
     * @return {@link Observable} observable which will push updated
     * value. WARNING! this observable encapsulating hot observable
     * {@link #fetchRemote(Object, Object)} with side effects, because
     * of inner operations {@link #saveResult(long, Object)}
     */
    public Observable<Data> update() {
        return update(null);
    }

    /**
     * Updates caching value from remote asynchronously.
     *
     * @return {@link Observable} observable which will push updated
     * value. WARNING! this observable encapsulating hot observable
     * {@link #fetchRemote(Object, Object)} with side effects, because
     * of inner operations {@link #saveResult(long, Object)}
     */
    public Observable<Data> update(Action action) {

        // Recorded before subscribing, so a later update() call supersedes this one even if it
        // finishes first.
        long requestTime = lastRequestTime = System.currentTimeMillis();

        // keep hot cached value from remote observable
        Observable<Data> updateFromRemote = getCached()
                .onErrorReturn(ReactivePersistentDataset::nullOnError)
                .flatMap(data -> fetchRemoteFor(action, data))
                .observeOn(writeScheduler)
                .doOnNext(result -> saveResult(requestTime, result))
                .observeOn(Schedulers.computation())
                .cache();

        // subscribe in order to trigger the request
        Subscription subscription = updateFromRemote.subscribe(
                ReactivePersistentDataset::ignoreResult,
                this::logUpdateError);

        // Unsubscribing the returned observable also ends the internal trigger subscription.
        return updateFromRemote
                .doOnUnsubscribe(subscription::unsubscribe)
                ;
    }

    /**
     * @param action optional parameter passed to {@link #update(Object)}
     * @param data   cached data, or null if nothing was cached
     * @return call to backend returning new data
     */
    protected abstract Observable<Data> fetchRemote(Data data, Action action);

    /**
     * Returns {@link Data} which was cached previously, or an error if nothing was saved yet.
     */
    public Observable<Data> getCached() {
        // A stored "null" means a cached null value; a missing key means nothing was saved, which
        // is an error.
        String rawValue;

        if (mSharedPreferences.contains(key)) {
            rawValue = mSharedPreferences.getString(key, null);
            if ("null".equals(rawValue)) {
                return Observable.just((Data) null);
            }
        } else {
            rawValue = null;
        }
        return rawValue == null
                ? Observable.error(new RuntimeException("nothing was saved yet"))
                : ((rawValue.equals(mLastSharedPrefValue))
                ? Observable.just(mMemoryCache)
                : RxUtils.async(() -> parseCached(rawValue), Schedulers.io()));
    }

    private Data parseCached(String rawValue) {
        Data result;
        try {
            result = mMapper
                    .readValue(rawValue, javaType);
            mMemoryCache = result;
            mLastSharedPrefValue = rawValue;
        } catch (Exception e) {
            Timber.e(e, "error happened");
            // Corrupt JSON is removed, so the next read reports "nothing was saved yet" instead of
            // failing again.
            mSharedPreferences.edit().remove(key).apply();
            throw new RuntimeException(e);
        }
        return result;
    }

    final Observable<Data> updateOnError(Throwable error) {
        return update();
    }

    final Observable<Data> getCachedOnPrefChange(String key) {
        return getCached().onErrorResumeNext(Observable.empty());
    }

    final Observable<Data> fetchRemoteFor(Action action, Data data) {
        return fetchRemote(data, action);
    }


    final void saveResult(long requestTime, Data result) {

        // Results from any request older than the latest are logged and discarded.
        if (lastRequestTime == requestTime) {
            try {
                String rawValue = mMapper.writeValueAsString(result);
                // The memory cache is updated before the commit, so the preference change listener
                // sees a matching raw value.
                mMemoryCache = result;
                mLastSharedPrefValue = rawValue;

                // Retries commit until it succeeds, which blocks the write thread during repeated
                // failures.
                while (!mSharedPreferences.edit().putString(key, rawValue).commit()) {
                    Timber.d("changes didn't committed for %s, retrying...", key);
                }

            } catch (JsonProcessingException e) {
                Timber.e(e, "can not save updated result %s for key %s", result, key);
            }
        } else {
            Timber.d("result received, but request is outdated. key=%s", key);
        }
    }

    final void logUpdateError(Throwable error) {
        Timber.e(error, "error happened while updating '%s'", key);
    }

    static void ignoreResult(Object o) {

    }

    /**
     * Lets update fetch when no cache exists, passing null as the data.
     */
    static <T> T nullOnError(Throwable throwable) {
        return null;
    }

    static <T> T nullOnGetError(Throwable throwable) {
        return null;
    }
}
