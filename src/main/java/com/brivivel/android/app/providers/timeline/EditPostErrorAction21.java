/*
 * RxJava Action1 for error callbacks, bound to one LocalTimelineManager and one ContentEditAction,
 * so the manager's onEditError receives that action together with each Throwable it is given.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Action1;

final class EditPostErrorAction21 implements Action1 {
    private final LocalTimelineManager manager;
    private final ContentEditAction action;

    private EditPostErrorAction21(LocalTimelineManager manager, ContentEditAction action) {
        this.manager = manager;
        this.action = action;
    }

    public static Action1 create(LocalTimelineManager manager, ContentEditAction action) {
        return new EditPostErrorAction21(manager, action);
    }

    @Override
    public void call(Object throwable) {
        manager.onEditError(action, (Throwable) throwable);
    }
}
