/*
 * Shows a timeline photo entry: an optional caption with marked mentions, the photo with a
 * progress wheel, and a retry state on failure. bindView picks the image address, subscribes to
 * its loading progress and starts loadImage; the load's success or failure handler then sets the
 * item's click listener either to open a full-screen photo detail or to retry the load. Every
 * subscription goes through addSubscription, and the author avatar is drawn larger than its image
 * so the difference becomes a white border.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressWheel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holder for pictures in TimeLine
 */
public class AttachedPhotoViewHolder extends TimeLineHeaderViewHolder {

    /**
     * Outer avatar size in pixels (44 dp); against the 40 dp avatarSize it yields the border
     * width.
     */
    private int photoSize;

    @BindView(R.id.text)
    TextView mMessageTextView;
    @BindView(R.id.photo)
    RoundedImageView mImageView;
    @BindView(R.id.retry_holder)
    View mRetryHolder;
    @BindView(R.id.progress_wheel)
    ProgressWheel mProgressWheel;
    @BindDimen(R.dimen.text_small)
    int positionAndCompanyTextSize;

    /**
     * Entry from the latest bind; the detail screen reads its id.
     */
    private TimeLinePhotoContentEntry photoEntry;

    public AttachedPhotoViewHolder(BaseSocialContentAdapter adapter,
                                   AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHoldersHelper,
                                   View view, ViewGroup parent) {
        // createView runs before the parent constructor, so the passed view serves only for its
        // context and the freshly inflated layout becomes the item view.
        super(adapter, avatarHoldersHelper, createView(view, parent));
        photoSize = Utils.dipToPixels(view.getContext(), 44);
        avatarSize = Utils.dipToPixels(view.getContext(), 40);

        int px = Utils.dipToPixels(view.getContext(), 2);
        // Only the two bottom corners get a 2 dp radius.
        mImageView.setCornerRadius(0, 0, px, px);
    }

    public static View createView(View view, ViewGroup parent) {
        View itemView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.layout_timeline_attached_photo, null, false);
        parent.addView(itemView);
        return itemView;
    }

    @Override
    public void bindView(AbstractTimeLineContentEntry entry, Context context) {
        // The header is bound with the adapter's context rather than the context argument, which
        // is used below for the progress stream and the image load.
        super.bindView(entry, getBaseSocialContentAdapter().getContext());
        photoEntry = (TimeLinePhotoContentEntry) entry;

        CharSequence title = MentionsHelper.markMentions(photoEntry.attrs.title, photoEntry.attachments,
                getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity());

        if (TextUtils.isEmpty(title)) {
            mMessageTextView.setVisibility(View.GONE);
        } else {
            mMessageTextView.setVisibility(View.VISIBLE);
            mMessageTextView.setText(title);
        }

        Uri url = null;
        // A remote URL wins; without one the entry's local image URI is used.
        if (photoEntry.attrs.url != null) {
            url = Uri.parse(photoEntry.attrs.url);
        } else {
            url = photoEntry.attrs.localImageUri;
        }

        BaseBrivivelApplication app = BaseBrivivelApplication.getApp(context);
        // Progress updates are delivered on the thread chosen by rx.android.schedulers.AndroidSchedulers.mainThread(), which is expected
        // to be the main thread since they drive a view. The subscription is held with the
        // holder's other subscriptions.
        addSubscription(app.getImageLoadingProgress(url)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(mProgressWheel::setProgress));

        loadImage(context, url);
    }

    private void loadImage(Context context, Uri url) {
        // Clicks stay off while loading; setOnClickListener in either outcome makes the item
        // clickable again.
        itemView.setClickable(false);
        mRetryHolder.setVisibility(View.GONE);
        mProgressWheel.resetProgress();
        mProgressWheel.setVisibility(View.VISIBLE);
        // Success and failure each install a different click action, so the item's click behavior
        // follows the most recent load outcome.
        rx.Subscription imageLoadSubscription =
                Utils
                        .loadTimelineImageObservable(context, url, mImageView)
                        .subscribe(
                                this::onImageLoaded,
                                throwable -> onImageLoadFailed(context, url, throwable));
        addSubscription(imageLoadSubscription);
    }

    final void onImageLoaded(Void aVoid) {
        mProgressWheel.setVisibility(View.GONE);
        itemView.setOnClickListener(this::onPhotoClicked);
    }

    final void onPhotoClicked(View view) {
        openDetailedScreen();
    }

    final void onImageLoadFailed(Context context, Uri url, Throwable throwable) {
        mProgressWheel.setVisibility(View.GONE);
        mRetryHolder.setVisibility(View.VISIBLE);
        // A retry reuses the same context and address and adds one more subscription per attempt.
        itemView.setOnClickListener(view -> onRetryClicked(context, url, view));
    }

    final void onRetryClicked(Context context, Uri url, View view) {
        loadImage(context, url);
    }

    private void openDetailedScreen() {
        // A one-element id array with start index 0 opens the detail view on this photo alone.
        PhotoDetailsFragment fragment = PhotoDetailsFragment.newInstance(new String[]{photoEntry.id}, 0);
        Intent intent = FullScreenActivity.intent(getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity(), fragment);
        getBaseSocialContentAdapter().getContext().startActivity(intent);
    }

    @Override
    protected void loadAvatar(Attendee author, Context context) {

        ViewGroup.LayoutParams layoutParams = badgeIcon.getLayoutParams();
        layoutParams.height = photoSize;
        layoutParams.width = photoSize;
        badgeIcon.setLayoutParams(layoutParams);
        badgeIcon.setBorderColor(Color.WHITE);
        // The border is half the size difference: (44 - 40) / 2 = 2 dp per side, e.g. 4 px at a
        // density of 2.
        badgeIcon.setBorderWidth((photoSize - avatarSize) / 2f);
        badgeIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The avatar image is requested at the outer size.
        AvatarUtils.loadAvatarForAttendee(context, author, badgeIcon, photoSize);


    }

    @Override
    protected void onBindStarted() {
        // Removes only the top margin of the description layout; the other margins are kept.
        ViewGroup.MarginLayoutParams avatarLp = (ViewGroup.MarginLayoutParams) attendeeDescriptionLayout.getLayoutParams();
        avatarLp.setMargins(avatarLp.leftMargin, 0,
                avatarLp.rightMargin, avatarLp.bottomMargin);
        attendeeDescriptionLayout.setLayoutParams(avatarLp);
        // The dimension is already in pixels, so the unit must be COMPLEX_UNIT_PX to avoid scaling
        // it twice.
        badgePositionAndCompany.setTextSize(TypedValue.COMPLEX_UNIT_PX, positionAndCompanyTextSize);
    }
}
