/*
 * Static helpers that bridge callbacks into RxJava 1 Observables, together with small stream
 * operators and predicates. Callback bridges (Picasso targets, OkHttp calls, local broadcasts,
 * preference listeners, layout listeners) register their teardown with the subscriber before
 * starting, so unsubscribing removes the listener or cancels the work. Other helpers page through
 * keyed chunks, remap errors into explained exceptions, filter searchable items, and run blocking
 * work on a scheduler through async().
 */
package com.brivivel.android.app.utils.rx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okio.ByteString;
import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;
import rx.exceptions.CompositeException;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.BooleanSubscription;
import rx.subscriptions.Subscriptions;

public class RxUtils {

    /**
     * Predicate for filter(): true for any non-null item.
     */
    public static Func1<Object, Boolean> notNull = RxUtils::isNotNull;

    public static final Func1<Boolean, Boolean> not = RxUtils::negate;

    public static Observable<String> saveSocialMetadata(SocialPerson socialPerson, int socialType, SocialProvider provider, ObjectMapper mapper) {
        Map<String, Object> values = new HashMap<>();
        // The key is the network name plus "_metadata", for example a network named X gives
        // "X_metadata".
        String keyName = Utils.getBrivivelSocialNetworkById(socialType).name() + "_metadata";

        values.put("accountID", socialPerson.id);
        values.put("first_name", socialPerson.firstName);
        values.put("last_name", socialPerson.lastName);
        values.put("token", socialPerson.token);
        values.put("tokenHost", socialPerson.tokenHost);
        values.put("refreshToken", socialPerson.refreshToken);

        String nickname = socialPerson.nickname;
        // An empty or null nickname falls back to the full name, for example firstName "Ann" and
        // lastName "Lee" give "Ann Lee".
        values.put("nickname", TextUtils.isEmpty(nickname)
                        ? socialPerson.firstName + " " + socialPerson.lastName
                        : nickname
        );

        // The profile URL is stored only when socialType is 2.
        if (socialType == 2) {
            values.put("profileURL", socialPerson.profileURL);
        }

        Observable<String> result;
        if (keyName != null) {
            try {
                // A serialization failure becomes an error Observable rather than an exception
                // thrown to the caller.
                result = provider.profileSettings(keyName, mapper.writeValueAsString(values));
            } catch (JsonProcessingException e) {
                result = Observable.error(e);
            }
        } else {
            result = Observable.just("Not ok");
        }
        return result;
    }

    private static void trackError(Exception e, Throwable throwable) {
        Exceptions.addCause(throwable, e);
    }

    /**
     * Always returns the empty action, so the tag has no effect on the result.
     */
    public static Action1<Throwable> track(String tag) {
        return Actions.empty();
    }

    /**
     * Applies the function to the items of the list and blocks until the results are collected.
     */
    @Deprecated
    public static <T, R> List<R> traverse(List<T> obs, Func1<Observable<T>, Observable<R>> func) {
        // Blocks the calling thread until func's result completes; toList emits exactly one list,
        // so single() does not fail on an empty result, and a null input list acts as empty.
        return func.call(Observable.from(obs == null ? Collections.<T>emptyList() : obs)).toList().toBlocking().single();
    }

    public static Observable<String> getSharedPrefUpdateObservable(final SharedPreferences preferences,
                                                                   final String key) {
        // Emits only the changed keys equal to key; the preference listener stays registered for
        // as long as this subscription lives.
        return RxUtils.fromSharedPreferencesChanges(preferences)
                .filter(s -> keyMatches(key, s));
    }

    static Boolean keyMatches(String key, String s) {
        // A null preference key (clear() reports one) does not match, since key is the receiver of equals.
        return key.equals(s);
    }

    public static Observable<Bitmap> loadImage(final Context context, final String url) {
        // Picasso's get() is synchronous, so it runs on the io scheduler; the value is produced
        // again on every subscription.
        return RxUtils.async(() -> loadBitmapBlocking(context, url), Schedulers.io());
    }

    static Bitmap loadBitmapBlocking(Context context, String url) {
        try {
            // Checked exceptions are wrapped so they can escape the Func0 and reach subscribers as
            // onError.
            return Picasso.with(context).load(url).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Observable<Bitmap> loadImageBitmapObservable(final Context context, final Uri uri) {
        return Observable.create(subscriber -> subscribeBitmap(context, uri, subscriber));
    }

    static void subscribeBitmap(Context context, Uri uri, Subscriber<? super Bitmap> subscriber) {
        final Target target = new SubscriberTarget(subscriber);
        // The cancel action is added before the load starts, so unsubscribing at any point cancels
        // the pending request for this target.
        subscriber.add(Subscriptions.create(() -> cancelLoad(context, target)));
        Picasso.with(context)
                .load(uri)
                .into(target);
    }

    static void cancelLoad(Context context, Target target) {
        Picasso.with(context).cancelRequest(target);
    }

    /**
     * Picasso target that forwards the loaded bitmap or a failure to one subscriber. It never
     * calls onCompleted, so the stream stays open until unsubscribed.
     */
    public static class SubscriberTarget implements Target {

        private final Subscriber<? super Bitmap> subscriber;

        SubscriberTarget(Subscriber<? super Bitmap> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (!subscriber.isUnsubscribed()) {
                // The unsubscribed check keeps a late Picasso callback from reaching a subscriber
                // that has already left.
                subscriber.onNext(bitmap);
            }
        }

        @Override
        public void onBitmapFailed(Drawable drawable) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onError(new RuntimeException("Image loading error"));
            }
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {
        }
    }

    static Boolean isNotNull(Object object) {
        return object != null;
    }

    public static <T> Func1<List<T>, List<T>> emptyIfNull() {
        // Use with map() so later operators never receive a null list.
        return RxUtils::nullToEmpty;
    }

    static <T> List<T> nullToEmpty(List<T> data) {
        return data == null
                ? Collections.<T>emptyList()
                : data;
    }

    public static <T> Observable<T> loadAllfromLastRev(String initialKey,
                                                       Func1<String, Observable<List<T>>> keyProvider,
                                                       Func1<T, String> keyMapper) {

        /* the key function is also used for sorting */
        final Comparator<T> comparator = Utils.compareBy(keyMapper::call);

        // Each emitted element is one chunk; subscribeChunks drives the paging, and the chunk that
        // follows starts from the largest key of the chunk before it.
        final Observable<Observable<T>> listObservable =
                Observable.create(subscriber -> RxUtils
                                .subscribeChunks(
                                        /* first key to start from */
                                        initialKey,
                                        /* func to get the next batch of items */
                                        keyProvider,
                                        /* func to map an item to its key */
                                        keyMapper,
                                        comparator,
                                        subscriber
                                )
                );

        // concat subscribes to the chunks one at a time in order; each chunk comes from
        // Observable.from, so items leave in chunk order.
        return Observable.concat(listObservable);
    }

    static <T> void subscribeChunks(String key,
                                    Func1<String, Observable<List<T>>> keyProvider,
                                    Func1<T, String> keyMapper,
                                    Comparator<T> comparator,
                                    Subscriber<? super Observable<T>> subscriber) {


        RxUtils.subscribeToNestedChunks(
                /* first key */
                key,
                /* key provider */
                keyProvider,
                /* keyMapper */
                keyMapper,
                /* sorting comparator */
                comparator,
                subscriber
        );
    }

    private static <T> void subscribeToNestedChunks
            (String nextKey,
             Func1<String, Observable<List<T>>> keyProvider,
             Func1<T, String> keyMapper,
             Comparator<T> comparator,
             final Subscriber<? super Observable<T>> aSubscriber) {

        // The request subscription is added to the outer subscriber, so unsubscribing stops the
        // chunk request that is still in flight.
        aSubscriber.add(keyProvider
                .call(nextKey)
                .subscribe(ts -> onChunk(
                                /* subscriber */
                                aSubscriber,
                                /* use for subscribing on next chunk provider */
                                keyMapper,
                                /* need to find max key from the upcoming list */
                                comparator,
                                /* need to keep recursively subscribing */
                                keyProvider,
                                ts),

                        /* on error */
                        e -> onChunkError(aSubscriber, e)));
    }

    /**
     * Handles one page: an empty page completes the stream, otherwise the page is emitted and the
     * page after it is requested from its largest key. For example, keys "a", "c", "b" give next
     * key "c". A provider that returns the same non-empty page again keeps paging without end.
     */
    static <T> void onChunk(Subscriber<? super Observable<T>> target,
                            Func1<T, String> keyMapper,
                            Comparator<T> comparator,
                            Func1<String, Observable<List<T>>> keyProvider,
                            List<T> ts) {

        // an empty chunk ends the sequence, otherwise the next chunk is requested
        if (ts.size() == 0) {
            target.onCompleted();
        } else {
            target.onNext(Observable.from(ts));
            // Skips the next request when the subscriber left during onNext.
            if (!target.isUnsubscribed()) {
                //maximum element is our next key
                final String nextKey = keyMapper.call(Collections.max(ts, comparator));

                // Recursion happens through subscribe callbacks, so with a synchronous provider
                // each page adds stack depth.
                subscribeToNestedChunks(
                        /* chunk key for upcoming subscription */
                        nextKey,
                        /* key provider func */
                        keyProvider,
                        /* key extractor func */
                        keyMapper,
                        /* sorting comparator */
                        comparator,
                        /* subscriber */
                        target
                );
            }
        }
    }

    static <T> void onChunkError(Subscriber<?> target, Throwable e1) {
        target.onError(e1);
    }

    static Boolean negate(Boolean b) {
        return !b;
    }

    public static Observable<Response> fromOkCall(final Call call) {
        // Delivery runs on OkHttp's callback thread; unsubscribeOn moves the cancel onto the io
        // scheduler.
        return Observable.<Response>create(subscriber -> subscribeOkCall(call, subscriber)).unsubscribeOn(Schedulers.io());
    }

    static void subscribeOkCall(Call call, Subscriber<? super Response> subscriber) {
        // BooleanSubscription runs call.cancel at most once, when the subscriber unsubscribes.
        subscriber.add(BooleanSubscription.create(call::cancel));

        // enqueue runs the call asynchronously, and one of the two callbacks below delivers the
        // outcome.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!subscriber.isUnsubscribed()) {
                        // Emits the Response and then completes; the second check avoids
                        // completing a subscriber that unsubscribed inside onNext.
                        subscriber.onNext(response);
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onCompleted();
                        }
                    }
                } catch (Exception exc) {
                    // Catches exceptions thrown from the downstream onNext or onCompleted and
                    // reports them as an error.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(exc);
                    }
                }
            }
        });
    }

    public static <T> Observable.Operator<T, T> doOnUnsubscribe(final Action0 action) {
        return subscriber -> wrapSubscriber(action, subscriber);
    }

    /**
     * Adds the action to the subscriber's own subscription list and returns the same subscriber,
     * so the action runs when that subscriber is unsubscribed.
     */
    static Subscriber wrapSubscriber(Action0 action, Subscriber subscriber) {
        subscriber.add(Subscriptions.create(action));
        return subscriber;
    }

    public static <T> Observable<T> explainErrors(Observable<T> source) {
        return source.lift(mapError(RxUtils::explain));
    }

    /**
     * A JsonRpcException becomes an ExplainedException that carries the RPC error message; any
     * other Throwable, a RuntimeException included, is wrapped in a new RuntimeException.
     */
    static Throwable explain(Throwable e) {
        if (e instanceof JsonRpcException) {
            final String errorMessage = ((JsonRpcException) e).mRpcError.message;
            return new com.brivivel.android.app.model.exceptions.ExplainedException(errorMessage, e);

        } else {
            return new RuntimeException(e);
        }
    }

    /**
     * Observer that ignores every notification, errors included.
     */
    public static Observer<Object> nop() {
        return new Observer<Object>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) { }

            @Override
            public void onNext(Object o) { }
        };
    }

    public static <T> Observable<T> async(Func0<T> callable, Scheduler scheduler) {
        // defer runs callable on each subscription rather than at assembly, and subscribeOn moves
        // that run onto scheduler; an exception thrown by callable reaches the subscriber as
        // onError.
        return Observable.<T>defer(() -> callNow(callable)).subscribeOn(scheduler);
    }

    static <T> Observable<T> callNow(Func0<T> callable) {
        return Observable.just(callable.call());
    }

    public static <T> Observable<T> async(Func0<T> callable) {
        // Uses the computation scheduler when none is given.
        return async(callable, Schedulers.computation());
    }

    static Subscriber errorSubscriber(final Func1 errorMapper, final Subscriber subscriber) {
        // Passing subscriber to the constructor shares its subscription list and producer, so
        // unsubscription and backpressure go straight through to it.
        return new Subscriber(subscriber) {
            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                try {
                    subscriber.onError((Throwable) errorMapper.call(e));
                } catch (Throwable e1) {
                    // When the mapper itself throws, both the mapper's failure and the original
                    // error are delivered together.
                    subscriber.onError(new CompositeException("can not map exception", Arrays.asList(e1, e)));
                }
            }

            @Override
            public void onNext(Object o) {
                subscriber.onNext(o);
            }
        };
    }

    public static <T> Observable.Operator<T, T> mapError(Func1<Throwable, Throwable> errorMapper) {
        return subscriber -> errorSubscriber(errorMapper, subscriber);
    }

    public static <T extends SearchableItem> Observable<Observable<T>> search(
            Observable<String> queryObservable,
            Observable<Observable<T>> itemsObservable) {

        // Emits a filtered item stream each time the query changes or a new item stream arrives;
        // nothing is emitted until both sources have emitted at least once, and repeated equal
        // queries are skipped.
        return Observable.combineLatest(
                queryObservable.distinctUntilChanged(),
                itemsObservable, (query, items) -> filterItems(query, items));
    }

    /**
     * A null query leaves the items unfiltered; otherwise each item is kept only when Utils.match
     * accepts it.
     */
    static <T extends SearchableItem> Observable<T> filterItems(String query, Observable<T> listObservable) {
        return query != null
                ?   //queryData is present
                listObservable
                        .filter(item -> matchesQuery(query, item))
                : listObservable;
    }

    static Boolean matchesQuery(String query, SearchableItem i) {
        return Utils.match(query, i);
    }

    public static Observable<File> saveTempFile(byte[] data, Context context) {
        return RxUtils.async(() -> writeTempFile(context, data), Schedulers.io());
    }

    static File writeTempFile(Context context, byte[] data) {
        try {
            // Writes the bytes to a new temporary file and returns it; any failure is rethrown
            // unchecked, so async turns it into onError.
            File newFile = Utils.cretateTmpFile(context);
            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(newFile));
            ByteString.of(data).write(os);
            os.close();

            return newFile;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static <T> Observable<T> safeFrom(Iterable<T> iterable) {
        // A null iterable gives Observable.empty() instead of failing.
        return iterable == null
                ? Observable.<T>empty()
                : Observable.from(iterable);
    }

    public static <T> Observable.Operator<T, T> explainRpcErrors(final String... codeToMessagePairs) {
        return mapError(e -> explainRpcError(codeToMessagePairs, e));
    }

    /**
     * Arguments alternate code and message, and the first code found inside the RPC message wins;
     * an odd trailing argument is the fallback message. For example, ("E1", "m1", "fb"): a message
     * containing "E1" gives "m1", any other message gives "fb". Errors other than
     * JsonRpcException, or no match without a fallback, pass through unchanged.
     */
    static Throwable explainRpcError(String[] codeToMessagePairs, Throwable e) {
        if (e instanceof JsonRpcException) {
            JsonRpcException rpcException = (JsonRpcException) e;
            String message = rpcException.mRpcError.message;
            // The length - 1 bound stops the loop before a trailing unpaired element, which would
            // have no message after it.
            for (int i = 0; i < codeToMessagePairs.length - 1; i += 2) {
                String code = codeToMessagePairs[i];
                String explanation = codeToMessagePairs[i + 1];
                if (message.contains(code)) {
                    return new com.brivivel.android.app.model.exceptions.ExplainedException(explanation, e);
                }
            }
            //odd element is a trailing explanation for whole group
            if (codeToMessagePairs.length % 2 == 1) {
                return new com.brivivel.android.app.model.exceptions.ExplainedException(codeToMessagePairs[codeToMessagePairs.length - 1], e);
            }
        }
        return e;
    }

    public static Observable<Intent> fromLocalBroadcast(Context context,
                                                        IntentFilter intentFilter) {
        return Observable.create(subscriber -> subscribeLocalBroadcast(context, intentFilter, subscriber));
    }

    /**
     * The unregister action is added before registering, so an early unsubscribe still removes the
     * receiver; no onCompleted is ever sent.
     */
    static void subscribeLocalBroadcast(Context context, IntentFilter intentFilter, Subscriber<? super Intent> subscriber) {
        final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                subscriber.onNext(intent);
            }
        };

        subscriber.add(Subscriptions.create(() -> unregisterReceiver(localBroadcastManager, receiver)));

        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    static void unregisterReceiver(LocalBroadcastManager localBroadcastManager, BroadcastReceiver receiver) {
        localBroadcastManager.unregisterReceiver(receiver);
    }

    //WARN the listener stays registered until unsubscribed.
    public static Observable<String> fromSharedPreferencesChanges(SharedPreferences sharedPreferences) {
        return Observable.create(subscriber -> subscribePreferenceChanges(sharedPreferences, subscriber));
    }

    static void subscribePreferenceChanges(final SharedPreferences sharedPreferences, final Subscriber<? super String> subscriber) {
        final SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> forwardChange(subscriber, prefs, key);
        // The removal action captures the same listener instance, so unregistering matches the one
        // registered.
        subscriber.add(Subscriptions.create(() -> removeListener(sharedPreferences, listener)));

        sharedPreferences.registerOnSharedPreferenceChangeListener(
                listener
        );
    }

    static void forwardChange(Subscriber<? super String> subscriber, SharedPreferences sharedPreferences, String key) {
        // Forwards only the changed key; the preferences argument is ignored.
        subscriber.onNext(key);
    }

    static void removeListener(SharedPreferences sharedPreferences, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /*
        tries to pull all current data at the moment __trigger__ occurs.
     */
    public static <T> Observable<T> visibleScrollableItems(Observable<?> triggerObs,
                                                           Func0<Observable<T>> obsFactory) {
        // On each trigger, calls obsFactory and collects its items into one list; identical
        // consecutive lists are dropped, and publish shares that one list stream between the
        // pairing step and the cancellation checks in delayedItems.
        return triggerObs
                .flatMap(trigger -> obsFactory.call().toList())
                .distinctUntilChanged()
                .publish(items -> pairwiseItems(items))
                .subscribeOn(Schedulers.computation());
    }


    /**
     * Compares each list with the previous one and handles the newly appeared items.
     */
    private static <T> Observable<T> pairwiseItems(final Observable<List<T>> items) {
        // buffer(2, 1) pairs each list with the list before it, so the first list only serves as
        // the baseline for the second.
        return items.buffer(2, 1).flatMapIterable(RxUtils::newItems)
                .flatMap(trigger -> delayedItems(items, trigger));
    }

    /**
     * Returns the items of the newer list that are absent from the older one, for example old [a,
     * b] and new [b, c] give [c]; removeAll compares with equals.
     */
    static <T> Iterable<T> newItems(List<List<T>> z) {
        final List<T> oldOut = z.get(0);
        final List<T> newOut = z.get(1);
        List<T> copy = new ArrayList<>(newOut);
        copy.removeAll(oldOut);
        return copy;
    }

    /**
     * Emits the item after a three second delay, bounded by a later list that no longer contains it.
     */
    private static <T> Observable<T> delayedItems(final Observable<List<T>> items, T trigger) {
        // Only lists published after this item's subscription can cancel it; if one of them lacks
        // the item during the three seconds, the item is dropped.
        return Observable.just(trigger)
                .delay(3L, TimeUnit.SECONDS)
                .takeUntil(
                        items
                                .filter(list -> notInList(trigger, list))
                );
    }

    static Boolean notInList(Object trigger, List list) {
        return !list.contains(trigger);
    }


    public static Observable<Integer> visibilityObservable(final View view) {
        return Observable.create(subscriber -> subscribeVisibility(view, subscriber));
    }

    static void emitVisibility(Subscriber<? super Integer> subscriber, View view) {
        subscriber.onNext(view.getVisibility());
    }

    /**
     * Emits view.getVisibility() after each global layout pass, so equal values can repeat and
     * nothing is emitted before the first layout; unsubscribing removes the listener.
     */
    private static void subscribeVisibility(final View view, final Subscriber<? super Integer> subscriber) {

        final ViewTreeObserver.OnGlobalLayoutListener listener = () -> emitVisibility(subscriber, view);

        subscriber.add(Subscriptions.create(() -> removeLayoutListener(view, listener)));
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
