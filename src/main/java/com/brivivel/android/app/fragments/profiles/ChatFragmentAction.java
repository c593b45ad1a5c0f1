/*
 * RxJava Action1 bound to one activity that passes each emitted ChatFragment, together with that
 * activity, to AttendeeInfoController.switchToChat.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.ChatFragment;

final class ChatFragmentAction implements rx.functions.Action1 {

    private final BaseAppActivity activity;

    private ChatFragmentAction(BaseAppActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(BaseAppActivity activity) {
        return new ChatFragmentAction(activity);
    }

    @Override
    public void call(Object copy) {
        // The emitted value must be a ChatFragment or null, or the cast throws ClassCastException.
        AttendeeInfoController.switchToChat(activity, (ChatFragment) copy);
    }
}
