/*
 * Binds timeline advertisements into a recycled item view. Its outer frame (target header,
 * caption, time, action button, more menu) is shared by all ad kinds, and its inner sponsored
 * container holds a banner, gallery or session layout that the constructor picks once from the
 * entry type. bindView refills the header and caption on every bind and lazily binds the small
 * inner holder classes to the container the first time they are needed. It also wires click
 * handlers that report analytics through keenHelper before they navigate, open a browser or launch
 * the full-screen gallery. Gallery page positions are kept per ad id in the adapter's custom
 * store, so a recycled pager reopens on the page last seen.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.TimelineViewHolder;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.briefcase.AdsHideBriefcase;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BannerImageView;
import com.brivivel.android.app.widget.FlatButton;
import com.brivivel.android.app.widget.TracksCirclesView;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.squareup.picasso.Picasso;
import com.makeramen.roundedimageview.RoundedImageView;

import org.threeten.bp.ZoneOffset;

public class AdsViewHolder extends TimelineViewHolder {

    /**
     * Fixed for the holder's life: it picks the inner layout in the constructor and decides which
     * branch bindView takes.
     */
    private final TimeLineItem.EntryType adsType;
    /**
     * The three inner holders are created and bound on first use only, since the container's inner
     * layout never changes after construction.
     */
    SessionViewHolder sessionHolder;
    BannerViewHolder bannerHolder;
    GalleryViewHolder galleryHolder;
    /**
     * Used as the fallback image on the banner path.
     */
    @BindDrawable(R.drawable.timeline_photo_error) Drawable mErrorDrawable;
    /**
     * Created together with its page listener on the first gallery bind and reused after that;
     * only its images and click listener change on each bind.
     */
    AdsGalleryPagerAdapter galleryAdapter;
    private Advertisement mAdvertisement;

    @BindView(R.id.photo_image_view) RoundedImageView mTargetImageView;
    @BindView(R.id.text1) TextView mTargetName;
    @BindView(R.id.text2) TextView mTargetSubtitleTextView;
    @BindView(R.id.text3) TextView mTargetSubsubtitleTextView;
    @BindView(R.id.sponsor_layout) View mSponsorLayout;
    @BindView(R.id.caption_text_view) TextView mCaptionTextView;
    @BindView(R.id.moreButton) View mMoreButton;
    @BindView(R.id.time_text_view) TextView mTimeTextView;
    @BindView(R.id.button) FlatButton mButton;
    @BindView(R.id.sponsor_content_container) FrameLayout mSponsoredContainer;

    KeenHelper keenHelper;
    SessionReminderController sessionReminderController;

    public AdsViewHolder(BaseSocialContentAdapter socialContentAdapter, ViewGroup parent, TimeLineItem.EntryType adsType) {
        super(socialContentAdapter, createView(LayoutInflater.from(parent.getContext()), parent));
        this.adsType = adsType;

        // Any entry type other than gallery and session falls back to the banner layout; for
        // example, SPONSOR_ADS_SESSION selects adapter_item_sponsored_session.
        int layoutRes = R.layout.adapter_item_sponsored_banner;
        if (adsType == TimeLineItem.EntryType.SPONSOR_ADS_GALLERY) {
            layoutRes = R.layout.adapter_item_sponsored_gallery;
        } else if (adsType == TimeLineItem.EntryType.SPONSOR_ADS_SESSION) {
            layoutRes = R.layout.adapter_item_sponsored_session;
        }

        keenHelper = socialContentAdapter.getSocialAdapterContainer().getBaseActivity().getKeenHelper();
        // Attaches the inner layout into mSponsoredContainer, so that field must already be set
        // when this line runs. The lazy holders later search only this container.
        LayoutInflater.from(parent.getContext()).inflate(layoutRes, mSponsoredContainer, true);
    }

    @Override
    protected void bindView(TimeLineItem entry, Context context) {
        // Every entry that reaches this holder must be an Advertisement, or the cast throws
        // ClassCastException. Click handlers and the page listener read this field later, so it
        // always refers to the last bound ad.
        mAdvertisement = (Advertisement) entry;

        mTimeTextView.setText(
                Utils.getRelativeTimeSpanString(mAdvertisement.getTimeStamp().getTime(), context)
        );

        mTargetName.setText(
                Utils.nullSafe(this::getTargetTitle)
        );

        Utils.setValueOrHide(Utils.nullSafe(this::getTargetSubtitle), mTargetSubtitleTextView);
        Utils.setValueOrHide(Utils.nullSafe(this::getTargetSubsubtitle), mTargetSubsubtitleTextView);

        // Captured by the click listener below, so a later rebind installs a new listener instead
        // of changing this one.
        final AdsTarget target = mAdvertisement.entities.target;

        // Speakers get a 60dp image height and every other target 40dp, passed through
        // Utils.dipToPixels; invalidate then redraws the image at the new size.
        mTargetImageView.getLayoutParams().height = Utils.dipToPixels(context, target instanceof Speaker? 60:40);
        mTargetImageView.invalidate();
        mSponsorLayout.setOnClickListener(
                (v) -> onTargetClicked(target, v)
        );

        // error serves as both the placeholder and the error image for the icon. It is also passed
        // to the full-screen gallery when a page is clicked.
        int error;
        if (target instanceof Speaker) {
            mTargetImageView.setBackgroundResource(R.drawable.guide_icon_circle_bg);
            mTargetImageView.setOval(true);
            error = R.drawable.speaker_placeholder;
        } else {
            mTargetImageView.setBackgroundResource(R.drawable.border_rounded_corners);
            mTargetImageView.setCornerRadiusDimen(R.dimen.extra_small_margin);
            mTargetImageView.setOval(false);
            error = R.drawable.wide_guide_placeholder;
        }

        Picasso.with(context).load(
                Utils.nullSafe(this::getTargetIconUrl)
        ).error(error).placeholder(error).into(mTargetImageView);

        final Advertisement.AdAttrs attrs = mAdvertisement.attrs;

        mCaptionTextView.setText(attrs.caption);

        // Every type except the gallery, session ads included, loads the cropped banner image.
        if (adsType != TimeLineItem.EntryType.SPONSOR_ADS_GALLERY) {
            if (bannerHolder == null) {
                bannerHolder = new BannerViewHolder();
                ButterKnife.bind(bannerHolder, mSponsoredContainer);
            }
            Utils.loadTimelineImageOrDefault(
                    context,
                    Utils.nullSafe(() -> getCropUrl(attrs)),
                    bannerHolder.mBannerImageView,
                    mErrorDrawable
            );
        } else {
            if (galleryHolder == null) {
                galleryHolder = new GalleryViewHolder();
                ButterKnife.bind(galleryHolder, mSponsoredContainer);
            }

            if (galleryAdapter == null) {
                galleryAdapter = new AdsGalleryPagerAdapter();

                // This listener is added only once but reads mAdvertisement when it fires, so page
                // changes are stored under whichever ad is bound at that moment.
                galleryHolder.mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        getBaseSocialContentAdapter().getCustomStore().put(mAdvertisement.id, position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Swipe-to-refresh stays disabled while the pager is dragging or settling,
                        // and is enabled again once the pager is idle.
                        getBaseSocialContentAdapter().getSocialAdapterContainer().disableSwipeToRefresh(
                                state != ViewPager.SCROLL_STATE_IDLE
                        );
                    }
                });

                // Keeps two pages on each side of the current one alive.
                galleryHolder.mPager.setOffscreenPageLimit(2);
                galleryHolder.mPager.setPageMargin(context.getResources().getDimensionPixelSize(R.dimen.small_margin));
                galleryHolder.mPager.setAdapter(galleryAdapter);
            }

            galleryAdapter.setImages(mAdvertisement.attrs.images);
            // Replaced on each bind so that a click uses the placeholder chosen for the current
            // target.
            galleryAdapter.setAdsClickListener(position -> onGalleryItemClicked(error, position));

            // The stored position is used only if it is an Integer below the page count. For
            // example, with a stored 3 and three images, the pager falls back to 0.
            int pos = 0;
            Object cachedValue = getBaseSocialContentAdapter().getCustomStore().get(mAdvertisement.id);
            if (cachedValue != null && cachedValue instanceof Integer) {
                if ((int) cachedValue < galleryHolder.mPager.getAdapter().getCount()) {
                    pos = (int) cachedValue;
                }
            }

            galleryHolder.mPager.setCurrentItem(pos);
            // Writes the shown position back, so the store matches the pager even after a fallback
            // to 0.
            getBaseSocialContentAdapter().getCustomStore().put(mAdvertisement.id, pos);

        }

        if (adsType != TimeLineItem.EntryType.SPONSOR_ADS_SESSION) {
            mButton.setVisibility(View.VISIBLE);

            // The link defaults to attrs.url. App ads always use attrs.googlePlay, and document
            // ads use attrs.fileurl only when it is non-empty, so a document ad with an empty
            // fileurl keeps attrs.url.
            String url = attrs.url;
            if ("ads.app".equals(mAdvertisement.type)) {
                url = attrs.googlePlay;
            } else if ("ads.document".equals(mAdvertisement.type)) {
                if (!TextUtils.isEmpty(attrs.fileurl)) {
                    url = attrs.fileurl;
                }
            }

            mButton.setText(attrs.button);
            // An effectively final copy for the lambda, since url is reassigned above.
            final String buttonUrl = url;
            mButton.setOnClickListener(
                    (v) -> onButtonClicked(context, buttonUrl, v)
            );

        } else {

            // Session ads hide the action button and fill the session rows instead.
            mButton.setVisibility(View.GONE);

            if (sessionHolder == null) {
                sessionHolder = new SessionViewHolder();
                ButterKnife.bind(sessionHolder, mSponsoredContainer);
            }

            fillSession(mAdvertisement);
        }

        // Set again on each bind so that the menu uses this bind's context.
        mMoreButton.setOnClickListener(
                (v) -> onMoreClicked(context, v)
        );
    }

    /**
     * These getters dereference entities.target without checks and are called through
     * Utils.nullSafe.
     */
    final String getTargetTitle() {
        return mAdvertisement.entities.target.getTitle();
    }

    final String getTargetSubtitle() {
        return mAdvertisement.entities.target.getSubtitle();
    }

    final String getTargetSubsubtitle() {
        return mAdvertisement.entities.target.getSubsubtitle();
    }

    /**
     * Reports the detail view and opens the matching details fragment for speakers, sponsors and
     * exhibitors; any other target type does nothing.
     */
    final void onTargetClicked(AdsTarget target, View v) {
        BaseAppActivity activity = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();

        if (target instanceof Speaker) {
            Speaker speaker = (Speaker) target;
            keenHelper.reportObjectDetails(speaker.featureId, speaker.type, speaker.id, mAdvertisement.id, "ad");
            activity.switchContent(SpeakerDetailsFragment.newInstance(speaker));
        } else if (target instanceof Sponsor) {
            Sponsor sponsor = (Sponsor) target;
            keenHelper.reportObjectDetails(sponsor.featureId, sponsor.type, sponsor.id, mAdvertisement.id, "ad");
            activity.switchContent(SponsorDetailsFragment.newInstance(sponsor));
        } else if (target instanceof Exhibitor) {
            Exhibitor exhibitor = (Exhibitor) target;
            keenHelper.reportObjectDetails(exhibitor.featureId, exhibitor.type, exhibitor.id, mAdvertisement.id, "ad");
            activity.switchContent(ExhibitorDetailsFragment.newInstance(exhibitor));
        }
    }

    final String getTargetIconUrl() {
        return mAdvertisement.entities.target.getIconUrl();
    }

    /**
     * Static so the banner path can pass attrs directly; it reaches through image.origin without
     * null checks.
     */
    static String getCropUrl(Advertisement.AdAttrs attrs) {
        return attrs.image.origin.cropUrl;
    }

    /**
     * placeholderId is the target's error drawable from bindView. The fragment opens on the
     * clicked page inside a full-screen activity started from the adapter's context.
     */
    final void onGalleryItemClicked(int placeholderId, int position) {
        final AdsGalleryFragment galleryFragment = AdsGalleryFragment.newInstance(mAdvertisement, getBaseSocialContentAdapter().getMyAttendeeId(), position, placeholderId, JsonUtils.buildObjectMapper());
        final Intent intent = FullScreenActivity.intent(getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity(), galleryFragment);
        getBaseSocialContentAdapter().getContext().startActivity(intent);
    }

    /**
     * Reports the ad action before opening url in the browser.
     */
    final void onButtonClicked(Context context, String url, View v) {
        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().getKeenHelper().reportAdsAction(mAdvertisement, getBaseSocialContentAdapter().getMyAttendeeId());
        IntentUtils.openBrowser(context, url);
    }

    /**
     * Shows a popup anchored on the tapped view with a single hide entry.
     */
    final void onMoreClicked(Context context, View v) {
        PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
        popupMenu.getMenu().add(context.getString(R.string.hide)).setOnMenuItemClickListener(
                this::onHideMenuItemClicked
        );
        popupMenu.show();
    }

    /**
     * Saves a local AdsHideBriefcase for this ad's id and returns true to mark the click as
     * handled; this method does not remove the item from the list itself.
     */
    final boolean onHideMenuItemClicked(MenuItem menuItem) {
        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().getBriefcaseHelper().saveLocal(new AdsHideBriefcase(mAdvertisement.id));
        return true;
    }

    /**
     * Fills the session rows from advertisement.attrs.session. Start and end times are read as UTC
     * to get the epoch milliseconds for the date range.
     */
    private void fillSession(Advertisement advertisement) {
        final Context context = getBaseSocialContentAdapter().getContext();
        final Session session = advertisement.attrs.session;

        Utils.setValueOrHide(session.title, sessionHolder.titleTextView);
        Utils.setValueOrHide(session.location, sessionHolder.locationTextView);
        Utils.setupSessionTracksColors(context, sessionHolder.trackView, session);
        Utils.setValueOrHide(DateUtils.formatDateRange(context,
                session.startTime.toInstant(ZoneOffset.UTC).toEpochMilli(),
                session.endTime.toInstant(ZoneOffset.UTC).toEpochMilli(),
                8217), sessionHolder.timeTextView);

        // The track circles show only when the session has tracks.
        if (session.hasTracks()) {
            sessionHolder.trackView.setVisibility(View.VISIBLE);
        } else {
            sessionHolder.trackView.setVisibility(View.GONE);
        }

        final BaseAppActivity baseAppActivity = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();

        // Fetched once per holder, and updateSessions runs only on that first fetch.
        if (sessionReminderController == null) {
            sessionReminderController = baseAppActivity.getAppStageComponent().getSessionReminderController();
            sessionReminderController.updateSessions();
        }

        // A click anywhere in the sponsored container opens the session; this replaces any
        // listener from an earlier bind.
        mSponsoredContainer.setOnClickListener(
                (v) -> onSessionClicked(advertisement, session, baseAppActivity, v)
        );

        // The action passes itself to bindBookmarkButton, which is why an anonymous instance is
        // used rather than a lambda; it is bound to the button immediately below.
        final rx.functions.Action0 onReminderToggled = new rx.functions.Action0() {
            @Override
            public void call() {
                sessionReminderController.bindBookmarkButton(session, sessionHolder.reminderButton, this);
                // Each toggle also reports the ad action for the current attendee.
                keenHelper.reportAdsAction(advertisement, getBaseSocialContentAdapter().getMyAttendeeId());
            }
        };
        sessionReminderController.bindBookmarkButton(session, sessionHolder.reminderButton, onReminderToggled);
    }

    /**
     * Reports both the ad action and the session detail view, then switches to a session fragment
     * built from the id with the session preloaded.
     */
    final void onSessionClicked(Advertisement ad, Session session, BaseAppActivity baseAppActivity, View v) {
        keenHelper.reportAdsAction(ad, getBaseSocialContentAdapter().getMyAttendeeId());
        keenHelper.reportObjectDetails(session.featureId, session.type, session.id, ad.id, "ad");
        baseAppActivity.switchContent(
                new SessionFragmentBuilder(session.id).initialSession(session).build()
        );
    }

    /**
     * With attachToRoot set to true, inflate returns the root from inflateTimelineItem rather than
     * the ad layout itself, so that root becomes the holder's item view.
     */
    private static View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        final View content = inflater.inflate(R.layout.adapter_item_sponsored_ad, inflateTimelineItem(viewGroup), true);
        return content;
    }

    /**
     * The inner holders are bound lazily by bindView to mSponsoredContainer only, not to the whole
     * item view.
     */
    public static class GalleryViewHolder {
        @BindView(R.id.pager) public ViewPager mPager;
    }

    public static class BannerViewHolder {
        @BindView(R.id.banner_image_view) public BannerImageView mBannerImageView;

    }

    public static class SessionViewHolder {
        @BindView(R.id.title_text_view) public TextView titleTextView;
        @BindView(R.id.time_text_view) public TextView timeTextView;
        @BindView(R.id.location_text_view) public TextView locationTextView;
        @BindView(R.id.track_view) public TracksCirclesView trackView;
        @BindView(R.id.reminder_button) public ImageView reminderButton;
    }
}
