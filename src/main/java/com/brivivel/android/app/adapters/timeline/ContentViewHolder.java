/*
 * Abstract timeline row holder for content posts: it shows like and reply counts, wires the like,
 * reply and more buttons, and runs the hide, unhide, edit and report actions. bindView stores the
 * item in post, and getHiddenStatus and openOwnerProfile read that field later, so both require a
 * prior bindView. Server actions go through the adapter's mSocialProvider and are observed on the
 * Android main thread. On success they change the entry in place and ask the adapter to refresh
 * the viewport. Subclasses must supply the edit screen through createEditMessageFragment.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.ContentHideBriefcase;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;

public abstract class ContentViewHolder extends TimeLineHeaderViewHolder {

    /**
     * The three buttons are bound optionally and may be null; bindView wires them only when all
     * three are present.
     */
    @BindView(R.id.likeButton) CheckedTextView likeButton;
    @BindView(R.id.replyButton) CheckedTextView replyButton;
    @BindView(R.id.moreButton) View moreButton;

    /**
     * Gap between a button's icon and its count text, applied only when the count is above zero.
     */
    @BindDimen(R.dimen.small_margin) int buttonDrawablePadding;

    /**
     * Set on every bindView and null before the first one; the profile and hidden-status lookups
     * read it.
     */
    private AbstractTimeLineContentItem post;

    public ContentViewHolder(BaseSocialContentAdapter adapter,
                             AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHoldersHelper,
                             View view) {
        super(adapter, avatarHoldersHelper, view);
    }

    @Override
    public void bindView(TimeLineItem t, Context context) {

        // Throws ClassCastException if the adapter hands this holder an item that is not an
        // AbstractTimeLineContentItem.
        post = (AbstractTimeLineContentItem) t;

        bindView(post.getContent(), context);

        // The hidden flag controls the owner badge; false is the default given to Utils.nullSafe.
        Boolean isHidden = Utils.nullSafe(this::getHiddenStatus, false);

        if (likeButton != null && replyButton != null && moreButton != null) {
            bindButtons(post, context, likeButton, replyButton, moreButton);
        }

        // A hidden post's badge is made unclickable instead of opening the owner's profile.
        setBadgeClickable(!isHidden);
    }

    final Boolean getHiddenStatus() {
        return post.getContent().hidden.status;

    }

    protected void setBadgeClickable(boolean isClickable) {
        if(!isClickable) {
            badgeLayout.setClickable(false);
        } else {
            // Setting a click listener also makes the badge clickable again after a bind that
            // disabled it.
            badgeLayout.setOnClickListener(this::openOwnerProfile);
        }
    }

    final void openOwnerProfile(View v) {
        // Opens the profile of the owner of the most recently bound post, not of the view that was
        // clicked.
        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(new AttendeeProfileFragmentBuilder(post.getContent().owner.id).build());
    }

    protected void bindButtons(AbstractTimeLineContentItem post,
                               Context context,
                               CheckedTextView likeButton,
                               CheckedTextView replyButton,
                               View moreButton) {

        final AbstractTimeLineContentEntry commentEntry = post.getContent();

        // The checked state marks whether the current user has already liked or replied.
        likeButton.setChecked(commentEntry.isLiked);
        replyButton.setChecked(commentEntry.isReplied);

        // Example: with 3 likes the button shows "3" with the icon padding; with 0 likes it shows
        // no text and zero padding, so the icon is not offset from an empty label.
        if (commentEntry.likes > 0) {
            likeButton.setText(commentEntry.likes + "");
            likeButton.setCompoundDrawablePadding(buttonDrawablePadding);
        } else {
            likeButton.setText(null);
            likeButton.setCompoundDrawablePadding(0);
        }

        if (commentEntry.replies > 0) {
            replyButton.setText(commentEntry.replies + "");
            replyButton.setCompoundDrawablePadding(buttonDrawablePadding);
        } else {
            replyButton.setText(null);
            replyButton.setCompoundDrawablePadding(0);
        }

        // Every server call below needs post.id, so a post without one gets all three listeners
        // removed, which also drops listeners left over from an earlier bind of this recycled
        // holder.
        if(post.id == null){
            likeButton.setOnClickListener(null);
            replyButton.setOnClickListener(null);
            moreButton.setOnClickListener(null);
            return;
        }

        Boolean isHidden = Utils.nullSafe(() -> hiddenStatusOf(commentEntry), false);

        // A hidden post cannot be liked or replied to, but its more button is still wired below,
        // because that menu is where the owner unhides it.
        if(isHidden){
            likeButton.setClickable(false);
            replyButton.setClickable(false);
        } else {
            likeButton.setOnClickListener(v -> onLikeClicked(context, commentEntry, post, v));
            replyButton.setOnClickListener(v -> onReplyClicked(context, post, v));
        }

        moreButton.setOnClickListener(v -> onMoreClicked(commentEntry, post, context, v));
    }

    static Boolean hiddenStatusOf(AbstractTimeLineContentEntry entry) {
        return entry.hidden.status;
    }

    /**
     * The connectivity check runs before the login step, so an offline user is not asked to log
     * in.
     */
    final void onLikeClicked(Context context, AbstractTimeLineContentEntry commentEntry, AbstractTimeLineContentItem post, View v) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
            return;
        }

        // The like runs only once the adapter provides a logged-in attendee, whose id is sent with
        // the like.
        getBaseSocialContentAdapter().loginedAction(attendee -> onLoginedLike(commentEntry, post, context, attendee));
    }

    final void onLoginedLike(AbstractTimeLineContentEntry commentEntry, AbstractTimeLineContentItem post, Context context, Attendee attendee) {
        // The flag is captured before the request, so the success handler flips from the state at
        // request time. Example: liked with 5 likes sends unlike, and on success the entry becomes
        // unliked with 4 likes.
        final boolean isLiked = commentEntry.isLiked;
        adapter.notifyDataSetChanged();
        (isLiked ? getBaseSocialContentAdapter().mSocialProvider.unlike(post.id) : getBaseSocialContentAdapter().mSocialProvider.like(post.id, attendee.id))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(status -> onLikeSuccess(post, isLiked, status),
                        e -> onLikeError(context, e));
    }

    final void onLikeSuccess(AbstractTimeLineContentItem post, boolean isLiked, String status) {
        post.getContent().isLiked = !isLiked;
        post.getContent().likes += isLiked ? -1 : 1;
        // The entry is changed in place, so the refresh shows the new count without reloading the
        // list.
        adapter.requestViewportUpdate();
    }

    static void onLikeError(Context context, Throwable e) {
        // Shows the network error to the user and passes a log tag for the failure.
        Utils.userError(context, e, context.getString(R.string.network_error), "like/dislike error");
    }

    final void onReplyClicked(Context context, AbstractTimeLineContentItem post, View v) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
            return;
        }


        // Photo holders open the details screen in photo mode; every other holder opens it as a
        // message.
        final boolean parseAsPhoto = (this instanceof PhotoGroupViewHolder || this instanceof PhotoViewHolder);

        final PostDetailsFragment cf = PostDetailsFragment.newInstance(post.id, parseAsPhoto);

        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(cf);
    }

    final void onMoreClicked(AbstractTimeLineContentEntry commentEntry, AbstractTimeLineContentItem post, Context context, View v) {
        // Unlike the like path, the menu may be shown to a user who is not logged in; showMoreMenu
        // then receives a null attendee.
        getBaseSocialContentAdapter().loginCheckAction(attendee -> showMoreMenu(v, commentEntry, post, context, attendee));
    }

    final void showMoreMenu(View v, AbstractTimeLineContentEntry commentEntry, AbstractTimeLineContentItem post, Context context, Attendee attendee) {

        // Wrapping the context applies the MyPopupMenu style to the popup.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(v.getContext(), R.style.MyPopupMenu);
        PopupMenu popupMenu = new PopupMenu(wrapper, v);

        final boolean loggedIn = attendee != null;

        // Only the logged-in owner of the post gets owner actions; anyone else, including a
        // logged-out user, gets the report entry.
        if (loggedIn && commentEntry.owner.id.equals(getBaseSocialContentAdapter().getMyId())) {

            // Content the owner hid offers only unhide. Otherwise the menu offers edit, when the
            // entry has a rev, followed by hide. Content hidden by anyone other than the owner
            // falls to the second branch.
            if (commentEntry.hidden.status && commentEntry.hidden.by.equals("owner")) {
                final String type = post.getTimeLineType() == TimeLineItem.EntryType.PHOTO ? context.getString(R.string.unhide_photo) : context.getString(R.string.unhide_message);
                popupMenu.getMenu().add(type).setOnMenuItemClickListener(menuItem -> unhideContent(context, commentEntry, menuItem));

            } else {
                if (commentEntry.rev != null) {
                    final String type = post.getTimeLineType() == TimeLineItem.EntryType.PHOTO ? context.getString(R.string.edit_photo_caption) : context.getString(R.string.edit_message);
                    popupMenu.getMenu().add(type).setOnMenuItemClickListener(menuItem -> onEditSelected(context, post, menuItem));

                }
                final String type = post.getTimeLineType() == TimeLineItem.EntryType.PHOTO ? context.getString(R.string.hide_photo) : context.getString(R.string.hide_message);
                popupMenu.getMenu().add(type).setOnMenuItemClickListener(menuItem -> hideContent(context, commentEntry, menuItem));
            }
        } else {
            // The login state is passed along, so reporting works without a login through local
            // hiding.
            popupMenu.getMenu().add(context.getString(R.string.mark_as_inappropriate)).setOnMenuItemClickListener(menuItem -> markInappropriate(loggedIn, commentEntry, context, menuItem));
        }
        popupMenu.show();
    }

    /**
     * Every menu handler returns true, even when it stops because the network is down, so the
     * click counts as handled.
     */
    final boolean unhideContent(Context context, AbstractTimeLineContentEntry commentEntry, MenuItem item) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
            return true;
        }

        adapter.mSocialProvider.contentUnhide(commentEntry.id)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(status -> onUnhideSuccess(commentEntry, status), e -> onUnhideError(context, e));
        return true;
    }

    final void onUnhideSuccess(AbstractTimeLineContentEntry commentEntry, String status) {
        // Only the status is reset; hidden.by keeps its previous value.
        commentEntry.hidden.status = false;
        getBaseSocialContentAdapter().requestViewportUpdate();
    }

    final void onUnhideError(Context context, Throwable e) {
        timber.log.Timber.e(e, "unable to unhide content");
        // The alert uses the adapter's context, while the message text comes from the context
        // passed in.
        Utils.showAlert(getBaseSocialContentAdapter().getContext(), context.getString(R.string.can_not_unhide));
    }

    protected abstract EditMessageFragment createEditMessageFragment(AbstractTimeLineContentItem post);

    /**
     * The subclass decides which edit screen matches its content type.
     */
    final boolean onEditSelected(Context context, AbstractTimeLineContentItem post, MenuItem item) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
            return true;
        }

        EditMessageFragment editMessageFragment = createEditMessageFragment(post);

        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(editMessageFragment);
        return true;
    }

    final boolean hideContent(Context context, AbstractTimeLineContentEntry commentEntry, MenuItem item) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
            return true;
        }

        adapter.mSocialProvider.contentHide(commentEntry.id)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(status -> onHideSuccess(commentEntry, context, status), e -> onHideError(context, e));

        return true;
    }

    final void onHideSuccess(AbstractTimeLineContentEntry commentEntry, Context context, String status) {
        commentEntry.hidden.status = true;
        // Recording "owner" as the hider makes the next menu for this entry offer unhide, matching
        // the check in showMoreMenu.
        commentEntry.hidden.by = "owner";
        Utils.showAlert(getBaseSocialContentAdapter().getContext(), context.getString(R.string.content_hidden), context.getString(R.string.this_content_is_hidden_message));
        getBaseSocialContentAdapter().requestViewportUpdate();
    }

    final void onHideError(Context context, Throwable e) {
        timber.log.Timber.e(e, "unable to hide content");
        Utils.showAlert(getBaseSocialContentAdapter().getContext(), context.getString(R.string.can_not_hide));
    }

    final boolean markInappropriate(boolean loggedIn, AbstractTimeLineContentEntry commentEntry, Context context, MenuItem item) {
        if (!loggedIn) {
            // Without a login the content is only hidden on this device
            adapter.getSocialAdapterContainer().getBaseActivity().getBriefcaseHelper().saveLocal(new ContentHideBriefcase(commentEntry.id));
            // The refresh lets the row reflect the locally saved hide right away, with no server
            // call.
            getBaseSocialContentAdapter().requestViewportUpdate();
            timber.log.Timber.d("mark content as inaproppriate locally", new Object[0]);
        }
        else {
            timber.log.Timber.d("mark content as inaproppriate", new Object[0]);
            // The connectivity check applies only to the logged-in path, because the local path
            // never contacts the server.
            if (!Utils.isNetworkAvailable(context)) {
                Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
                return true;
            }
            adapter.mSocialProvider.contentMarkInappropriate(commentEntry.id)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(status -> onMarkSuccess(status), e -> onMarkError(context, e));
        }
        return true;
    }

    final void onMarkSuccess(String status) {
        // The server's status string is ignored; success only triggers a viewport refresh.
        getBaseSocialContentAdapter().requestViewportUpdate();
    }

    final void onMarkError(Context context, Throwable e) {
        timber.log.Timber.e(e, "unable to mark as inaproppriate");
        Utils.showAlert(getBaseSocialContentAdapter().getContext(), context.getString(R.string.error));
    }

    public static View createView(LayoutInflater inflater, ViewGroup parent) {
        // Because attachToRoot is true, inflate returns the container from inflateTimelineItem
        // with timeline_content added to it, not the timeline_content root itself.
        return inflater.inflate(R.layout.timeline_content, inflateTimelineItem(parent), true);
    }
}
