/*
 * Shows a login prompt row that carries no item data. Tapping create profile asks the flow helper
 * for a login or profile-completion fragment and hands the result to TimelineLoginClickAction on
 * the main thread; switchToFragment places a given fragment into the host activity.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.timeline.TimeLineItem;

public class TimelineLoginViewHolder extends TimelineViewHolder {

    protected TimelineLoginViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        // The layout is built by a static method because nothing on this can be used before super
        // returns, and super binds views on the inflated tree.
        super(adapter, inflateLoginView(LayoutInflater.from(parent.getContext()), parent));
    }

    /**
     * Empty and does not call super, so no subscription set is created for this holder.
     */
    @Override
    protected void bindView(TimeLineItem object, Context context) {
    }

    protected static View inflateLoginView(LayoutInflater inflater, ViewGroup parent) {
        ViewGroup layout = (ViewGroup) inflater.inflate(
                R.layout.adapter_item_timeline_login,
                parent,
                false);
        ViewGroup loginContainer = (ViewGroup) layout.findViewById(R.id.login_container);

        // The generic timeline item is inflated detached, filled with the badge layout, and then
        // added to the login container by hand.
        ViewGroup loginPromoLayout = inflateTimelineItem(loginContainer);
        inflater.inflate(R.layout.include_badge_layout, loginPromoLayout, true);

        loginContainer.addView(loginPromoLayout);

        return layout;
    }

    @OnClick(R.id.create_profile_button)
    public void onClick(View v) {
        getBaseSocialContentAdapter().mFlowUtils.loginOrCompleteProfileFragment()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(TimelineLoginClickAction.create(this));
    }

    final void switchToFragment(BaseAppFragment appFragment) {
        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(appFragment);
    }
}
