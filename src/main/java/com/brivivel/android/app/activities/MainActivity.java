/*
 * Navigation-drawer main activity that asks for a second back press within two seconds before it
 * lets the app exit, unless `initialized` is already true.
 */
package com.brivivel.android.app.activities;

import android.os.Handler;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;

public class MainActivity extends BaseNavigationDrawerActivity {

    private boolean mCanExit = false;
    private Toast mExitToast;

    @Override
    protected void inject(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    protected boolean canExit() {
        // On a second press inside the window, or once `initialized` is true, the toast is
        // cancelled and exit is allowed.
        if (mCanExit || initialized) {
            if (mExitToast != null) {
                mExitToast.cancel();
            }

            return true;
        } else {
            mCanExit = true;

            // The toast is made and shown only while mExitToast is null.
            if (mExitToast == null) {
                mExitToast = Toast.makeText(this, R.string.press_again_to_exit, Toast.LENGTH_LONG);
                mExitToast.show();
            }

            // After 2000 ms the flag resets, so a later press starts a new two-press cycle.
            new Handler().postDelayed(() -> {
                mCanExit = false;
            }, 2000);

            return false;
        }
    }
}
