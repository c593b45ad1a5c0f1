/*
 * Logs out with no UI of its own. It wipes the injected application preferences and the per-event
 * preference files, resets the app's graphs, finishes, and relaunches MainActivity with the action
 * "logout" and no event id.
 */
package com.brivivel.android.app.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.Utils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LogoutActivity extends BaseAppActivity {

    @Inject
    @ForApplication
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the extras or the list are missing, the result is an empty list, so only the
        // null-event file below is cleared.
        List<String> eventsList = Utils.nullSafe(()-> getIntent().getExtras().getStringArrayList("eventsList"), Collections.emptyList());

        sharedPreferences
                .edit()
                .clear()
                .apply();

        for (String event : eventsList) {
            clearEventData(event);
        }
        // A null event formats as "null", so for appId "a1" this clears "storate_a1_null".
        clearEventData(null);

        BrivivelApplication.getApp(this).resetGraphs();

        // The activity finishes before MainActivity starts, so this screen does not stay on the
        // back stack.
        finish();

        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction("logout");
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and removes any
        // activities above it in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        BaseAppActivity.putArgs(intent, appId, null);

        startActivity(intent);
    }

    @Override
    protected void inject(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    private void clearEventData(String event) {
        // The preference file name is built from appId and event. For example, appId "a1" and
        // event "e2" give "storate_a1_e2".
        getSharedPreferences(String.format("storate_%s_%s", appId, event), MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }

    @Override
    public Toolbar getToolbar() {
        // Returns a new Toolbar that is not attached to any layout.
        return new Toolbar(this);
    }
}
