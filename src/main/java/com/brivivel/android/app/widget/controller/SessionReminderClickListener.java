/*
 * Click listener that forwards its captured settings, an Action0 callback, a Dialog and the
 * clicked view to pickReminder on the SessionReminderController instance it holds.
 */
package com.brivivel.android.app.widget.controller;

import android.app.Dialog;
import android.view.View;

final class SessionReminderClickListener implements View.OnClickListener {

    private final SessionReminderController controller;
    /**
     * enabled, position and count are copied primitives, fixed at creation.
     */
    private final boolean enabled;
    private final int position;
    /**
     * The caller's array is kept by reference, not copied, so changes made to it after creation
     * are seen when the click is handled.
     */
    private final int[] ids;
    private final String title;
    private final int count;
    private final rx.functions.Action0 callback;
    private final Dialog dialog;

    private SessionReminderClickListener(SessionReminderController controller, boolean enabled, int position, int[] ids, String title, int count, rx.functions.Action0 callback, Dialog dialog) {
        this.controller = controller;
        this.enabled = enabled;
        this.position = position;
        this.ids = ids;
        this.title = title;
        this.count = count;
        this.callback = callback;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(SessionReminderController controller, boolean enabled, int position, int[] ids, String title, int count, rx.functions.Action0 callback, Dialog dialog) {
        return new SessionReminderClickListener(controller, enabled, position, ids, title, count, callback, dialog);
    }

    @Override
    public void onClick(View v) {
        controller.pickReminder(enabled, position, ids, title, count, callback, dialog, v);
    }
}
