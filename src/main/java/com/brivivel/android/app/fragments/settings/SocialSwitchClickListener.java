/*
 * Holds a social network and title for one switch, and on click reports them to the
 * SocialPanelFragment.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import com.brivivel.android.app.model.SocialNetwork;

final class SocialSwitchClickListener implements View.OnClickListener {
    private final SocialNetwork network;
    private final String title;
    private final SocialPanelFragment f;

    private SocialSwitchClickListener(SocialPanelFragment f, SocialNetwork network, String title) {
        this.network = network;
        this.title = title;
        this.f = f;
    }

    public static View.OnClickListener create(SocialPanelFragment f, SocialNetwork network,
                                              String title) {

        return new SocialSwitchClickListener(f, network, title);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed along with the captured network and title, so one fragment
        // method serves every switch.
        f.onSwitchClick(network, title, v);
    }
}
