package com.brivivel.android.app.widget;

import android.view.View;

/**
 * Click handler that passes the wrapped listener and the clicked view on to the switch's options
 * menu handler.
 */
final class SocialSwitchConnectListener implements View.OnClickListener {

    private final SocialSwitch socialSwitch;
    private final View.OnClickListener clickListener;

    private SocialSwitchConnectListener(SocialSwitch socialSwitch, View.OnClickListener clickListener) {
        this.socialSwitch = socialSwitch;
        this.clickListener = clickListener;
    }

    public static View.OnClickListener create(SocialSwitch socialSwitch, View.OnClickListener clickListener) {
        return new SocialSwitchConnectListener(socialSwitch, clickListener);
    }

    @Override
    public void onClick(View v) {
        socialSwitch.showOptionsMenu(clickListener, v);
    }
}
