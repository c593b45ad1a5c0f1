/*
 * Carries an Advertisement, a Session and a BaseAppActivity into a view click, handing all three
 * plus the clicked view to AdsViewHolder.onSessionClicked. Every value is fixed at creation, so
 * the listener acts on the advertisement and session that were current when it was created, not on
 * later rebinds of the holder.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.features.items.Session;

final class AdsSessionClickListener implements View.OnClickListener {
    private final BaseAppActivity activity;
    private final Session session;
    private final AdsViewHolder holder;
    private final Advertisement advertisement;

    private AdsSessionClickListener(AdsViewHolder holder, Advertisement advertisement, Session session, BaseAppActivity activity) {
        this.holder = holder;
        this.advertisement = advertisement;
        this.session = session;
        this.activity = activity;
    }

    public static View.OnClickListener create(AdsViewHolder holder, Advertisement advertisement, Session session, BaseAppActivity activity) {
        return new AdsSessionClickListener(holder, advertisement, session, activity);
    }

    @Override
    public void onClick(View view) {
        holder.onSessionClicked(advertisement, session, activity, view);
    }
}
