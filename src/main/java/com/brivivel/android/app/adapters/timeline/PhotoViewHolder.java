/*
 * Renders one photo post in the timeline: a caption with marked mentions, the image with a
 * load-progress wheel, a hidden overlay, and tap actions. bindView picks the photo and lets a
 * pending local edit's text and attachments take over, then starts image loading. loadImage drives
 * a small cycle: success makes the row open the full-screen details, and failure shows a retry
 * holder whose tap calls loadImage again. mCurrentPhoto, set in bindView, is read by the click and
 * edit paths, so those only make sense after a bind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressWheel;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class PhotoViewHolder extends ContentViewHolder {

    @BindView(R.id.progress_wheel)
    ProgressWheel mProgressWheel;
    @BindView(R.id.retry_holder)
    View mRetryHolder;
    @BindView(R.id.photo)
    ImageView mImageView;
    @BindView(R.id.text)
    TextView mMessageTextView;

    @BindView(R.id.hidden_layout)
    View mHiddenLayout;

    /**
     * Photo shown by the latest bindView; openDetailedScreen and createEditMessageFragment read
     * it, so it stays null until the first bind.
     */
    private TimeLinePhoto mCurrentPhoto;
    private LocalTimelineManager mLocalTimelineManager;

    public PhotoViewHolder(BaseSocialContentAdapter adapter, AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHolders, ViewGroup viewGroup) {
        super(adapter, avatarHolders, createView(viewGroup));

        // Taken from the adapter so that edits still held locally can override the server text,
        // both in bindView and in the edit fragment.
        mLocalTimelineManager = adapter.mLocalTimelineManager;
    }

    /**
     * Builds the shared timeline frame, then inflates the photo layout into its content_frame with
     * attachToRoot true. The returned view is therefore the outer frame, not the photo layout.
     */
    public static View createView(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = ContentViewHolder.createView(inflater, viewGroup);

        ViewGroup contentFrame = (ViewGroup) view.findViewById(R.id.content_frame);
        inflater.inflate(R.layout.timeline_photo, contentFrame, true);

        return view;
    }

    @Override
    public void bindView(TimeLineItem item, Context context) {
        // Only photos and display groups are accepted here; a group is shown through its first
        // entry.
        mCurrentPhoto = (item instanceof TimeLinePhoto)
                ? (TimeLinePhoto) item
                : ((TimeLineDisplayGroup)item).entry.get(0);

        super.bindView(mCurrentPhoto, getBaseSocialContentAdapter().getContext());

        // text view
        String message = mCurrentPhoto.entry.attrs.title;
        List<Attachment> attachments = mCurrentPhoto.entry.attachments;

        ContentEditAction edit = mLocalTimelineManager.getContentEdit(mCurrentPhoto.id);

        // A pending edit replaces the server caption and attachments unless its status is FAILED,
        // in which case the server version stays on screen.
        if (null != edit && edit.status != SendingStatus.FAILED) {
            message = edit.text;

            attachments = edit.attachments;
        }

        CharSequence text = MentionsHelper.markMentions(message, attachments, getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity());

        // An empty or null result hides the caption row entirely instead of leaving a blank gap.
        if (TextUtils.isEmpty(text)) {
            mMessageTextView.setVisibility(View.GONE);
        } else {
            mMessageTextView.setVisibility(View.VISIBLE);
            mMessageTextView.setText(text);
        }

        // image view
        boolean isHidden = (boolean) Utils.nullSafe(() -> getHiddenStatus(mCurrentPhoto), false);
        // isHidden comes from getHiddenStatus through Utils.nullSafe with false as the fallback
        // value. When it is true the overlay shows, and onPhotoLoaded later adds no click
        // listener.
        mHiddenLayout.setVisibility(isHidden ? View.VISIBLE : View.GONE);

        Uri photoUrl;
        // The server URL wins; a post without one yet uses its local image URI, the same rule
        // createEditMessageFragment follows.
        if (mCurrentPhoto.entry.attrs.url != null) {
            photoUrl = Uri.parse(mCurrentPhoto.entry.attrs.url);
        } else {
            photoUrl = mCurrentPhoto.entry.attrs.localImageUri;
        }

        // Progress updates for this URL are moved to the main thread before they reach the wheel.
        Observable<Integer> progressEvents = BaseBrivivelApplication.getApp(context)
                .getImageLoadingProgress(photoUrl)
                .observeOn(AndroidSchedulers.mainThread());

        // Registered with addSubscription, alongside the image-load subscription made in
        // loadImage.
        addSubscription(progressEvents.subscribe(mProgressWheel::setProgress));

        loadImage(context, photoUrl, isHidden);
    }

    /**
     * Throws a NullPointerException when entry or hidden is null; bindView calls it only through
     * Utils.nullSafe with a false fallback.
     */
    static Boolean getHiddenStatus(TimeLinePhoto p) {
        return p.entry.hidden.status;
    }

    private void loadImage(Context context, Uri photoUrl, boolean isHidden) {
        // Each attempt starts with the row non-clickable, the retry holder hidden and the wheel
        // reset and shown, so a retry looks like a fresh load.
        itemView.setClickable(false);
        mRetryHolder.setVisibility(View.GONE);
        mProgressWheel.resetProgress();
        mProgressWheel.setVisibility(View.VISIBLE);

        addSubscription(Utils.loadTimelineImageObservable(context, photoUrl, mImageView)
                .subscribe(
                        aVoid -> onPhotoLoaded(isHidden, context, aVoid),
                        throwable -> onPhotoLoadFailed(context, photoUrl, isHidden, throwable)
                ));
    }

    final void onPhotoLoaded(boolean isHidden, Context context, Void aVoid) {
        mProgressWheel.setVisibility(View.GONE);

        // Hidden photos get no click listener here, so the details screen is not opened from them.
        if (!isHidden) {
            itemView.setOnClickListener(v -> onPhotoClicked(context, v));
        }
    }

    final void onPhotoClicked(Context context, View v) {
        openDetailedScreen(context);
    }

    final void onPhotoLoadFailed(Context context, Uri photoUrl, boolean isHidden, Throwable throwable) {
        mProgressWheel.setVisibility(View.GONE);
        mRetryHolder.setVisibility(View.VISIBLE);

        // The retry tap reuses the same URL and hidden flag and restarts the cycle in loadImage.
        itemView.setOnClickListener(v -> onRetryClicked(context, photoUrl, isHidden, v));
    }

    final void onRetryClicked(Context context, Uri photoUrl, boolean isHidden, View v) {
        loadImage(context, photoUrl, isHidden);
    }

    private void openDetailedScreen(Context context) {
        // Checked at tap time; without a connection only an alert is shown.
        if (!Utils.isNetworkAvailable(context)){
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
        } else {
            // Details open for a one-element id array starting at index 0, hosted full-screen and
            // started from the adapter's context.
            PhotoDetailsFragment fragment = PhotoDetailsFragment.newInstance(new String[]{mCurrentPhoto.id}, 0);
            Intent intent = FullScreenActivity.intent(getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity(), fragment);
            getBaseSocialContentAdapter().getContext().startActivity(intent);
        }
    }

    @Override
    protected EditMessageFragment createEditMessageFragment(AbstractTimeLineContentItem item) {

        // As in bindView, a post without a server URL yet falls back to its localImageUri.
        Uri photoUri = mCurrentPhoto.entry.attrs.url != null
                ? Uri.parse(mCurrentPhoto.entry.attrs.url) : mCurrentPhoto.entry.attrs.localImageUri;

        // Values start from the server entry. Any pending edit, including a FAILED one, which
        // bindView ignores, replaces the revision, text and attachments, so editing continues from
        // the local version.
        String rev = mCurrentPhoto.entry.rev;
        String text = mCurrentPhoto.entry.attrs.title;
        List<Attachment> attachments = mCurrentPhoto.entry.attachments;

        ContentEditAction contentEdit = mLocalTimelineManager.getContentEdit(mCurrentPhoto.id);

        if (null != contentEdit) {
            rev = contentEdit.rev;
            text = contentEdit.text;
            attachments = contentEdit.attachments;
        }

        return EditMessageFragment.newInstance(
                photoUri,
                mCurrentPhoto.id,
                rev,
                text,
                attachments
        );
    }
}
