package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.Streamable;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.util.UtilityFunctions;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Loads a server list that comes in chunks (Streamable: items plus the cursor of the next chunk)
 * and keeps a merged list of its items, newest id first.
 *
 * The chunks of a cursor are fetched through the CursorObservableFunc given to
 * {@link #createStreamer}; a null cursor asks for the newest chunk, and a chunk with a null cursor
 * or no items is the last one. What to load is told by a {@link LoadAction}.
 *
 * @param <T> item type; items must implement Identifiable.
 * @param <R> chunk type; chunks must implement Streamable of T.
 */
public class ItemStreamer<T, R> {

    /**
     * Items loaded for an update without a LoadAction: the newest chunk(s) up to this count.
     */
    public static final int DEFAULT_LIMIT = 30;

    /**
     * Gives the observable of the chunk at a cursor (null for the newest chunk).
     */
    public interface CursorObservableFunc<R> extends Func1<String, Observable<? extends R>> {
    }

    /**
     * What to load: the items starting at the chunk of cursor {@code from} (null: the newest
     * chunk), up to (not including) the item with id {@code to} (null: no such stop), and at most
     * {@code limit} items (-1: no limit).
     */
    public static class LoadAction {
        public final String from;
        public final String to;
        public final int limit;

        public LoadAction(String from, String to, int limit) {
            this.from = from;
            this.to = to;
            this.limit = limit;
        }

        @Override
        public String toString() {
            return "LoadAction{" +
                    "from='" + from + '\'' +
                    ", to='" + to + '\'' +
                    ", limit=" + limit +
                    '}';
        }
    }

    private final CursorObservableFunc<R> mCursorObservableFunc;

    /**
     * Load actions requested through updateFromTo, applied by the streams of getStream.
     */
    private final Subject<LoadAction, LoadAction> mLoadActions =
            PublishSubject.<LoadAction>create().toSerialized();

    private ItemStreamer(CursorObservableFunc<R> cursorObservableFunc) {
        mCursorObservableFunc = cursorObservableFunc;
    }

    public static <T, R> ItemStreamer<T, R> createStreamer(CursorObservableFunc<R> cursorObservableFunc) {
        return new ItemStreamer<>(cursorObservableFunc);
    }

    /**
     * Emits the list of the newest {@code limit} items, then the grown list after each
     * updateFromTo call. Actions are applied one after the other, each to the list left by the
     * previous one.
     */
    public Observable<List<T>> getStream(int limit) {
        final Observable<List<T>> empty = Observable.just(Collections.<T>emptyList());

        return (Observable<List<T>>) mLoadActions
                .startWith(new LoadAction(null, null, limit))
                .scan(empty, StreamFunc.create(this))
                .skip(1)
                .concatMap(UtilityFunctions.identity());
    }

    /**
     * The next list: the last list of {@code previous} with the action applied, computed once.
     */
    final Observable<List<T>> nextList(Observable<List<T>> previous, LoadAction action) {
        return previous
                .last()
                .concatMap(ActionListFunc.create(this, action))
                .cache();
    }

    final Observable<List<T>> applyToList(LoadAction action, List<T> list) {
        return applyAction(list, action);
    }

    /**
     * Makes the streams of getStream load the items from cursor {@code from} up to the item
     * {@code to}, at most {@code limit} of them (-1: no limit).
     */
    public void updateFromTo(String from, String to, int limit) {
        mLoadActions.onNext(new LoadAction(from, to, limit));
    }

    /**
     * An updatable for ReactivePersistenceEngine: applies the given action (or, without one, loads
     * the newest DEFAULT_LIMIT items) to the cached list.
     */
    public ReactivePersistenceEngine.Updatable<List<T>, LoadAction> getUpdatable() {
        return GetUpdatableFunc.create(this);
    }

    final Observable<List<T>> updateList(List<T> oldList, LoadAction action) {
        return applyAction(oldList, action);
    }

    /**
     * Loads the items of the action (without one, as a dataset's plain update() gives: the newest
     * DEFAULT_LIMIT items) and merges them into {@code items} (which may be null): a loaded item
     * replaces a kept one with the same id, and the result is sorted by id, newest (greatest) first.
     */
    public Observable<List<T>> applyAction(List<T> items, LoadAction action) {
        if (action == null) {
            action = new LoadAction(null, null, DEFAULT_LIMIT);
        }
        return (Observable<List<T>>) loadFromTo(action.from, action.to, action.limit)
                .toList()
                .concatMap(ApplyActionFunc.create(items));
    }

    static Observable mergeLoaded(List items, List loaded) {
        return Observable.concat(
                Observable.from(loaded),
                Observable.from(items != null ? items : Collections.emptyList()))
                .distinct(IdentifiableIdFunc.getInstance())
                .toSortedList(IdentifiableComparator.getInstance());
    }

    static Integer compareNewestFirst(Identifiable identifiable, Identifiable identifiable2) {
        return identifiable2.getId().compareTo(identifiable.getId());
    }

    /**
     * The items from the chunk of cursor {@code from} on, stopping before the item with id
     * {@code to} and after {@code limit} items; no chunk is fetched beyond that.
     */
    Observable<T> loadFromTo(String from, String to, int limit) {
        Observable<T> items = unwrapStreamables(loadFrom(from));

        if (to != null) {
            items = items.takeWhile(LoadFromToFunc.create(to));
        }

        if (limit >= 0) {
            items = items.take(limit);
        }

        return items;
    }

    /**
     * Keeps the items whose id is not {@code toId}.
     */
    static Boolean hasOtherId(String toId, Identifiable identifiable) {
        return !toId.equals(identifiable.getId());
    }

    Observable<T> unwrapStreamables(Observable<R> chunks) {
        return (Observable<T>) chunks.concatMapIterable(UnwrapStreamableFunc.getInstance());
    }

    static List itemsOf(Streamable streamable) {
        return streamable.getItems() != null ? streamable.getItems() : Collections.emptyList();
    }

    /**
     * The chunk of {@code cursor} and the chunks after it, fetched one by one while the subscriber
     * stays subscribed.
     */
    Observable<R> loadFrom(String cursor) {
        return Observable.create(LoadFromAction.create(this, cursor));
    }

    final void subscribeFrom(String cursor, Subscriber subscriber) {
        subscribeToNestedChunks(subscriber, cursor);
    }

    private void subscribeToNestedChunks(Subscriber subscriber, String cursor) {
        final Observable chunk = mCursorObservableFunc.call(cursor).first();

        subscriber.add(chunk.subscribe(
                NestedChunkAction.create(this, subscriber),
                NestedChunkErrorAction.create(subscriber)));
    }

    final void onChunk(Subscriber subscriber, Streamable streamable) {
        if (subscriber.isUnsubscribed()) {
            return;
        }

        subscriber.onNext(streamable);

        final String cursor = streamable.getCursor();
        final List items = streamable.getItems();

        if (cursor == null || items == null || items.isEmpty()) {
            subscriber.onCompleted();
        } else if (!subscriber.isUnsubscribed()) {
            subscribeToNestedChunks(subscriber, cursor);
        }
    }

    static void forwardError(Subscriber subscriber, Throwable throwable) {
        subscriber.onError(throwable);
    }
}
