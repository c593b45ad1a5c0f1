/*
 * On a dialog button press, hands the activity and fragment captured at creation, together with
 * the dialog and button index, to FlowUtils.switchToFragment. Because it carries these two
 * references, a new instance is built for each use instead of sharing one singleton.
 */
package com.brivivel.android.app.utils;

import android.content.DialogInterface;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;

final class CreateProfileDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Held strongly for the listener's lifetime, so the activity stays reachable as long as the
     * dialog keeps this listener.
     */
    private final BaseAppActivity activity;
    private final BaseAppFragment fragment;

    private CreateProfileDialogClickListener(BaseAppActivity activity, BaseAppFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(BaseAppActivity activity,
                                                         BaseAppFragment fragment) {
        return new CreateProfileDialogClickListener(activity, fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FlowUtils.switchToFragment(this.activity, this.fragment, dialog, which);
    }
}
