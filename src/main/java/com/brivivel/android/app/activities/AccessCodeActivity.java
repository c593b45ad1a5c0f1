package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.AccessCodeFragment;

/**
 * Asks for the access code of the app or event. It is a {@link SingleActivity}: back never skips
 * the code, a second back press leaves the app, and the screen closes once the code is accepted.
 */
public class AccessCodeActivity extends SingleActivity {

    /**
     * Same as the overload below with isFromSplash false.
     */
    public static Intent intent(BaseAppActivity activity) {
        return intent(activity, false);
    }

    /**
     * Reuses the calling screen's app and event ids, so the code is asked for the app or event
     * already open.
     */
    public static Intent intent(BaseAppActivity activity, boolean isFromSplash) {
        return intent(activity, activity.appId, activity.eventId, isFromSplash);
    }

    /**
     * isFromSplash tells the exit path to go back to the splash screen.
     */
    public static Intent intent(Context context, String appId, String eventId, boolean isFromSplash) {
        // setClass makes this activity the target, whatever class the shared builder put in; each
        // intent gets a new fragment.
        return SingleActivity.intent(context, appId, eventId, new AccessCodeFragment(), isFromSplash)
                .setClass(context, AccessCodeActivity.class);
    }

    @Override
    protected void inject(AppStageComponent component) {
        component.inject(this);
    }
}
