/*
 * Turns a view click into AdsViewHolder.onButtonClicked with the Context and label text fixed when
 * the listener was created, so each button can carry its own text.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.view.View;

final class AdsLabelClickListener implements View.OnClickListener {
    private final AdsViewHolder holder;
    private final String text;
    private final Context context;

    private AdsLabelClickListener(AdsViewHolder holder, Context context, String text) {
        this.holder = holder;
        this.context = context;
        this.text = text;
    }

    public static View.OnClickListener create(AdsViewHolder holder, Context context, String text) {
        return new AdsLabelClickListener(holder, context, text);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed after the captured context and text.
        holder.onButtonClicked(context, text, view);
    }
}
