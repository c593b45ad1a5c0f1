/*
 * Shows one fragment full screen. intent stores the app and event ids plus the fragment's class
 * name and arguments, and onCreate recreates the fragment from those extras inside the content
 * frame. The shorter overload copies the ids from the calling activity. inject passes this
 * activity to the stage graph for field injection.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

public class FullScreenActivity extends BaseAppActivity {

    public static Intent intent(Context context, String appId, String eventId,
            BaseFragment fragment) {
        Intent intent = new Intent(context, FullScreenActivity.class);
        putArgs(intent, appId, eventId);

        // The fragment instance itself is not sent; only its arguments survive.
        intent
                .putExtra("fragmentName", fragment.getClass().getName())
                .putExtra("fragmentArgs", fragment.getArguments());

        return intent;
    }

    public static Intent intent(BaseAppActivity activity, BaseFragment fragment) {
        return intent(activity, activity.appId, activity.eventId, fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_full_screen);

        // Added only on first creation; after recreation the fragment manager restores the
        // fragment, so it is not added twice.
        if (savedInstanceState == null) {
            BaseFragment fragment = (BaseFragment) Fragment.instantiate(this,
                    getIntent().getStringExtra("fragmentName"),
                    getIntent().getBundleExtra("fragmentArgs"));

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_frame, fragment)
                    .commit();
        }
    }

    @Override
    protected void inject(AppStageComponent component) {
        component.inject(this);
    }
}
