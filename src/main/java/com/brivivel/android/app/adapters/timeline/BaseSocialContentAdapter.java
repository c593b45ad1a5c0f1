/*
 * Holds the shared state and services for timeline list adapters: the container that supplies the
 * base activity and context, the provider and helper fields, the current user's attendee id, and a
 * free-form store that holders can share. Update requests are pushed through a subject, and each
 * push also refreshes the whole list. Login-gated actions are delegated to mFlowUtils together
 * with the container's activity.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Base adapter for social timeline content.
 */
public abstract class BaseSocialContentAdapter extends ListRecyclerViewAdapter<TimeLineItem, TimelineViewHolder> {
    private final SocialAdapterContainer mSocialAdapterContainer;

    /**
     * Taken from the container's base activity in the constructor.
     */
    protected Context context;
    public SocialProvider mSocialProvider;
    public AppMetadataHelper mAppMetadataHelper;
    public HubSettingsReactiveDataset mHubSettingsReactiveDataset;
    public LocalTimelineManager mLocalTimelineManager;
    public ReactiveDataFacade mReactiveDataFacade;
    /**
     * The service fields are public and not set here; mFlowUtils must be assigned before any login
     * action is called.
     */
    public FlowUtils mFlowUtils;

    private String myAttendeeId;
    /**
     * A PublishSubject delivers each request only to observers subscribed at that moment; nothing
     * is replayed to later ones.
     */
    private final rx.subjects.PublishSubject<UpdateRequest> updates = rx.subjects.PublishSubject.create();
    /**
     * Returned directly by getCustomStore, so every caller shares and can change the same map.
     */
    private final Map<String, Object> customStore = new HashMap<>();

    protected final AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHoldersHelper = new AvatarUtils.AvatarHoldersHelper<>();

    public BaseSocialContentAdapter(SocialAdapterContainer socialAdapterContainer) {
        this.mSocialAdapterContainer = socialAdapterContainer;
        context = mSocialAdapterContainer.getBaseActivity();
    }

    public Context getContext() {
        return context;
    }

    public Map<String, Object> getCustomStore() {
        return customStore;
    }

    protected void requestViewportUpdate() {
        // The request is emitted before the list refresh is requested.
        updates.onNext(UpdateRequest.VIEWPORT);
        notifyDataSetChanged();
    }

    protected void requestUpdate(UpdateRequest updateRequest) {
        updates.onNext(updateRequest);
        notifyDataSetChanged();
    }

    public rx.Observable<UpdateRequest> getUpdatesRequests() {
        // asObservable hides the subject, so callers cannot push requests themselves.
        return updates.asObservable();
    }

    public SocialAdapterContainer getSocialAdapterContainer() {
        return mSocialAdapterContainer;
    }

    public String getMyId() {
        // Same value as getMyAttendeeId; null until set.
        return myAttendeeId;
    }

    public rx.Subscription loginedAction(rx.functions.Action0 action) {
        return mFlowUtils.loginedAction(action, getSocialAdapterContainer().getBaseActivity());
    }

    public rx.Subscription loginedAction(rx.functions.Action1<Attendee> action) {
        return mFlowUtils.loginedAction(action, getSocialAdapterContainer().getBaseActivity());
    }

    public rx.Subscription loginCheckAction(rx.functions.Action1<Attendee> action) {
        return mFlowUtils.loginCheckAction(action, getSocialAdapterContainer().getBaseActivity());
    }

    public void setMyAttendeeId(String myAttendeeId) {
        // TextUtils.equals is null-safe, so setting the same id again, or null twice, triggers no
        // refresh.
        if (!TextUtils.equals(myAttendeeId, this.myAttendeeId)) {
            this.myAttendeeId = myAttendeeId;
            notifyDataSetChanged();
        }
    }

    public String getMyAttendeeId() {
        return myAttendeeId;
    }

    public enum UpdateRequest {
        VIEWPORT, POLLS
    }

}
