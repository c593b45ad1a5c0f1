/*
 * Click listener that captures a BookmarkController, a Bookmarkable and a callback at creation. On
 * each click it hands all three, plus the clicked view, to the controller's
 * _lambda$bindBookmarkButton$1 method, which holds all the bookmark logic.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import com.brivivel.android.app.data.Bookmarkable;

final class BookmarkClickListener implements View.OnClickListener {

    private final BookmarkController controller;
    private final Bookmarkable bookmarkable;
    private final rx.c.a_2 callback;

    /**
     * Private, so instances come only from create.
     */
    private BookmarkClickListener(BookmarkController controller, Bookmarkable bookmarkable, rx.c.a_2 callback) {
        this.controller = controller;
        this.bookmarkable = bookmarkable;
        this.callback = callback;
    }

    public static View.OnClickListener create(BookmarkController controller, Bookmarkable bookmarkable, rx.c.a_2 callback) {
        return new BookmarkClickListener(controller, bookmarkable, callback);
    }

    @Override
    public void onClick(View v) {
        controller._lambda$bindBookmarkButton$1(bookmarkable, callback, v);
    }
}
