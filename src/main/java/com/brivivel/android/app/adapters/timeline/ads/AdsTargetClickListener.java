/*
 * Captures one AdsTarget and, on click, passes it with the clicked view to
 * AdsViewHolder.onTargetClicked, so each target view gets a listener that knows its own target.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

import com.brivivel.android.app.model.ads.AdsTarget;

final class AdsTargetClickListener implements View.OnClickListener {
    private final AdsViewHolder holder;
    private final AdsTarget target;

    private AdsTargetClickListener(AdsViewHolder holder, AdsTarget target) {
        this.holder = holder;
        this.target = target;
    }

    public static View.OnClickListener create(AdsViewHolder holder, AdsTarget target) {
        return new AdsTargetClickListener(holder, target);
    }

    @Override
    public void onClick(View view) {
        holder.onTargetClicked(target, view);
    }
}
