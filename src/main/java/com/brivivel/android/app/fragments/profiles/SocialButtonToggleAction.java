/*
 * RxJava Action1 that captures a controller, the button view, an enabled flag, a
 * SocialButtonConfig, an Action0, a social id, a name and a CompositeSubscription. For each
 * emitted Boolean, it calls the controller's onSocialStateChanged with all eight captured values
 * and the Boolean last. The captured values are fixed at creation, so one instance answers many
 * emissions with the same configuration.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

final class SocialButtonToggleAction implements rx.functions.Action1 {

    private final AttendeeSocialController controller;
    private final View view;
    private final boolean enabled;
    private final AttendeeSocialController.SocialButtonConfig socialCallback;
    private final rx.functions.Action0 action;
    private final String socialId;
    private final String name;
    private final rx.subscriptions.CompositeSubscription subscriber;

    private SocialButtonToggleAction(AttendeeSocialController controller, View view, boolean enabled, AttendeeSocialController.SocialButtonConfig socialCallback, rx.functions.Action0 action, String socialId, String name, rx.subscriptions.CompositeSubscription subscriber) {
        this.controller = controller;
        this.view = view;
        this.enabled = enabled;
        this.socialCallback = socialCallback;
        this.action = action;
        this.socialId = socialId;
        this.name = name;
        this.subscriber = subscriber;
    }

    /**
     * Parameters keep the same order as in the constructor and in the controller call, and the
     * emitted Boolean is appended after them.
     */
    public static rx.functions.Action1 create(AttendeeSocialController controller, View view, boolean enabled, AttendeeSocialController.SocialButtonConfig socialCallback, rx.functions.Action0 action, String socialId, String name, rx.subscriptions.CompositeSubscription subscriber) {
        return new SocialButtonToggleAction(controller, view, enabled, socialCallback, action, socialId, name, subscriber);
    }

    @Override
    public void call(Object copy) {
        // The cast throws ClassCastException if the emitted value is not a Boolean. A null Boolean
        // passes the cast but throws NullPointerException when unboxed for the controller.
        controller.onSocialStateChanged(view, enabled, socialCallback, action, socialId, name, subscriber, (Boolean) copy);
    }
}
