/*
 * Shows timeline photos in a swipeable pager, starting at a given position. With only ids in the
 * arguments, it fetches each photo's details one after another and builds the pages once all have
 * arrived. When urls and titles are present too, it builds the pages straight from the arguments.
 * Each page loads its image with a progress wheel and a tap-to-retry on failure, shows the title
 * as a caption, and opens the photo's comments. The first shown page and every page selected later
 * are reported by id as a photo view through the keen helper.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.Pools;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressWheel;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Full-screen pager of timeline photos, opened either with photo ids (the photos are fetched) or
 * with a display group (its photos are shown as they are). Each page shows the photo's title and
 * opens the photo's comments.
 */
public class PhotoDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    private static final String PARAM_PHOTO_IDS = "PhotoDetailsFragment.PARAM_PHOTO_IDS";
    private static final String PARAM_POSITION = "PhotoDetailsFragment.PARAM_POSITION";
    /**
     * Whether PARAM_URLS is present decides the no-fetch path in onViewCreated. PARAM_TITLES is
     * then read by the same index.
     */
    private static final String PARAM_URLS = "PhotoDetailsFragment.PARAM_URLS";
    private static final String PARAM_TITLES = "PhotoDetailsFragment.PARAM_TITLES";

    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.pager) ViewPager mViewPager;

    Context context;
    KeenHelper keenHelper;
    SocialProvider socialProvider;
    ReactiveDataFacade reactiveDataFacade;
    MyAttendeeDataset myAttendeeDataset;
    HubSettingsReactiveDataset hubSettingsDataset;
    FlowUtils flowUtils;
    AppMetadataHelper appMetadataHelper;
    LocalTimelineManager localTimelineManager;

    /**
     * Photos given by id; they are fetched when the screen opens.
     */
    public static PhotoDetailsFragment newInstance(String[] photoIds, int position) {
        Bundle args = new Bundle();
        args.putStringArray(PARAM_PHOTO_IDS, photoIds);
        args.putInt(PARAM_POSITION, position);

        PhotoDetailsFragment fragment = new PhotoDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The photos of a display group, shown without fetching them again.
     */
    public static PhotoDetailsFragment newInstance(TimeLineDisplayGroup group, int position) {
        // The three arrays are filled by the same index, so ids[i], urls[i] and titles[i] always
        // describe one photo.
        final int count = group.entry.size();
        String[] ids = new String[count];
        String[] urls = new String[count];
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            TimeLinePhoto photo = group.entry.get(i);
            ids[i] = photo.id;
            urls[i] = photo.entry.attrs.url;
            titles[i] = photo.entry.attrs.title;
        }
        PhotoDetailsFragment fragment = newInstance(ids, position);
        // Writes into the Bundle that newInstance(String[], int) has just set, adding urls and
        // titles next to the ids and position.
        fragment.getArguments().putStringArray(PARAM_URLS, urls);
        fragment.getArguments().putStringArray(PARAM_TITLES, titles);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_photo_details;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.photo);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle args = getArguments();
        final String[] ids = args.getStringArray(PARAM_PHOTO_IDS);
        final String[] urls = args.getStringArray(PARAM_URLS);
        final String[] titles = args.getStringArray(PARAM_TITLES);
        // Defaults to the first page when no position was stored.
        final int position = args.getInt(PARAM_POSITION, 0);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                // The id is looked up by page index. This matches the page only because both paths
                // build the photo list in the order of ids.
                keenHelper.reportViewContentScreenOf(ids[page], "photo");
            }
        });

        // titles has no null check of its own, since the group constructor always stores urls and
        // titles together.
        if (urls != null) {
            List<Photo> photos = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                photos.add(new Photo(ids[i], urls[i], titles[i]));
            }
            showPhotos(photos, position);
        } else {
            mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
            // concatMap fetches one id at a time and keeps their order, so page i matches ids[i].
            // toList emits one list only after every fetch has completed. Any single failure sends
            // the whole load to showError, and no pages are shown.
            addOnDestroyViewSubscription(Observable.from(ids)
                    .concatMap(id -> socialProvider.fetchTimelinePhotoThread(id)
                            .map(details -> toPhoto(id, details)))
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(photos -> showPhotos(photos, position), this::showError));
        }
    }

    static Photo toPhoto(String id, TimelineDetails details) {
        // Reads the url and title from the details' attrs. A null url skips the image load on that
        // page, and a null title hides its caption.
        return new Photo(id, details.attrs.get("url"), details.attrs.get("title"));
    }

    final void showPhotos(List<Photo> photos, int position) {
        mViewPager.setAdapter(new PhotoPagerAdapter(photos));
        // false jumps straight to the position without the scroll animation.
        mViewPager.setCurrentItem(position, false);
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        if (!photos.isEmpty()) {
            // The clamp keeps an out-of-range position inside the list. With 3 photos and position
            // 5, the photo at index 2 is reported.
            keenHelper.reportViewContentScreenOf(photos.get(Math.min(position, photos.size() - 1)).id, "photo");
        }
    }

    final void showError(Throwable throwable) {
        timber.log.Timber.e(throwable, "can not load photos");
        mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.unknown_error));
    }

    final void openComments(Photo photo) {
        getBaseActivity().switchContent(new PostDetailsFragmentBuilder(true, photo.id).build());
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * One page's id, image url and title; the url and title may be null.
     */
    static class Photo {
        final String id;
        final String url;
        final String title;

        Photo(String id, String url, String title) {
            this.id = id;
            this.url = url;
            this.title = title;
        }
    }

    /**
     * Pages come from a pool of layouts; each page's tag holds the subscription of its image load,
     * ended in destroyItem.
     */
    class PhotoPagerAdapter extends PagerAdapter {
        private final List<Photo> photos;
        /**
         * Up to five detached pages are kept for reuse. When the pool is already full, release
         * returns false and the page is simply dropped.
         */
        private final Pools.Pool<RelativeLayout> pool = new Pools.SimplePool<>(5);

        PhotoPagerAdapter(List<Photo> photos) {
            this.photos = photos;
        }

        @Override
        public Object instantiateItem(ViewGroup parent, int position) {
            // A reused page keeps its earlier content, so each view below is set again for the new
            // photo.
            RelativeLayout page = pool.acquire();
            if (page == null) {
                page = (RelativeLayout) LayoutInflater.from(getActivity())
                        .inflate(R.layout.details_photo_item, parent, false);
            }
            final Photo photo = photos.get(position);
            final SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) page.findViewById(R.id.image_view);
            final ProgressWheel wheel = (ProgressWheel) page.findViewById(R.id.progress);
            final View retryContainer = page.findViewById(R.id.retry_container);
            final View retryHolder = page.findViewById(R.id.retry_holder);
            final TextView caption = (TextView) page.findViewById(R.id.photo_caption);
            final View comments = page.findViewById(R.id.photo_comments);

            caption.setText(photo.title);
            // A null or empty title hides the caption so that it takes no space.
            caption.setVisibility(photo.title == null || photo.title.isEmpty() ? View.GONE : View.VISIBLE);
            comments.setOnClickListener(v -> openComments(photo));
            imageView.setMinimumDpi(80);

            // One composite per page collects the progress subscription and every load attempt,
            // retries included. A single unsubscribe in destroyItem therefore ends them all.
            final CompositeSubscription subscription = new CompositeSubscription();
            if (photo.url != null) {
                final Uri uri = Uri.parse(photo.url);
                subscription.add(BaseBrivivelApplication.getApp(getActivity())
                        .getImageLoadingProgress(uri)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(wheel::setProgress));
                loadImage(subscription, uri, imageView, wheel, retryContainer, retryHolder);
            }
            // destroyItem finds the subscription again through this tag. The tag is set even when
            // there is no url, so the cast there always finds a subscription.
            page.setTag(subscription);
            // The pager matches pages through the object returned, using isViewFromObject.
            parent.addView(page, 0);
            return page;
        }

        void loadImage(final CompositeSubscription subscription, final Uri uri, final SubsamplingScaleImageView imageView,
                       final ProgressWheel wheel, final View retryContainer, final View retryHolder) {
            // A tap during a running load does nothing. Setting the click listener in the error
            // handler makes the container clickable again.
            retryContainer.setClickable(false);
            retryHolder.setVisibility(View.GONE);
            wheel.resetProgress();
            wheel.setVisibility(View.VISIBLE);
            subscription.add(RxUtils.loadImageBitmapObservable(getActivity(), uri)
                    .subscribe((Bitmap bitmap) -> {
                                imageView.setImage(ImageSource.bitmap(bitmap));
                                wheel.setVisibility(View.GONE);
                            },
                            throwable -> {
                                wheel.setVisibility(View.GONE);
                                retryHolder.setVisibility(View.VISIBLE);
                                // The retry calls loadImage again with the same composite, so the
                                // new attempt is also ended by destroyItem.
                                retryContainer.setOnClickListener(v -> loadImage(subscription, uri, imageView, wheel, retryContainer, retryHolder));
                            }));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            RelativeLayout page = (RelativeLayout) object;
            ((rx.Subscription) page.getTag()).unsubscribe();
            container.removeView(page);
            // The page is released only after it is removed from the container, so a reused page
            // has no parent when instantiateItem adds it.
            pool.release(page);
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so a view belongs to a key
            // only when it is that same object.
            return view.equals(object);
        }
    }
}
