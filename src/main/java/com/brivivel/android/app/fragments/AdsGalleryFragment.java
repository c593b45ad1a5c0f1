/*
 * Shows an advertisement's images in a swipeable, zoomable pager with a header for the ad's target
 * and a call-to-action button. newInstance stores the ad as JSON in the arguments. onCreate
 * decodes it with the injected ObjectMapper, so injection must happen before onCreate; it also
 * picks the start page and builds the adapter. onViewCreated fills the header, attaches the
 * adapter and wires the clicks. Each page reuses a pooled layout, loads its image with progress
 * and retry, and cancels its loads when the pager destroys it.
 */
package com.brivivel.android.app.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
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
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressWheel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AdsGalleryFragment
        extends BaseAppFragment
        implements AppStageInjectable {

    private static final String PARAM_ADVERTISEMENT = "ad_serialized";
    private static final String PARAM_PLACEHOLDER = "param_placeholder";
    private static final String PARAM_MY_ATTENDEE_ID = "param_my_attendee_id";
    private static final String SELECTED_ITEM = "selected_item";

    /**
     * selected is the page index shown first, and placeholderResId is used both while the target
     * icon loads and when it fails. If serialization fails, the exception goes to
     * Utils.throwUnchecked, and null is returned should that call come back.
     */
    public static AdsGalleryFragment newInstance(Advertisement ad,
                                                 String myAttendeeId,
                                                 int selected,
                                                 int placeholderResId,
                                                 ObjectMapper objectMapper) {
        AdsGalleryFragment fragment;
        try {
            Bundle args = new Bundle();
            args.putInt(SELECTED_ITEM, selected);
            args.putString(PARAM_ADVERTISEMENT, objectMapper.writeValueAsString(ad));
            args.putString(PARAM_MY_ATTENDEE_ID, myAttendeeId);
            args.putInt(PARAM_PLACEHOLDER, placeholderResId);
            fragment = new AdsGalleryFragment();
            fragment.setArguments(args);
        } catch (JsonProcessingException e) {
            Utils.throwUnchecked(e);
            fragment = null;
        }
        return fragment;
    }

    @BindView(R.id.pager)
    ViewPager mViewPager;

    @BindView(R.id.image_controls_layout)
    ViewGroup mControlsViewGroup;

    @BindView(R.id.photo_image_view)
    RoundedImageView mTargetImageView;

    @BindView(R.id.text1)
    TextView mTargetName;

    @BindView(R.id.text2)
    TextView mTargetSubtitleTextView;

    @BindView(R.id.text3)
    TextView mTargetSubsubtitleTextView;

    @BindView(R.id.ads_button)
    TextView mAdsButton;

    @BindView(R.id.target_layout)
    View mTargetView;

    /**
     * These two fields are package-private because the members injector assigns them directly.
     */
    KeenHelper mKeenHelper;
    ObjectMapper mObjectMapper;

    /**
     * The adapter is built once in onCreate and attached again each time the view is created.
     */
    private PagerAdapter mAdapter;
    private Advertisement mAdvertisement;
    private int mSelected;
    private int mPlaceholderRes;
    private String mMyAttendeeId;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ads_gallery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mMyAttendeeId = getArguments().getString(PARAM_MY_ATTENDEE_ID);

        // Decodes the JSON written by newInstance; the next line dereferences the result, so this
        // relies on the decode producing an ad.
        mAdvertisement = Utils.swallowExceptions(() ->
                mObjectMapper.readValue(
                        getArguments().getString(PARAM_ADVERTISEMENT),
                        Advertisement.class));
        List<Image> images = mAdvertisement.attrs.images;
        // Saved state wins over the argument, so after recreation the pager reopens on the page
        // stored by onSaveInstanceState.
        mSelected = savedInstanceState != null
                ? savedInstanceState.getInt(SELECTED_ITEM)
                : getArguments().getInt(SELECTED_ITEM);
        mPlaceholderRes = getArguments().getInt(PARAM_PLACEHOLDER);

        mAdapter = new AdsGalleryPagerAdapter(images);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The live pager index is stored rather than mSelected, since the user may have swiped
        // since onCreate.
        outState.putInt(SELECTED_ITEM, mViewPager.getCurrentItem());
    }

    @Override
    public boolean isBelowToolbar() {
        return true;
    }

    /**
     * Only an alpha of exactly 1 counts as shown. For example, alpha 1 fades to 0 over 200 ms and
     * ends GONE, while alpha 0, or a mid-fade value such as 0.4, fades to 1 and stays VISIBLE.
     */
    private void toggleControls() {
        final boolean visible = mControlsViewGroup.getAlpha() == 1;
        // The group is made visible before animating, so a fade-in that starts from GONE is
        // actually drawn.
        mControlsViewGroup.setVisibility(View.VISIBLE);
        final float finalAlpha = visible ? 0f : 1f;
        mControlsViewGroup.animate()
                .alpha(finalAlpha)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Setting exact values at the end keeps the next toggle's alpha == 1 test
                        // reliable.
                        mControlsViewGroup.setAlpha(finalAlpha);
                        mControlsViewGroup.setVisibility(visible ? View.GONE : View.VISIBLE);
                    }
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdsTarget target = mAdvertisement.entities.target;

        // Speaker icons are 60 dp tall and every other target's icon is 40 dp, converted to pixels
        // for the device.
        mTargetImageView.getLayoutParams().height =
                Utils.dipToPixels(getActivity(),
                        (target instanceof Speaker) ? 60 : 40);
        mTargetImageView.invalidate();

        mTargetName.setTextColor(Color.WHITE);
        mTargetSubtitleTextView.setTextColor(Color.WHITE);
        mTargetSubsubtitleTextView.setTextColor(Color.WHITE);

        mTargetName.setText(target.getTitle());
        Utils.setValueOrHide(target.getSubtitle(), mTargetSubtitleTextView);
        Utils.setValueOrHide(target.getSubsubtitle(), mTargetSubsubtitleTextView);
        // Speakers get a circular icon on a circle background; other targets get a rounded
        // rectangle, and setOval(false) resets the shape explicitly.
        if (target instanceof Speaker) {
            mTargetImageView.setBackgroundResource(R.drawable.guide_icon_circle_bg);
            mTargetImageView.setOval(true);

        } else {
            mTargetImageView.setBackgroundResource(R.drawable.border_rounded_corners);
            mTargetImageView.setCornerRadiusDimen(R.dimen.extra_small_margin);
            mTargetImageView.setOval(false);
        }
        com.squareup.picasso.Picasso.with(getActivity())
                .load(target.getIconUrl())
                .error(mPlaceholderRes)
                .placeholder(mPlaceholderRes)
                .into(mTargetImageView);

        // Two pages on each side stay alive, so at most five pages hold layouts and running loads
        // at once, within the pool's size of 10.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mAdapter);
        // This is called after setAdapter so the index refers to a page that exists.
        mViewPager.setCurrentItem(mSelected);

        Advertisement.AdAttrs attrs = mAdvertisement.attrs;
        final String url = attrs.url;

        mAdsButton.setText(attrs.button);
        // A tap reports the ad action first, then opens the ad's URL, captured once above, in a
        // browser.
        mAdsButton.setOnClickListener(v -> {
            mKeenHelper.reportAdsAction(mAdvertisement, mMyAttendeeId);
            IntentUtils.openBrowser(getActivity(), url);
        });

        // Only Speaker, Sponsor and Exhibitor targets respond. Each reports a details view tagged
        // with the ad id and the source "ad", then switches to that target's details screen; a tap
        // on any other target type does nothing.
        mTargetView.setOnClickListener(v -> {
            if (target instanceof Speaker) {
                Speaker t = (Speaker) target;
                mKeenHelper.reportObjectDetails(
                        t.featureId, t.type, t.id, mAdvertisement.id, "ad");
                getBaseActivity().switchContent(SpeakerDetailsFragment.newInstance(t));
            } else if (target instanceof Sponsor) {
                Sponsor t = (Sponsor) target;
                mKeenHelper.reportObjectDetails(
                        t.featureId, t.type, t.id, mAdvertisement.id, "ad");
                getBaseActivity().switchContent(SponsorDetailsFragment.newInstance(t));
            } else if (target instanceof Exhibitor) {
                Exhibitor t = (Exhibitor) target;
                mKeenHelper.reportObjectDetails(
                        t.featureId, t.type, t.id, mAdvertisement.id, "ad");
                getBaseActivity().switchContent(ExhibitorDetailsFragment.newInstance(t));
            }
        });
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * Gives one page per image. Released page layouts are kept in a pool of up to 10 for reuse,
     * and each page's tag holds the CompositeSubscription for its loads.
     */
    public class AdsGalleryPagerAdapter extends PagerAdapter {

        private List<Image> images;
        private Pools.Pool<RelativeLayout> pool = new Pools.SimplePool<>(10);

        AdsGalleryPagerAdapter(List<Image> images) {
            this.images = images;
        }

        // Gives the image loading action access to the owning fragment.
        AdsGalleryFragment getFragment() {
            return AdsGalleryFragment.this;
        }

        @Override
        public Object instantiateItem(ViewGroup parent, int position) {
            // A pooled layout is used before inflating a new one; the load action below resets its
            // wheel and retry view.
            RelativeLayout inflatedView = pool.acquire();
            if (inflatedView == null) {
                inflatedView = (RelativeLayout) LayoutInflater.from(getActivity())
                        .inflate(R.layout.details_photo_item, parent, false);
            }
            final View retryContainer = inflatedView.findViewById(R.id.retry_container);

            final SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) inflatedView.findViewById(R.id.image_view);
            final ProgressWheel wheel = (ProgressWheel) inflatedView.findViewById(R.id.progress);
            final View retryHolder = inflatedView.findViewById(R.id.retry_holder);
            final View footer = inflatedView.findViewById(R.id.details_photo_footer);
            // The photo footer from the shared item layout is always hidden in this gallery.
            footer.setVisibility(View.GONE);
            // Limits zoom so the image is not magnified beyond 80 dpi.
            imageView.setMinimumDpi(80);
            imageView.setOnClickListener(v -> toggleControls());

            Uri uri = Uri.parse(images.get(position).getURL());

            final rx.subscriptions.CompositeSubscription subscription = new rx.subscriptions.CompositeSubscription();

            // Progress updates touch the wheel, so they are observed on the main thread. Both this
            // subscription and the bitmap load share one composite, so a single unsubscribe stops
            // both.
            subscription.add(BaseBrivivelApplication.getApp(getActivity())
                    .getImageLoadingProgress(uri)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(wheel::setProgress));

            // Starts the first load at once; the same action object later serves as the retry
            // handler.
            new AdsGalleryFragment$AdsGalleryPagerAdapter$1(this, retryContainer, retryHolder, wheel,
                    subscription, uri, imageView).call();

            // destroyItem reads the subscription back from this tag, so the tag must be set before
            // the page can be destroyed.
            inflatedView.setTag(subscription);
            parent.addView(inflatedView, 0);

            return inflatedView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Cancels the page's loads before removing the layout, then returns it to the pool. If
            // the pool already holds 10, release returns false and the layout is simply dropped.
            RelativeLayout layout = (RelativeLayout) object;
            ((rx.Subscription) layout.getTag()).unsubscribe();
            container.removeView(layout);
            pool.release(layout);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the layout itself as the page key, so the view and the key
            // are the same object.
            return view.equals(object);
        }
    }
}
