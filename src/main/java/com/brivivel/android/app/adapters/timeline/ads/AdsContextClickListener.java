/*
 * Turns a click on any view into AdsViewHolder.onMoreClicked, passing the Context captured at
 * creation together with the clicked view.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.view.View;

final class AdsContextClickListener implements View.OnClickListener {
    private final AdsViewHolder holder;
    private final Context context;

    private AdsContextClickListener(AdsViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    /**
     * This factory is the only way to build one, because the constructor is private.
     */
    public static View.OnClickListener create(AdsViewHolder holder, Context context) {
        return new AdsContextClickListener(holder, context);
    }

    @Override
    public void onClick(View view) {
        holder.onMoreClicked(context, view);
    }
}
