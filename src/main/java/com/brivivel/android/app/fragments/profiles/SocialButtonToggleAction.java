package com.brivivel.android.app.fragments.profiles;

import android.view.View;

/**
 * Captures the state needed to finish setting up one social button and hands it to the controller
 * when a Boolean arrives. Holds references only; nothing is copied.
 */
final class SocialButtonToggleAction implements rx.c.b_2 {

    private final AttendeeSocialController controller;
    private final View view;
    private final boolean enabled;
    private final AttendeeSocialController.SocialButtonConfig socialCallback;
    private final rx.c.a_2 action;
    private final String socialId;
    private final String name;
    private final rx.i.b_2 subscriber;

    private SocialButtonToggleAction(AttendeeSocialController controller, View view, boolean enabled, AttendeeSocialController.SocialButtonConfig socialCallback, rx.c.a_2 action, String socialId, String name, rx.i.b_2 subscriber) {
        this.controller = controller;
        this.view = view;
        this.enabled = enabled;
        this.socialCallback = socialCallback;
        this.action = action;
        this.socialId = socialId;
        this.name = name;
        this.subscriber = subscriber;
    }

    public static rx.c.b_2 create(AttendeeSocialController controller, View view, boolean enabled, AttendeeSocialController.SocialButtonConfig socialCallback, rx.c.a_2 action, String socialId, String name, rx.i.b_2 subscriber) {
        return new SocialButtonToggleAction(controller, view, enabled, socialCallback, action, socialId, name, subscriber);
    }

    @Override
    public void call(Object copy) {
        // The cast throws ClassCastException if the emitted value is not a Boolean. A null Boolean
        // passes the cast and reaches the controller as null.
        controller._lambda$setupSocialButton$16(view, enabled, socialCallback, action, socialId, name, subscriber, (Boolean) copy);
    }
}
