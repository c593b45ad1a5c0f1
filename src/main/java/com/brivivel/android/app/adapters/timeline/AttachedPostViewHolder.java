/*
 * Shows a timeline post entry as its text with marked mentions and opens the post's detail screen
 * when tapped, provided the network is available. Its header adjustments and bordered avatar match
 * the photo holder: a 44 dp outer size around a 40 dp avatar, leaving a white ring.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;

/**
 * Holder for posts in feed
 */
public class AttachedPostViewHolder extends TimeLineHeaderViewHolder {

    /**
     * Entry from the latest bind; the click handler reads its id.
     */
    private TimeLinePostContentEntry postEntry;
    @BindView(R.id.message_text_view)
    TextView message;
    @BindDimen(R.dimen.text_small)
    int positionAndCompanyTextSize;

    private int photoSize;

    public AttachedPostViewHolder(BaseSocialContentAdapter adapter,
                                  AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHoldersHelper,
                                  View view, ViewGroup parent) {
        // createView is evaluated before the parent constructor, so the inflated post layout
        // becomes the item view while the passed view only supplies a context.
        super(adapter, avatarHoldersHelper, createView(view, parent));
        photoSize = Utils.dipToPixels(view.getContext(), 44);
        avatarSize = Utils.dipToPixels(view.getContext(), 40);
    }

    public static View createView(View view, ViewGroup parent) {
        View itemView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.layout_timeline_attached_post, null, false);
        parent.addView(itemView);
        return itemView;
    }

    @Override
    public void bindView(AbstractTimeLineContentEntry entry, Context context) {
        // Header binding uses the adapter's context, not the context argument.
        super.bindView(entry, getBaseSocialContentAdapter().getContext());
        postEntry = (TimeLinePostContentEntry) entry;

        CharSequence text = MentionsHelper.markMentions(postEntry.attrs.text, postEntry.attachments,
                getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity());
        message.setText(text);

        // Set on every bind, so the handler always reads the currently bound entry.
        itemView.setOnClickListener(this::onPostClicked);
    }

    final void onPostClicked(View view) {
        // Without a network the detail screen is not opened and an alert is shown in its place.
        if (Utils.isNetworkAvailable(view.getContext())) {
            getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(
                    PostDetailsFragment.newInstance(postEntry.id, false));
        } else {
            Utils.showAlert(view.getContext(), view.getContext().getString(R.string.alert),
                    view.getContext().getString(R.string.no_internet_connection));
        }
    }

    @Override
    protected void loadAvatar(Attendee author, Context context) {

        ViewGroup.LayoutParams layoutParams = badgeIcon.getLayoutParams();
        layoutParams.height = photoSize;
        layoutParams.width = photoSize;
        badgeIcon.setLayoutParams(layoutParams);
        badgeIcon.setBorderColor(Color.WHITE);
        // (44 - 40) / 2 gives a 2 dp white ring around the avatar.
        badgeIcon.setBorderWidth((photoSize - avatarSize) / 2f);
        badgeIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AvatarUtils.loadAvatarForAttendee(context, author, badgeIcon, photoSize);


    }

    @Override
    protected void onBindStarted() {
        ViewGroup.MarginLayoutParams avatarLp = (ViewGroup.MarginLayoutParams) attendeeDescriptionLayout.getLayoutParams();
        // Only the top margin is zeroed; the others are kept.
        avatarLp.setMargins(avatarLp.leftMargin, 0,
                avatarLp.rightMargin, avatarLp.bottomMargin);
        attendeeDescriptionLayout.setLayoutParams(avatarLp);
        // Pixel dimension, hence COMPLEX_UNIT_PX.
        badgePositionAndCompany.setTextSize(TypedValue.COMPLEX_UNIT_PX, positionAndCompanyTextSize);

    }
}
