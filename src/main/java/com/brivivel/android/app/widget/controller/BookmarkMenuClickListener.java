/*
 * Click listener for a bookmark entry in a FloatingActionMenu. It holds the
 * GuideActionFabController, the item to bookmark and the menu, and on each click forwards them
 * with the clicked view to onBookmarkMenuClicked.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import com.brivivel.android.app.data.Bookmarkable;
import com.github.clans.fab.FloatingActionMenu;

final class BookmarkMenuClickListener implements View.OnClickListener {

    private final GuideActionFabController controller;
    private final Bookmarkable bookmarkable;
    private final FloatingActionMenu menu;

    /**
     * The fields are final, so one listener always acts on the item and menu it was built with.
     */
    private BookmarkMenuClickListener(GuideActionFabController controller, Bookmarkable bookmarkable, FloatingActionMenu menu) {
        this.controller = controller;
        this.bookmarkable = bookmarkable;
        this.menu = menu;
    }

    public static View.OnClickListener create(GuideActionFabController controller, Bookmarkable bookmarkable, FloatingActionMenu menu) {
        return new BookmarkMenuClickListener(controller, bookmarkable, menu);
    }

    @Override
    public void onClick(View v) {
        controller.onBookmarkMenuClicked(bookmarkable, menu, v);
    }
}
