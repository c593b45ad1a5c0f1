package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import rx.subjects.PublishSubject;

/**
 * Vertical linear layout manager that reports each layout pass: after every onLayoutChildren the
 * pass's state is emitted on layoutStates (pre-layout passes included).
 */
public class RxStateLinearLayoutManager extends LinearLayoutManager {

    public final PublishSubject<RecyclerView.State> layoutStates = PublishSubject.create();

    public RxStateLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Emitted after super so subscribers see a finished pass; PublishSubject gives subscribers
        // only passes after they subscribe.
        layoutStates.onNext(state);
    }
}
