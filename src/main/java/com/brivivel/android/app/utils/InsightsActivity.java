/*
 * Opens an attendee profile, photo or post fragment inside ModalEventActivity, using the eventKey,
 * contentKey and contentType query parameters of the incoming deep link. Injection must run before
 * the link is handled, because isSingle and appId decide the attendee key scope. Both onCreate and
 * onNewIntent go through handleInsightIntent, which ends by calling finish() whether or not
 * anything was opened.
 */
package com.brivivel.android.app.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;

/**
 * Handles a deep link by opening the linked attendee, photo or post in a {@link ModalEventActivity},
 * then finishes.
 */
public class InsightsActivity extends AppCompatActivity {

    /**
     * Set by injection; in single mode, attendee links are scoped by "s_" plus appId instead of by
     * the link's eventKey.
     */
    @IsSingle
    boolean isSingle;

    @AppId
    String appId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_insights);
        // Must come before handleInsightIntent, since this fills isSingle and appId.
        BrivivelApplication.getApp(this)
                .getOrCreateAppStageComponent(getString(R.string.builder_app_id), null)
                .inject(this);

        handleInsightIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleInsightIntent(intent);
    }

    private void handleInsightIntent(Intent insightIntent) {
        Uri deepLink = insightIntent.getData();

        if (deepLink != null) {
            timber.log.Timber.d("Leads data %s", deepLink);
            String eventKey = deepLink.getQueryParameter("eventKey");
            String contentKey = deepLink.getQueryParameter("contentKey");
            String attendeeEventKey = eventKey;
            // Only the attendee key uses this scope; ModalEventActivity still receives the link's
            // own eventKey.
            if (isSingle) {
                attendeeEventKey = "s_" + appId;
            }
            // A link with no contentKey opens nothing and the activity simply finishes.
            if (!TextUtils.isEmpty(contentKey)) { //if contentKey is not empty
                if ("attendee".equals(deepLink.getLastPathSegment())) {
                    // Prefixes the scope, when present, with "@" unless contentKey already contains it, e.g.
                    // "ev1" and "a9" become "ev1@a9".
                    if (attendeeEventKey != null && !contentKey.contains(attendeeEventKey)) {
                        contentKey = attendeeEventKey + "@" + contentKey;
                    }
                    AttendeeProfileFragment profileFragment = new AttendeeProfileFragmentBuilder(contentKey)
                            .build();
                    startActivity(ModalEventActivity.intent(this, getString(R.string.builder_app_id),
                            eventKey, profileFragment));
                } else {
                    BaseAppFragment fragment;
                    String tabName = deepLink.getQueryParameter("contentType");
                    // Any contentType other than "photo", including a missing one, opens the post
                    // details screen.
                    if ("photo".equals(tabName)) {
                        // The photo viewer is given a one-item array and starts at index 0.
                        fragment = PhotoDetailsFragment.newInstance(new String[]{contentKey}, 0);
                    } else {
                        fragment = PostDetailsFragment.newInstance(contentKey, false);
                    }

                    startActivity(ModalEventActivity.intent(this, getString(R.string.builder_app_id),
                            eventKey, fragment));
                }
            }
        }
        finish();
    }
}
