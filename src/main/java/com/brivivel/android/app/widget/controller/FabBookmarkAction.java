/*
 * RxJava action that receives a FloatingActionButton and asks
 * GuideActionFabController.updateBookmarkButton to update it for the captured item, activity and
 * position. The action is raw-typed, so the emitted value arrives as Object and is cast in call.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.data.Bookmarkable;
import com.github.clans.fab.FloatingActionButton;

final class FabBookmarkAction implements rx.functions.Action1 {

    private final GuideActionFabController controller;
    private final Bookmarkable bookmarkable;
    private final BaseAppActivity activity;
    private final int position;

    private FabBookmarkAction(GuideActionFabController controller, Bookmarkable bookmarkable, BaseAppActivity activity, int position) {
        this.controller = controller;
        this.bookmarkable = bookmarkable;
        this.activity = activity;
        this.position = position;
    }

    public static rx.functions.Action1 create(GuideActionFabController controller, Bookmarkable bookmarkable, BaseAppActivity activity, int position) {
        return new FabBookmarkAction(controller, bookmarkable, activity, position);
    }

    @Override
    public void call(Object o) {
        // A value that is not a FloatingActionButton fails here with ClassCastException before the
        // controller is reached.
        controller.updateBookmarkButton(bookmarkable, activity, position, (FloatingActionButton) o);
    }
}
