/*
 * Click listener that carries four strings, an activity and a CompositeSubscription into
 * RatingPanelController.onRatingClicked, along with the clicked view. The field named callback
 * holds a CompositeSubscription, not a function, and is handed over as is.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;

final class RatingClickListener implements View.OnClickListener {

    private final RatingPanelController controller;
    private final String title;
    private final String subject;
    private final String url;
    private final String text;
    private final BaseAppActivity activity;
    private final rx.subscriptions.CompositeSubscription callback;

    /**
     * Four String parameters sit side by side, so a swap in create, here or in onClick would still
     * compile. Keep the order title, subject, url, text matching onRatingClicked.
     */
    private RatingClickListener(RatingPanelController controller, String title, String subject, String url, String text, BaseAppActivity activity, rx.subscriptions.CompositeSubscription callback) {
        this.controller = controller;
        this.title = title;
        this.subject = subject;
        this.url = url;
        this.text = text;
        this.activity = activity;
        this.callback = callback;
    }

    public static View.OnClickListener create(RatingPanelController controller, String title, String subject, String url, String text, BaseAppActivity activity, rx.subscriptions.CompositeSubscription callback) {
        return new RatingClickListener(controller, title, subject, url, text, activity, callback);
    }

    @Override
    public void onClick(View v) {
        controller.onRatingClicked(title, subject, url, text, activity, callback, v);
    }
}
