package com.brivivel.android.app.activities.base;

import android.support.v7.widget.Toolbar;

/**
 * An RxJava Action1 holding one Toolbar, which sets its title to each item cast to String; an item
 * that is not a String throws ClassCastException.
 */
final class ToolbarTitleAction implements rx.functions.Action1 {
    private final Toolbar toolbar;
    private ToolbarTitleAction(final Toolbar toolbar){
        this.toolbar = toolbar;
    }
    public static rx.functions.Action1 of(final Toolbar toolbar) {
        return new ToolbarTitleAction(toolbar);
    }
    @Override
    public void call(Object p) {
        toolbar.setTitle((String) p);
    }
}
