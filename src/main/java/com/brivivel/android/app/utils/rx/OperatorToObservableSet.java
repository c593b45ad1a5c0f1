/*
 * Collects every item of the source and, once the source completes, gives the subscriber one set
 * holding the distinct items. Each call builds a fresh parent subscriber that buffers everything
 * upstream, and a SingleDelayedProducer that releases the set only after the child has requested
 * it and the parent has completed. The operator has no fields, so one shared instance serves every
 * element type.
 */
package com.brivivel.android.app.utils.rx;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.internal.producers.SingleDelayedProducer;

/**
 * Collects all source items and emits them as a single set once the source completes.
 */
public final class OperatorToObservableSet<T> implements Observable.Operator<Set<T>, T> {

    public static <T> OperatorToObservableSet<T> instance() {
        // The unchecked cast holds because the operator keeps no state and the element type only
        // matters inside each call.
        return (OperatorToObservableSet<T>) SingletonHolder.instance;
    }

    private OperatorToObservableSet() {
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super Set<T>> child) {
        final SingleDelayedProducer<Set<T>> producer = new SingleDelayedProducer<Set<T>>(child);
        // Each subscription gets its own buffer and completion flag here, so concurrent
        // subscriptions never share a set.
        Subscriber<T> parent = new Subscriber<T>() {

            boolean completed;
            Set<T> values = new LinkedHashSet<>();

            @Override
            public void onStart() {
                // Requests without limit upstream, since nothing is emitted downstream until the
                // source completes.
                request(Long.MAX_VALUE);
            }

            @Override
            public void onCompleted() {
                if (completed) {
                    return;
                }
                completed = true;
                HashSet<T> outcome;
                try {
                    // The HashSet copy does not keep the insertion order of the LinkedHashSet; if
                    // the copy throws, the child gets it as an error instead.
                    outcome = new HashSet<T>(values);
                } catch (Throwable e) {
                    onError(e);
                    return;
                }
                // Releases the buffer; completed is already true, so onNext returns before
                // touching it again.
                values = null;
                producer.setValue(outcome);
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onNext(T item) {
                if (completed) {
                    return;
                }
                values.add(item);
            }
        };

        // Ties the parent to the child, so unsubscribing downstream also unsubscribes from the
        // source.
        child.add(parent);
        child.setProducer(producer);

        return parent;
    }

    private static final class SingletonHolder {
        static final OperatorToObservableSet<Object> instance = new OperatorToObservableSet<Object>();
    }
}
