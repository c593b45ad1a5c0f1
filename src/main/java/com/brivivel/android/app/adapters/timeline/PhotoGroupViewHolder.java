/*
 * Shows a group of timeline photos as a horizontally paged strip under the common content-holder
 * header. bindView hands the group's photo list to the inner PagerAdapter. It restores the page
 * last viewed for this group id from the adapter's custom store and writes the chosen page back.
 * The page listener keeps that store current and turns swipe-to-refresh off while the pager moves.
 * Each page comes from a pool of recycled layouts. It shows the photo's text, with a pending local
 * edit taking precedence, and loads the image with progress, retry and a tap that opens
 * full-screen details. destroyItem cancels that page's Rx work before returning the layout to the
 * pool.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.support.v4.util.Pools;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.PagerContainer;
import com.brivivel.android.app.widget.ProgressWheel;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public class PhotoGroupViewHolder extends ContentViewHolder {

    /**
     * One pager adapter per holder; a new group's photos are swapped in through setPhotos on each
     * bind.
     */
    private PhotoGroupImageLoader mAdapter;

    /**
     * Set at the start of each bind; the page listener and openPhotoDetails read it, so it must be
     * set before any page event or tap.
     */
    private TimeLineDisplayGroup mDisplayGroup;
    private LocalTimelineManager mLocalTimelineManager;

    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.pager_container)
    PagerContainer mPagerContainer;

    @BindColor(R.color.color_like_photo)
    ColorStateList likeColorList;
    @BindColor(R.color.color_reply_photo)
    ColorStateList replyColorList;

    public PhotoGroupViewHolder(final BaseSocialContentAdapter baseAdapter,
                                final AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> helper,
                                ViewGroup parent) {
        super(baseAdapter, helper, createView(parent));

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Remembers the page per group id, so a recycled holder rebinding the same group
                // reopens on the same photo.
                baseAdapter.getCustomStore().put(mDisplayGroup.id, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A state other than 0 (idle) means dragging or settling; the outer
                // swipe-to-refresh is disabled then so a horizontal drag is not taken as a pull.
                baseAdapter.getSocialAdapterContainer().disableSwipeToRefresh(state != 0);
            }
        });

        mAdapter = new PhotoGroupImageLoader();

        // Keeps two pages on each side alive; the 4dp margin and clipChildren false let
        // neighbouring pages show in the gaps.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(Utils.dipToPixels(parent.getContext(), 4));
        mViewPager.setClipChildren(false);
        mViewPager.setAdapter(mAdapter);

        mLocalTimelineManager = baseAdapter.mLocalTimelineManager;
    }

    public static View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timeline_photos, inflateTimelineItem(parent), true);
    }

    @Override
    public void bindView(TimeLineItem item, Context context) {
        mDisplayGroup = (TimeLineDisplayGroup) item;
        super.bindView(item, context);

        List<TimeLinePhoto> photos = mDisplayGroup.entry;

        // The new photos are set before the saved position is checked, so getCount below reflects
        // this group rather than the previous one.
        mAdapter.setPhotos(photos);

        Object position = getBaseSocialContentAdapter().getCustomStore().get(mDisplayGroup.id);
        int pagerPosition = 0;
        // A saved index past the end falls back to 0. For example, a stored 3 for a group now
        // holding 2 photos gives 3 < 2 false, so page 0.
        if (position != null && position instanceof Integer) {
            if ((int) position < mViewPager.getAdapter().getCount()) {
                pagerPosition = (int) position;
            }
        }
        mViewPager.setCurrentItem(pagerPosition);
        // The position actually used is written back, so the store never keeps an index that is
        // out of range.
        getBaseSocialContentAdapter().getCustomStore().put(mDisplayGroup.id, pagerPosition);
        // The badge is made clickable on every bind, whatever state the base class left it in.
        setBadgeClickable(true);
    }

    final void openPhotoDetails(int position) {
        Context context = getBaseSocialContentAdapter().getContext();
        // Without a network the details screen is not opened; an alert is shown and nothing else
        // happens.
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(
                    context,
                    context.getString(R.string.alert),
                    context.getString(R.string.no_internet_connection)
            );
            return;
        }
        PhotoDetailsFragment photoDetailsFragment =
                PhotoDetailsFragment.newInstance(this.mDisplayGroup, position);
        context.startActivity(
                FullScreenActivity.intent(getBaseSocialContentAdapter()
                        .getSocialAdapterContainer().getBaseActivity(), photoDetailsFragment)
        );
    }

    class PhotoGroupImageLoader extends PagerAdapter {

        /**
         * Holds up to 10 detached page layouts for reuse; acquire returns null when it is empty,
         * which triggers a fresh inflate.
         */
        private Pools.Pool<RelativeLayout> viewPool
                = new Pools.SimplePool<>(10);

        private List<TimeLinePhoto> photos;

        private PhotoGroupImageLoader() {}

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            Context context = container.getContext();

            RelativeLayout view = viewPool.acquire();

            if (view == null) {
                // Inflated without a parent because instantiateItem adds the view itself further
                // down.
                view = (RelativeLayout) LayoutInflater.from(context)
                    .inflate(R.layout.timeline_photo_item, null);
            }

            BaseAppActivity baseActivity = getBaseSocialContentAdapter()
                    .getSocialAdapterContainer().getBaseActivity();

            final ProgressWheel progressWheel = (ProgressWheel) view.findViewById(R.id.progress_wheel);
            final View retryHolder = view.findViewById(R.id.retry_holder);
            final ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
            final View hiddenLayout = view.findViewById(R.id.hidden_layout);
            final TextView text = (TextView) view.findViewById(R.id.text);

            final ImageView moreButton = (ImageView) view.findViewById(R.id.moreButton);
            final CheckedTextView replyButton = (CheckedTextView) view.findViewById(R.id.replyButton);
            final CheckedTextView likeButton = (CheckedTextView) view.findViewById(R.id.likeButton);
            // Buttons are tinted white and given the photo button background each time, because a
            // pooled layout may be reused for any photo.
            Utils.setWhiteTintForLikeReplyMoreButtons(likeButton, replyButton, moreButton);
            final View footer = view.findViewById(R.id.timeline_photo_footer);
            likeButton.setBackgroundResource(R.drawable.bg_timeline_photo_button);
            replyButton.setBackgroundResource(R.drawable.bg_timeline_photo_button);
            moreButton.setBackgroundResource(R.drawable.bg_timeline_photo_button);

            TimeLinePhoto photo = photos.get(position);

            String contentText = photo.entry.attrs.title;
            List<Attachment> attachments = photo.entry.attachments;

            ContentEditAction contentEditAction = mLocalTimelineManager.getContentEdit(photo.id);
            // A pending local edit replaces the server title and attachments unless it has FAILED;
            // a failed edit falls back to the server text.
            if (contentEditAction != null && contentEditAction.status != SendingStatus.FAILED) {
                contentText = contentEditAction.text;
                attachments = contentEditAction.attachments;
            }
            text.setText(MentionsHelper.markMentions(contentText, attachments, baseActivity));

            bindButtons(photo, context, likeButton, replyButton, moreButton);

            // Passes false as the fallback if reading the hidden status through getHiddenStatus
            // fails; when hidden, the overlay shows and the image is never made tappable.
            boolean hidden = Utils.nullSafe(() -> getHiddenStatus(photo), Boolean.valueOf(false));
            hiddenLayout.setVisibility(hidden ? View.VISIBLE : View.GONE);

            final Uri uri;
            // The server URL wins; the local URI is used only when the entry has no URL yet.
            if (photo.entry.attrs.url != null) {
                 uri = Uri.parse(photo.entry.attrs.url);
            } else {
                 uri = photo.entry.attrs.localImageUri;
            }

            // Collects the progress and load subscriptions of this page; it travels with the view
            // through its tag so destroyItem can cancel both.
            final CompositeSubscription subscriptions = new CompositeSubscription();

            // connect progress wheel to observable
            subscriptions.add(BaseBrivivelApplication.getApp(context)
                            .getImageLoadingProgress(uri)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(progressWheel::setProgress)
            );

            // An anonymous Action0 is built and invoked at once. Keeping it as an object lets the
            // retry tap call call() again with the same views and subscription set.
            new Action0() {

              /**
               * To be used by retry button
               */
              @Override
              public void call() {

                // The image is not tappable while loading; a click handler is attached only after
                // success (open details) or failure (retry).
                imageView.setClickable(false);

                footer.setVisibility(View.GONE);
                retryHolder.setVisibility(View.GONE);

                // Resetting the wheel matters on retry, where it may still show the previous
                // attempt's progress.
                progressWheel.resetProgress();
                progressWheel.setVisibility(View.VISIBLE);

                // Each retry adds one more subscription to the same composite, and all of them are
                // cancelled together when the page is destroyed.
                subscriptions.add(Utils.loadTimelineImageObservable(context, uri, imageView)
                        .subscribe(
                                value -> onImageLoaded(progressWheel, footer, hidden, imageView, position, value),
                                error -> onImageError(progressWheel, retryHolder, imageView, error)
                        )
                );
              }

              final void onImageLoaded(ProgressWheel progressWheel, View footer,
                                       boolean hidden, ImageView imageView, int position, Void value) {
                progressWheel.setVisibility(View.GONE);
                footer.setVisibility(View.VISIBLE);

                // Hidden photos show their footer but get no click handler, so they cannot be
                // opened.
                if (! hidden) {
                  imageView.setOnClickListener(v -> onImageClick(position, v));
                }
              }

              final void onImageClick(int position, View v) {
                openPhotoDetails(position);
              }

              final void onImageError(ProgressWheel progressWheel, View retryHolder,
                                      ImageView imageView, Throwable value) {
                progressWheel.setVisibility(View.GONE);
                retryHolder.setVisibility(View.VISIBLE);

                // After a failure, tapping the image reruns the load through onRetryClick.
                imageView.setOnClickListener(v -> onRetryClick(v));

              }

              final void onRetryClick(View v) {
                call();
              }

            }.call();

            // destroyItem reads this tag back, so it must be set before the page is returned.
            view.setTag(subscriptions);

            // Index 0 puts the new page at the bottom of the child order; the ViewPager lays pages
            // out by position, not by child order.
            container.addView(view, 0);

            return view;
        }

        Boolean getHiddenStatus(TimeLinePhoto timeLinePhoto) {
            return timeLinePhoto.entry.hidden.status;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            RelativeLayout view = (RelativeLayout) object;
            Subscription subscriptions = (Subscription) view.getTag();

            // The image load and progress streams are cancelled before the view goes back to the
            // pool, so late results cannot reach a layout that is being reused.
            subscriptions.unsubscribe();

            container.removeView(view);
            viewPool.release(view);
        }

        @Override
        public int getCount() {
            // Before the first setPhotos the list is null and the pager shows no pages.
            return photos == null ? 0 : photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page layout itself is the key object returned by instantiateItem, so identity
            // comparison matches pages to keys.
            return view.equals(object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Looks the given object up in the photo list; when it is not found, or there is no
            // list, POSITION_NONE makes the pager destroy and re-create that page after
            // notifyDataSetChanged.
            int index = photos != null ? photos.indexOf(object) : POSITION_NONE;
            return index != -1 ? index : POSITION_NONE;
        }

        public void setPhotos(List<TimeLinePhoto> photos) {
            // The list is kept by reference, and notifyDataSetChanged makes the pager refresh its
            // count and pages.
            this.photos = photos;
            notifyDataSetChanged();
        }
    }

    /**
     * If any local edit exists, even a failed one, its rev, text and attachments open in the
     * editor. The image URI comes from the server entry's url, or localImageUri without one.
     */
    @Override
    protected EditMessageFragment createEditMessageFragment(AbstractTimeLineContentItem item) {
        // The cast assumes the base class only passes TimeLinePhoto items to this holder.
        TimeLinePhoto timeLinePhoto = (TimeLinePhoto) item;
        TimeLinePhotoContentEntry contentEntry = timeLinePhoto.entry;

        String contentRev = contentEntry.rev;
        String contentText = contentEntry.attrs.title;
        List<Attachment> contentAttachments = contentEntry.attachments;

        ContentEditAction contentEditAction = mLocalTimelineManager.getContentEdit(item.id);
        if (contentEditAction != null) {
            contentRev = contentEditAction.rev;
            contentText = contentEditAction.text;
            contentAttachments = contentEditAction.attachments;
        }

        return EditMessageFragment.newInstance(contentEntry.attrs.url != null
                        ? Uri.parse(contentEntry.attrs.url) : contentEntry.attrs.localImageUri,
                item.id,
                contentRev,
                contentText,
                contentAttachments);
    }
}
