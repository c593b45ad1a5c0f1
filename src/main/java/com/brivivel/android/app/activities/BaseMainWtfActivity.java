package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseAppActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Subscription scopes of the main screens: watches started in onResume end in onPause, and the
 * work started for an intent is dropped when the next intent arrives or the screen is destroyed.
 */
public abstract class BaseMainWtfActivity extends BaseAppActivity {

    private final CompositeSubscription resumeSubscriptions = new CompositeSubscription();
    /**
     * Holds at most one subscription; setting a new one unsubscribes the one before.
     */
    private final SerialSubscription intentSubscription = new SerialSubscription();

    /**
     * Keeps the subscription until the next onPause.
     */
    protected void addResumeSubscription(Subscription subscription) {
        resumeSubscriptions.add(subscription);
    }

    /**
     * Keeps the subscription until the next intent's one replaces it, or until onDestroy.
     */
    protected void setIntentSubscription(Subscription subscription) {
        intentSubscription.set(subscription);
    }

    @Override
    protected void onPause() {
        // clear rather than unsubscribe, so the composite stays usable for the next onResume; an
        // unsubscribed one cancels every later add at once.
        resumeSubscriptions.clear();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // After this, any subscription set later is cancelled as soon as it is set.
        intentSubscription.unsubscribe();

        super.onDestroy();
    }
}
