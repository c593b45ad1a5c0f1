/*
 * Keeps named values as JSON strings in SharedPreferences, each with a loader that turns the old
 * value and an optional argument into a new one. addItem registers a name, its Jackson type and
 * whether it lives in appPrefs or prefs; a name must be registered before getPrefs, getUpdatesFor
 * or update use it. update feeds the stored value to the loader and saves the result on
 * writeHandler's thread, keeping only the newest request per name. getUpdatesFor emits the stored
 * value and re-emits it whenever its preference changes, reusing a parsed copy while the stored
 * string is unchanged.
 */
package com.brivivel.android.app.providers;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class ReactivePersistenceEngine {

    /**
     * Parsed values by name; an entry is reused only while mLastSharedPrefValues holds the same
     * string as the preference.
     */
    private final Map<String, Object> mMemoryCache = Collections.synchronizedMap(new HashMap<>());

    /**
     * Computes a new value from the stored one and the argument given to update. The stored value
     * is null when nothing readable is stored.
     */
    public interface Updatable<T, A> {
        Observable<T> update(T value, A arg);
    }

    /**
     * Prefs for items that are not marked as persistent.
     */
    protected SharedPreferences prefs;

    /**
     * Holds the items registered as persistent.
     */
    @ForApplication
    protected SharedPreferences appPrefs;

    /**
     * Registration record: the loader, the type used to parse the stored string, and which
     * preferences hold it.
     */
    private class PersistableItem {
        final Updatable updatable;
        final JavaType type;
        final boolean persistent;

        /**
         * Items registered without the flag are kept in prefs.
         */
        public PersistableItem(Updatable updatable, JavaType type) {
            this(updatable, type, false);
        }

        public PersistableItem(Updatable updatable, JavaType type, boolean persistent) {
            this.updatable = updatable;
            this.type = type;
            this.persistent = persistent;
        }
    }

    /**
     * Filled by addItem; a lookup by an unregistered name returns null.
     */
    private Map<String, PersistableItem> mPersistableItemMap = new HashMap<>();
    /**
     * Start time of the newest update per name, compared in saveResult.
     */
    private Map<String, Long> mRequestTimes = new ConcurrentHashMap<>();
    /**
     * The string each mMemoryCache entry was parsed from or serialized to.
     */
    private Map<String, String> mLastSharedPrefValues = Collections.synchronizedMap(new HashMap<>());

    protected ObjectMapper mapper;

    /**
     * saveResult runs on this Handler's thread.
     */
    protected Handler writeHandler;

    public <T, A> void addItem(String name, Updatable<T, A> updatable, JavaType javaType) {
        mPersistableItemMap.put(name, new PersistableItem(updatable, javaType));
    }

    public <T, A> void addItem(String name, Updatable<T, A> updatable, JavaType javaType, boolean persistent) {
        mPersistableItemMap.put(name, new PersistableItem(updatable, javaType, persistent));
    }

    /**
     * Func1 loaders ignore the update argument.
     */
    public <T> void addItem(String name, Func1<T, Observable<T>> reactiveSource, JavaType javaType) {
        mPersistableItemMap.put(name, new PersistableItem((Updatable<T, Object>) (obj, arg) -> reactiveSource.call(obj), javaType));
    }

    public <T> void addItem(String name, Func1<T, Observable<T>> reactiveSource, JavaType javaType, boolean persistent) {
        mPersistableItemMap.put(name, new PersistableItem((Updatable<T, Object>) (obj, arg) -> reactiveSource.call(obj), javaType, persistent));
    }

    /**
     * Func0 loaders ignore both the stored value and the argument, and these items are never
     * persistent.
     */
    public void addItem(String name, Func0<Observable<?>> reactiveSource, JavaType javaType) {
        mPersistableItemMap.put(name, new PersistableItem((obj, arg) -> reactiveSource.call(), javaType));
    }

    public SharedPreferences getPrefs(String name) {
        return mPersistableItemMap.get(name).persistent ? appPrefs : prefs;
    }

    /**
     * Emits the stored value first. If none is stored or it can't be read, it runs update instead,
     * and if that also fails it emits nothing. Once that part completes, concat subscribes to the
     * preference change stream for this key and re-reads the value on each change, skipping reads
     * that fail.
     */
    public Observable getUpdatesFor(String name) {
        return Observable.concat(
                getCached(name)
                        .onErrorResumeNext(throwable -> update(name))
                        .onErrorResumeNext(Observable.empty()),
                RxUtils.getSharedPrefUpdateObservable(getPrefs(name), name)
                        .observeOn(Schedulers.computation())
                        .concatMap((String key) -> getCached(name)
                                .onErrorResumeNext(Observable.empty()))
        );
    }

    /**
     * Marks this call as the newest request for the name, then runs the loader on the stored
     * value, or on null when reading fails. cache() lets the internal subscription and the caller
     * share one run. The internal subscribe starts the work at once, so saving happens even
     * without a caller, and a caller's unsubscribe also ends it. For example, calls at 100 and 105
     * ms both run, but a result from the first is not saved.
     */
    public Observable update(String name, Object obj) {
        final long requestTime = System.currentTimeMillis();
        mRequestTimes.put(name, requestTime);
        PersistableItem item = mPersistableItemMap.get(name);
        Observable o = getCached(name)
                .onErrorReturn(throwable -> null)
                .flatMap(cached -> item.updatable.update(cached, obj))
                .observeOn(rx.android.schedulers.HandlerScheduler.from(writeHandler))
                .doOnNext((Object result) -> saveResult(name, requestTime, result))
                .observeOn(Schedulers.computation())
                .cache();
        return o.doOnUnsubscribe(o.subscribe(result -> { }, throwable -> Timber.e((Throwable) throwable, "error happened while updating '%s'", name))::unsubscribe);
    }

    public Observable update(String name) {
        return update(name, null);
    }

    /**
     * Serializes before touching the caches, so a value that can't be written leaves memory and
     * preferences unchanged. The memory copy and its string are set before the commit, so a later
     * getCached finds a matching string and skips parsing.
     */
    private void saveResult(String name, long requestTime, Object result) {
        // only the latest request for a key may store its result
        if (mRequestTimes.get(name).equals(requestTime)) {
            try {
                String valueString = mapper.writeValueAsString(result);
                mMemoryCache.put(name, result);
                mLastSharedPrefValues.put(name, valueString);
                boolean committed = false;
                // Commits once. A failed commit is logged and the memory copy is kept.
                if (! committed) {
                    // commit blocks until written, and here it runs on writeHandler's thread.
                    committed = getPrefs(name).edit().putString(name, valueString).commit();

                    if(! committed) {
                        Timber.d("changes didn't committed for key %s", name);
                    }
                }
            } catch (JsonProcessingException e) {
                Timber.e(e, "can not save updated result %s for key %s", result, name);
            } catch (OutOfMemoryError e) {
                Timber.e(e, "OOM thrown on save updated result %s for key %s", result, name);
            }
        } else {
            Timber.d("result received, but request is outdated. key %s", name);
        }
    }

    /**
     * Answers in one of four ways. It signals an error when no string is stored. It returns null
     * when the stored string is "null", which is how Jackson writes a null result. It returns the
     * memory copy when the stored string matches the one that copy came from. Otherwise it parses
     * on the io scheduler.
     */
    private Observable<Object> getCached(String name) {
        String savedValue;
        //check pref
        if (getPrefs(name).contains(name)) {
            savedValue = getPrefs(name).getString(name, null);
            if ("null".equals(savedValue)) {
                return Observable.just((Object) null);
            }
        } else {
            savedValue = null;
        }

        return savedValue == null ?
                Observable.<Object>error(new RuntimeException("nothing was saved yet")) :
                //if pref value changes - read from pref again
                savedValue.equals(mLastSharedPrefValues.get(name)) ? Observable.just(mMemoryCache.get(name)) :
                        RxUtils.async(() -> readCached(savedValue, name), Schedulers.io());
    }

    /**
     * Parses with the registered type and refreshes both caches. On any failure it removes the
     * stored string and rethrows, so the next read reports nothing saved and getUpdatesFor falls
     * back to update.
     */
    private Object readCached(String savedValue, String name) {
        try {
            Object value = mapper.readValue(savedValue, mPersistableItemMap.get(name).type);
            mMemoryCache.put(name, value);
            mLastSharedPrefValues.put(name, savedValue);
            return value;
        } catch (Exception e) {
            Log.e("Persistence", "error happened", e);
            getPrefs(name).edit().remove(name).apply();
            throw new RuntimeException(e);
        }
    }

}
