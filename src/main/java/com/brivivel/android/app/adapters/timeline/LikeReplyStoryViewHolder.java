/*
 * Shows one timeline story in which a user liked or replied to a post or photo. bindView casts the
 * item to AbstractStory and picks post or photo from the class of the story's target. It then
 * opens two Rx subscriptions that fill the avatar and the action line as attendee data arrives. A
 * reply also shows its own text. The liked or replied content is drawn by one of two attached
 * holders sharing originalMessageContainer, and only one of them is left visible. Clicking the row
 * opens post details in the current activity, or the photo in a full-screen activity.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileHost;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class LikeReplyStoryViewHolder extends TimelineViewHolder implements View.OnClickListener {
    @BindView(R.id.user_icon)
    RoundedImageView userImageView;
    @BindView(R.id.liked_commented_tv)
    TextView mContentTextView;
    @BindView(R.id.time_tv)
    TextView mTimeTextView;
    @BindView(R.id.comment_text_view)
    TextView commentTextView;
    @BindView(R.id.original_message_container)
    ViewGroup originalMessageContainer;

    @BindDrawable(R.drawable.ic_16_likes_active)
    Drawable mLikeIcon;
    @BindDrawable(R.drawable.ic_16_comments_active)
    Drawable mReplyIcon;
    @BindDimen(R.dimen.margin_extra_normal)
    int iconSize;

    /**
     * Supplies the letter avatar drawn from the actor's badge, which is used while no remote icon
     * is available.
     */
    private final AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> letterHelper;

    /**
     * Its attendee stream feeds the avatar image only; the actor badge in the story still supplies
     * the letter fallback.
     */
    private AttendeeProfileHost attendeeProfileHost;

    /**
     * Both attached holders are built once per row over the same container and reused across
     * binds; bindView only toggles which one is visible.
     */
    private AttachedPostViewHolder textViewHolder;

    private AttachedPhotoViewHolder photoViewHolder;

    /**
     * Set at the start of each bindView; the click handler and the badge-name callbacks read it,
     * so they reflect the most recently bound story.
     */
    private AbstractStory mStory;

    public LikeReplyStoryViewHolder(BaseSocialContentAdapter baseSocialContentAdapter,
                                    AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> letterHelper,
                                    AttendeeProfileHost attendeeProfileHost,
                                    ViewGroup parent) {
        // createView inflates the story layout into the wrapper from inflateTimelineItem with
        // attachToRoot true, so the wrapper itself becomes itemView.
        super(baseSocialContentAdapter, createView(LayoutInflater.from(parent.getContext()), parent));
        this.letterHelper = letterHelper;
        this.attendeeProfileHost = attendeeProfileHost;
        // This runs after super has bound the annotated fields, which is why
        // originalMessageContainer is already non-null here.
        textViewHolder = new AttachedPostViewHolder(adapter,
                letterHelper, itemView, originalMessageContainer);
        photoViewHolder = new AttachedPhotoViewHolder(adapter,
                letterHelper, itemView, originalMessageContainer);
    }

    private static View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.adapter_item_story, inflateTimelineItem(container), true);
    }

    @Override
    public void bindView(TimeLineItem item, Context context) {
        // The adapter must route only AbstractStory items to this holder; anything else throws
        // ClassCastException.
        mStory = (AbstractStory) item;

        TimelineDetails.LikeOrReply object = mStory.entry.object;
        mTimeTextView.setText(Utils.getRelativeTimeSpanString(object.createdAt.getTime(), context));

        // 1 - post, 2 - photo
        int type;
        // Any target that is not a post entry is treated as a photo, including target types that
        // onClick does not handle.
        if (mStory.entry.target instanceof TimeLinePostContentEntry) {
            type = 1;
        } else {
            type = 2;
        }

        // Makes link spans in the "liked/commented" text respond to taps instead of being plain
        // styled text.
        mContentTextView.setLinksClickable(true);
        mContentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // The host stream may emit null before the profile loads; nulls are dropped, and each
        // later attendee re-renders the avatar on the main thread.
        addSubscription(
                attendeeProfileHost.getAttendeeObservable()
                        .filter(RxUtils.notNull) // waiting actual value
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(attendee -> bindAvatar(context, attendee))
        );

        // startWith emits the owner already in the story first, so the name shows at once; later
        // updates replace it. An error becomes null, which the filter drops, so the stream then
        // ends quietly without reaching the subscriber.
        Observable<Attendee> attendeeObserver =
                getBaseSocialContentAdapter().mReactiveDataFacade.getAttendeeUpdates(mStory.entry.target.owner.id)
                        .onErrorReturn(error -> emptyAttendee(error))
                        .filter(RxUtils.notNull)
                        .startWith(mStory.entry.target.owner);

        addSubscription(attendeeObserver
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendee -> bindBadgeName(type, attendee)));

        // Only a ReplyStory carries comment text; for a like the view is GONE so the row collapses
        // rather than leaving an empty gap.
        if (mStory instanceof ReplyStory) {
            commentTextView.setVisibility(View.VISIBLE);
            commentTextView.setText(((TimelineDetails.Reply) ((ReplyStory) mStory).entry.object).text);
        } else {
            commentTextView.setVisibility(View.GONE);
        }

        // Both attached holders live in the same container, so the other one must be hidden
        // explicitly or a recycled row could show stale content beside the new one.
        switch (type) {
            case 1:
                textViewHolder.itemView.setVisibility(View.VISIBLE);
                photoViewHolder.itemView.setVisibility(View.GONE);
                textViewHolder.bindView(mStory.entry.target, context);
                break;
            case 2:
                photoViewHolder.itemView.setVisibility(View.VISIBLE);
                textViewHolder.itemView.setVisibility(View.GONE);
                photoViewHolder.bindView(mStory.entry.target, context);
                break;
        }

        // Set on every bind rather than once in the constructor; onClick reads mStory, so it
        // always acts on the current story.
        itemView.setOnClickListener(this);
    }

    final void bindAvatar(Context context, Attendee attendee) {
        // The letter fallback comes from the story actor's badge at iconSize pixels, independent
        // of the attendee passed in.
        BitmapDrawable defaultDrawable = letterHelper.getAvatarDrawable(context, this, userImageView,
                mStory.entry.actor.badge, iconSize);

        AvatarUtils.loadAvatarOrDefault(context, attendee.getIconUrl(), userImageView, defaultDrawable);
    }

    /**
     * Error handler for the update stream: mapping any error to null lets the notNull filter
     * swallow it.
     */
    static Attendee emptyAttendee(Throwable error) {
        return null;
    }

    final void bindBadgeName(int type, Attendee attendee) {
        // Receives the target owner from the update stream, so the name is the owner of the liked
        // or replied content, not the actor.
        setBadgeNameOnTextView(mContentTextView, attendee.badge.attrs.firstName, type);
    }

    private void setBadgeNameOnTextView(TextView textView, String name, int type) {
        int textId;
        // Any verb other than "like" is shown as a comment. For example, verb "like" with type 1
        // selects liked_s_post with the owner's first name, and verb "reply" with type 2 selects
        // commented_s_photo.
        if (mStory.entry.verb.equals("like")) {
            mContentTextView.setCompoundDrawablesWithIntrinsicBounds(mLikeIcon, null, null, null);
            textId = type == 1 ? R.string.liked_s_post : R.string.liked_s_photo;
        } else {
            mContentTextView.setCompoundDrawablesWithIntrinsicBounds(mReplyIcon, null, null, null);
            textId = type == 1 ? R.string.commented_s_post : R.string.commented_s_photo;
        }
        textView.setText(Utils.getText(textView.getContext(), textId, name));
    }

    @Override
    public void onClick(View v) {
        // Navigation goes through the adapter container's activity, not the view's context.
        BaseAppActivity baseActivity = getBaseSocialContentAdapter()
                .getSocialAdapterContainer().getBaseActivity();

        AbstractTimeLineContentEntry target = mStory.entry.target;
        if (target instanceof TimeLinePostContentEntry) {
            // A post opens as a fragment in the current activity; the false flag is passed
            // straight to PostDetailsFragment.
            baseActivity.switchContent(PostDetailsFragment.newInstance(((TimeLinePostContentEntry) target).id, false));
        } else if (target instanceof TimeLinePhotoContentEntry) {
            // A single photo is wrapped in a one-element id array with start index 0, then hosted
            // full screen in a separate activity. Target types other than post and photo do
            // nothing on click.
            PhotoDetailsFragment photoDetailsFragment = PhotoDetailsFragment.newInstance(new String[]{((TimeLinePhotoContentEntry) target).id}, 0);
            Intent intent = FullScreenActivity.intent(getBaseSocialContentAdapter()
                    .getSocialAdapterContainer().getBaseActivity(), photoDetailsFragment);
            getBaseSocialContentAdapter().getContext().startActivity(intent);
        }
    }


}
