/*
 * Drives the timeline RecyclerView. getItemViewType returns each item's entry type ordinal,
 * onCreateViewHolder maps that ordinal back to choose a holder class, and onBindViewHolder fills
 * the holder and slides in any row past the furthest one bound so far. Hub settings updates set
 * two profile-hiding flags, which header holders read when they bind. swap patches poll vote times
 * from the custom store before the base adapter takes the list, and recycling stops a holder's Rx
 * work and resets its offset.
 */
package com.brivivel.android.app.adapters.timeline;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.timeline.ads.AdsViewHolder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileHost;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

public class TimeLineAdapter extends BaseSocialContentAdapter {

    /**
     * Turns each item's string id into the long ids that stable ids require; the same item must
     * map to the same long for RecyclerView to keep track of it.
     */
    private IdGenerator<String> mIdGenerator = new IdGenerator<>();

    protected final SocialAdapterContainer container;
    /**
     * Both flags stay false until the first hub settings update arrives.
     */
    private boolean hideProfilePosition;
    private boolean hideProfileCompany;
    /**
     * Highest position bound so far; it starts at -1 so that position 0 still animates.
     */
    private int lastPosition = -1;
    /**
     * Null unless the container is an AttendeeProfileHost; it is passed unchanged to like and
     * reply story holders.
     */
    private AttendeeProfileHost attendeeProfileHost;
    private int animationDistance;

    public TimeLineAdapter(SocialAdapterContainer container) {
        super(container);
        // Injection runs before the hub settings subscription at the end of the constructor reads
        // mHubSettingsReactiveDataset.
        container.getBaseActivity().getAppStageComponent().inject(this);
        this.container = container;

        if (container instanceof AttendeeProfileHost) {
            attendeeProfileHost = (AttendeeProfileHost) container;
        }

        LayoutInflater.from(getContext());

        setHasStableIds(true);
        animationDistance = Utils.dipToPixels(container.getBaseActivity(), 100);

        mHubSettingsReactiveDataset.getUpdates().subscribe(TimeLineHubSettingsAction.create(this));
    }

    /**
     * Only copies the two flags; rows already on screen keep their old header text until they are
     * bound again.
     */
    final void onHubSettingsUpdated(HubSettings hubSettings) {
        this.hideProfileCompany = hubSettings.hideProfileCompany;
        this.hideProfilePosition = hubSettings.hideProfilePosition;
    }

    @Override
    public long getItemId(int position) {
        return mIdGenerator.getId(getItem(position).getId());
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        holder.bindView(getItem(position), getContext());
        // Example: once rows 0 to 5 have been bound, binding row 6 animates it and raises
        // lastPosition to 6, while rebinding row 3 after scrolling back does not animate.
        if (position > lastPosition) {
            lastPosition = position;
            ObjectAnimator.ofFloat(holder.itemView, View.TRANSLATION_Y, animationDistance, 0)
                    .start();
        }
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal that getItemViewType returned, so this index always falls inside
        // values().
        TimeLineItem.EntryType entryType = TimeLineItem.EntryType.values()[viewType];
        TimelineViewHolder holder = null;
        switch (entryType) {
            case POST:
                holder = new PostViewHolder(this, avatarHoldersHelper, parent);
                break;
            case PHOTO:
                holder = new PhotoViewHolder(this, avatarHoldersHelper, parent);
                break;
            case PHOTO_GROUP:
                holder = new PhotoGroupViewHolder(this, avatarHoldersHelper, parent);
                break;
            case LIKE_STORY:
            case REPLY_STORY:
                holder = new LikeReplyStoryViewHolder(this, avatarHoldersHelper, attendeeProfileHost, parent);
                break;
            case RECENT_ATTENDEES:
                holder = new RecentAttendeesViewHolder(this, parent);
                break;
            case QUICK_POLL_QUESTION:
                holder = new PollQuestionTimeLineViewHolder(this, parent);
                break;
            case QUICK_POLL_THANKS:
                holder = new PollThanksTimeLineViewHolder(this, parent);
                break;
            case QUICK_POLL_RESULT:
                holder = new PollResultsTimeLineViewHolder(this, parent);
                break;
            case LOGIN:
                holder = new TimelineLoginViewHolder(this, parent);
                break;
            case SPONSOR_ADS_SIMPLE:
            case SPONSOR_ADS_SESSION:
            case SPONSOR_ADS_GALLERY:
                holder = new AdsViewHolder(this, parent, entryType);
                break;
            // Any entry type not listed above leaves holder null, and that null is returned after
            // the warning.
            default:
                timber.log.Timber.w("returning null for %s, be ready to crash", entryType);
                break;
        }

        return holder;
    }

    public boolean getHideProfileCompany() {
        return hideProfileCompany;
    }

    public boolean getHideProfilePosition() {
        return hideProfilePosition;
    }

    @Override
    public int getItemViewType(int position) {
        TimeLineItem item = getItem(position);
        // Returns the ordinal; onCreateViewHolder reverses it, so both methods depend on the same
        // enum order.
        return item.getTimeLineType().ordinal();
    }

    @Override
    public void onViewDetachedFromWindow(TimelineViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // A row detached partway through its slide is set back to translation 0, so it is not
        // reattached with an offset.
        resetAnimation(holder);
    }

    @Override
    public void onViewRecycled(TimelineViewHolder holder) {
        super.onViewRecycled(holder);
        // Unsubscribes the Rx streams the holder started in bindView, so a reused holder gets no
        // updates meant for its previous item.
        holder.clearSubscriptions();
        resetAnimation(holder);
    }

    private void resetAnimation(TimelineViewHolder holder) {
        android.support.v4.view.ViewCompat.animate(holder.itemView).cancel();
        android.support.v4.view.ViewCompat.setTranslationY(holder.itemView, 0.0F);
    }

    @Override
    public void swap(List<TimeLineItem> items) {
        // Vote times are patched in place before the base adapter receives the list, so holders
        // bound from that list already see the patched values.
        for (TimeLineItem item : items) {
            fixVoteTimeIfPoll(item);
        }

        super.swap(items);
    }

    private void fixVoteTimeIfPoll(TimeLineItem item) {
        if (item instanceof QuickPollTimeLineItem) {
            QuickPollTimeLineItem pollItem = (QuickPollTimeLineItem) item;
            // Example: a poll whose entry id is 42 is looked up under "showCongratsFor:42"; a
            // missing key yields null, and the item is left as it was received.
            Long congratsForVote = (Long) getCustomStore().get("showCongratsFor:" + pollItem.entry.id);

            if (congratsForVote != null) {
                // prefer the vote time remembered locally for this poll
                pollItem.entry.votedAt = congratsForVote;
            }
        }
    }
}
