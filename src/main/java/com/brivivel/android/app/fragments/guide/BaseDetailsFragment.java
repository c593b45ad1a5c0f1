/*
 * Shows the details page of one guide item, where subclasses supply the item and its fields
 * through the abstract getters. onCreateView inflates the layout and two pager pages, info and
 * contacts, and binds their views. onViewCreated binds the item right away without app config,
 * then subscribes to the application colour, the application config and hub settings. When the
 * config arrives, the item is rebound from loadItemData. bindItem fills the info page, decides
 * whether the contacts page and its buttons show, and binds the description, bookmark actions,
 * speaker sessions and documents. Each subscription is passed to addOnDestroyViewSubscription.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.adapters.guide.DocumentsAdapter;
import com.brivivel.android.app.adapters.guide.GuideCircleIconTarget;
import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter;
import com.brivivel.android.app.adapters.guide.schedule.PersonalScheduleAdapter;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.transformation.SquareInsetsTransformation;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.MultipleListenerScrollable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.LettersAvatar;
import com.brivivel.android.app.widget.ProfileSocialButton;
import com.brivivel.android.app.widget.RichTextView;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.Scrollable;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

import rx.functions.Action1;

/**
 * T must be identifiable, an ads target and parcelable, so one item can feed ids, titles and icons
 * to the same views.
 */
public abstract class BaseDetailsFragment<T extends Identifiable & AdsTarget & Parcelable> extends BaseAppFragment {

    /**
     * These fields are filled by ButterKnife.bind(this, layout) in onCreateView and cannot be used
     * before it runs.
     */
    @BindView(R.id.pager) protected ViewPager mTopViewPager;
    @BindView(R.id.rating_layout) protected View mRatingLayout;
    @BindView(R.id.description_category_text_view) protected TextView mDescriptionCategoryTextView;
    @BindView(R.id.sessions_layout) protected LinearLayout mSessionsLayout;
    @BindView(R.id.view_pager_indicator) protected CirclePageIndicator mViewPagerIndicator;

    @BindView(R.id.header_layout) protected LinearLayout mHeaderLayout;
    @BindView(R.id.documents_category_text_view) protected TextView mDocumentsCategoryTextView;
    @BindView(R.id.documents_layout) protected LinearLayout mDocumentsLayout ;

    @BindView(R.id.menu_fab) protected FloatingActionMenu mMenuFab;

    @BindView(R.id.toolbar) protected Toolbar mToolbar;
    @BindView(R.id.scroll_view) protected ObservableScrollView mScrollView;

    @BindView(R.id.rich_text_view) protected RichTextView mRichTextView;
    @BindView(R.id.maps_layout) protected LinearLayout mMapsLayout;

    /**
     * None of these controllers, providers or datasets is assigned in this class.
     * sessionReminderController must be set before onCreate, and the others before onViewCreated,
     * or the calls that use them throw NullPointerException.
     */
    protected RatingPanelController ratingPanelController;
    protected BookmarkController bookmarkController;
    protected GuideActionFabController guideActionFabController;
    /**
     * Stays null until onConfigLoaded, so a rating panel bound in onResume before the config
     * arrives gets null feature id and type.
     */
    private String mFeatureId;
    private String mFeatureType;
    protected SessionReminderController sessionReminderController;
    protected HoustonProvider houstonProvider;
    protected KeenHelper keenHelper;

    protected PersonalScheduleAdapter personalScheduleAdapter;
    protected PersonalSchedulesDataset personalSchedulesDataset;

    /**
     * Created eagerly so that the hide flags set by applyHubSettings live on the holder across
     * rebinds; contactsPageViewHolder is only created in onCreateView.
     */
    protected InfoPageViewHolder infoPageViewHolder = new InfoPageViewHolder();
    protected ContactsPageViewHolder contactsPageViewHolder;
    protected DetailsPagerAdapter detailsPagerAdapter;

    /**
     * Chooses the circular speaker avatar style with a letters placeholder, instead of the rounded
     * rectangle sponsor style.
     */
    protected abstract boolean isSpeaker();

    /**
     * When a subclass returns false, updateRatingPanel hides the rating layout instead of binding
     * it.
     */
    protected boolean isRatingEnabled() {
        return true;
    }

    /**
     * A null or empty value from any contact getter hides that button; if all seven are empty, the
     * contacts page is dropped.
     */
    protected abstract String getEmail(T item);
    protected abstract String getPhone(T item);
    protected abstract String getWebsite(T item);
    protected abstract String getDescription(T item);
    /**
     * May return null: onViewCreated and applyHubSettings check for it. updateRatingPanel does not
     * check, so the item must exist whenever rating is enabled.
     */
    protected abstract T getItem();
    /**
     * Called each time a config is emitted, and must return the item together with its booths and
     * feature id and type.
     */
    protected abstract ItemData<T> loadItemData(AppStageConfig appStageConfig);
    protected abstract List<FileItem> getAttachedFiles(T item);
    /**
     * The social getters default to null, which keeps their buttons hidden unless a subclass
     * overrides them.
     */
    protected String getTwitter(T item) { return null; }
    protected String getGoogle(T item) { return null; }
    protected String getFacebook(T item) { return null; }
    protected String getLinkedIn(T item) { return null; }
    protected HubSettingsReactiveDataset hubSettingsDataset;

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here rather than with the views, so sessionReminderController has to be set
        // before super.onCreate returns.
        personalScheduleAdapter = new PersonalScheduleAdapter(getActivity(), sessionReminderController);
        personalScheduleAdapter.setSessionClickListener(this::openSession);
    }

    /**
     * Reports the session opened from this item's page to keenHelper, then replaces the content
     * with a session fragment that is given the session object up front.
     */
    final void openSession(Session session, int sessionPosition) {
        keenHelper.reportObjectDetails(session.featureId, session.type, session.id, getItem().getId(), "object");
        getBaseActivity()
                .switchContent(new SessionFragmentBuilder(session.id)
                        .initialSession(session)
                        .build());
    }

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = _inflater.inflate(R.layout.fragment_base_details, container, false);
        final ViewPager pager = (ViewPager) layout.findViewById(R.id.pager);

        // The pages are inflated against the pager so they get its layout params, but they are not
        // attached; DetailsPagerAdapter adds them in instantiateItem.
        View infoPageView = _inflater.inflate(R.layout.page_speaker_info, pager, false);
        View contactsPageView = _inflater.inflate(R.layout.layout_profile_header_page_connect, pager, false);
        detailsPagerAdapter = new DetailsPagerAdapter(infoPageView, contactsPageView);

        // The adapter starts with one page; bindItem enables the contacts page only if there is
        // something to show.
        pager.setAdapter(detailsPagerAdapter);
        // This binding wires the header click listeners to onHeaderClick.
        ButterKnife.bind(this, layout);
        // The info page needs its own binding because its views sit in a separately inflated
        // layout, not in the fragment layout.
        ButterKnife.bind(infoPageViewHolder, infoPageView);

        if(isSpeaker()) {
            infoPageViewHolder.mPhotoImageView.setBackgroundResource(R.drawable.bg_speaker_circle_icon);
            infoPageViewHolder.mPhotoImageView.setImageResource(R.drawable.speaker_placeholder);
            infoPageViewHolder.mPhotoImageView.setOval(true);
        } else {
            infoPageViewHolder.mPhotoImageView.setBackgroundResource(R.drawable.bg_sponsor_round_rect_icon);
            infoPageViewHolder.mPhotoImageView.setImageResource(R.drawable.wide_guide_placeholder);
            infoPageViewHolder.mPhotoImageView.setOval(false);

        }
        // A 3 dp inset converted to pixels for the current density, applied on all four sides.
        int padding = Utils.dipToPixels(getActivity(), 3);
        infoPageViewHolder.mPhotoImageView.setPadding(padding, padding, padding, padding);
        infoPageViewHolder.mPhotoImageView.requestLayout();

        // The constructor binds the contacts page and hides all eight buttons; bindItem later
        // shows only the non-empty ones.
        contactsPageViewHolder = new ContactsPageViewHolder(contactsPageView);
        // The pager already has its adapter at this point, so the indicator can read the page
        // count from it.
        mViewPagerIndicator.setViewPager(pager);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Utils.setupDefaultToolbar(getBaseActivity(), mToolbar);

        // One wrapper over the scroll view is shared by the header colour animation and the FAB
        // hiding, so both react to the same scrolling.
        final MultipleListenerScrollable multipleListenerScrollable = new MultipleListenerScrollable(mScrollView);
        // Each emitted colour repaints the header and toolbar and sets up the toolbar's alpha
        // animation again.
        addOnDestroyViewSubscription(
                houstonProvider.getApplicationColor().subscribe(
                        color -> applyHeaderColor(multipleListenerScrollable, color))
        );

        Utils.hideFABOnScroll(mMenuFab, multipleListenerScrollable);
        mToolbar.setTitle(getTitle(getActivity()));

        // First bind without config: speaker sessions stay hidden because appStageConfig is null.
        T item = getItem();
        if (item != null) bindItem(null, item);

        // Each config emission rebinds everything from the item returned by loadItemData.
        addOnDestroyViewSubscription(
                houstonProvider.getApplicationConfig().subscribe(
                        this::onConfigLoaded)
        );

        // Hub settings are moved to the main thread because applyHubSettings touches views.
        addOnDestroyViewSubscription(
                hubSettingsDataset.getUpdates()
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::applyHubSettings));
    }

    final void applyHeaderColor(Scrollable scrollState, Integer color) {
        mHeaderLayout.setBackgroundColor(color);
        mToolbar.setBackgroundColor(color);
        Utils.setupToolbarAlphaAnimation(mHeaderLayout, scrollState, mToolbar);
    }

    /**
     * Feature id and type are stored before updateRatingPanel so the panel binds with them. The
     * item is then rebound with the config so speaker sessions can load. Finally the booths are
     * bound into the maps layout, and tapping one opens its fragment through startModal.
     */
    final void onConfigLoaded(AppStageConfig appStageConfig) {
        ItemData<T> data = loadItemData(appStageConfig);
        mFeatureId = data.featureId;
        mFeatureType = data.featureType;
        updateRatingPanel();
        bindItem(appStageConfig, data.item);
        Utils.bindBoothes(data.item, data.attachedBoothes, mMapsLayout, this::startModal, keenHelper);
    }

    final void startModal(BaseAppFragment mapsFragment) {
        startActivity(ModalActivity.intent(getBaseActivity(), mapsFragment));
    }

    /**
     * The flags are stored even when there is no item yet, so a later bindItem still applies them.
     */
    final void applyHubSettings(HubSettings hubSettings) {
        infoPageViewHolder.hideCompany = hubSettings.hideProfileCompany;
        infoPageViewHolder.hidePosition = hubSettings.hideProfilePosition;
        T item = getItem();
        if (item != null) infoPageViewHolder.bindItem(item, getActivity(), isSpeaker());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume binds the panel again and registers another subscription.
        updateRatingPanel();
    }

    private void updateRatingPanel() {
        if (isRatingEnabled()) {
            addOnDestroyViewSubscription(
                    ratingPanelController.bind(mRatingLayout,
                            getItem().getId(),
                            getItem().getType(),
                            mFeatureId,
                            mFeatureType,
                            getBaseActivity()));
        } else {
            mRatingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * appStageConfig is null when called from onViewCreated and set when called from
     * onConfigLoaded; every section is reset here, so repeated calls replace the earlier state.
     */
    private void bindItem(AppStageConfig appStageConfig, T item) {
        infoPageViewHolder.bindItem(item, getActivity(), isSpeaker());

        final String email = getEmail(item);
        final String phone = getPhone(item);
        final String website = getWebsite(item);

        final String twitter = getTwitter(item);
        final String google = getGoogle(item);
        final String facebook = getFacebook(item);
        final String linkedIn = getLinkedIn(item);

        // The page shows if at least one of the seven values is non-empty; for example, only an
        // email set is enough.
        final boolean connectPageVisible = !(TextUtils.isEmpty(email)
                        && TextUtils.isEmpty(phone)
                        && TextUtils.isEmpty(website)
                        && TextUtils.isEmpty(twitter)
                        && TextUtils.isEmpty(google)
                        && TextUtils.isEmpty(facebook)
                        && TextUtils.isEmpty(linkedIn));


        if(connectPageVisible) {
            mViewPagerIndicator.setVisibility(View.VISIBLE);

            // Only these seven buttons are made visible here; the vcard button stays hidden from
            // the constructor.
            setVisibleIfNotEmpty(email, contactsPageViewHolder.mEmailButton);
            setVisibleIfNotEmpty(phone, contactsPageViewHolder.mPhoneButton);
            setVisibleIfNotEmpty(website, contactsPageViewHolder.mWebsiteButton);
            setVisibleIfNotEmpty(twitter, contactsPageViewHolder.mTwitterButton);
            setVisibleIfNotEmpty(google, contactsPageViewHolder.mGoogleButton);
            setVisibleIfNotEmpty(facebook, contactsPageViewHolder.mFacebookButton);
            setVisibleIfNotEmpty(linkedIn, contactsPageViewHolder.mLinkedInButton);

            // Collects the visible buttons in allViews order.
            ArrayList<View> visible = new ArrayList<>(8);
            for (View contactButton : contactsPageViewHolder.allViews) {
                if (contactButton.getVisibility() == View.VISIBLE) {
                    visible.add(contactButton);
                }
            }
            // Worked example: with 6 visible buttons the position is 6 / 2 + 1 = 4, so the fifth
            // button starts a new row, giving rows of 4 and 2. With 5 buttons the split is 3 and
            // 2, and with 7 it is 4 and 3.
            if (visible.size() > 4) {
                // start a new row in the middle of the visible buttons
                int position = visible.size() / 2 + 1;
                // Fresh params replace whatever the button had, with wrap content in both
                // directions.
                FlowLayout.LayoutParams layoutParams
                        = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setNewLine(true);

                visible.get(position).setLayoutParams(layoutParams);

                // Top padding becomes half the toolbar's minimum height.
                contactsPageViewHolder.mFlowLayout.setPadding(
                        contactsPageViewHolder.mFlowLayout.getPaddingLeft(),
                        android.support.v4.view.ViewCompat.getMinimumHeight(mToolbar) / 2,
                        contactsPageViewHolder.mFlowLayout.getPaddingRight(),
                        contactsPageViewHolder.mFlowLayout.getPaddingBottom());
                contactsPageViewHolder.mFlowLayout.requestLayout();
            }

            // Each listener captures this bind's value. Listeners are set even on hidden buttons,
            // but a hidden button cannot be tapped.
            contactsPageViewHolder.mPhoneButton.setOnClickListener(v -> dialPhone(phone, v));
            contactsPageViewHolder.mEmailButton.setOnClickListener(v -> emailTo(email, v));
            contactsPageViewHolder.mWebsiteButton.setOnClickListener(v -> openWebsite(website, v));

            contactsPageViewHolder.mTwitterButton.setOnClickListener(v -> openTwitter(twitter, v));
            contactsPageViewHolder.mGoogleButton.setOnClickListener(v -> openGoogle(google, v));
            contactsPageViewHolder.mFacebookButton.setOnClickListener(v -> openFacebook(facebook, v));

            contactsPageViewHolder.mLinkedInButton.setOnClickListener(v -> openLinkedIn(linkedIn, v));

            // A long press shows the raw value as a toast instead of opening it.
            setContactButtonHint(twitter, contactsPageViewHolder.mTwitterButton);
            setContactButtonHint(google, contactsPageViewHolder.mGoogleButton);
            setContactButtonHint(facebook, contactsPageViewHolder.mFacebookButton);
            setContactButtonHint(linkedIn, contactsPageViewHolder.mLinkedInButton);

            setContactButtonHint(phone, contactsPageViewHolder.mPhoneButton);
            setContactButtonHint(email, contactsPageViewHolder.mEmailButton);
            setContactButtonHint(website, contactsPageViewHolder.mWebsiteButton);
        } else {
            mViewPagerIndicator.setVisibility(View.GONE);
        }
        // This also triggers notifyDataSetChanged, and because getItemPosition returns
        // POSITION_NONE the pager rebuilds its pages with the new count.
        detailsPagerAdapter.setHasSecondPage(connectPageVisible);

        String description = getDescription(item);
        // A whitespace-only description counts as empty, so the text and its header are hidden.
        if (TextUtils.isEmpty(description) || TextUtils.isEmpty(description.trim())) {
            mRichTextView.setVisibility(View.GONE);
            mDescriptionCategoryTextView.setVisibility(View.GONE);
        } else {
            mRichTextView.setVisibility(View.VISIBLE);
            mDescriptionCategoryTextView.setVisibility(View.VISIBLE);
            mRichTextView.setText(description);
        }

        // Bookmarkable items get bookmark and notes actions in the FAB menu.
        if (item instanceof Bookmarkable) {
            bindBookmark((Bookmarkable) item);
        } else {
            //noinspection ConstantConditions
            Session session = (Session) item;
        }

        // Sessions are only built for speakers once the config is known; otherwise the section is
        // hidden.
        if (item instanceof Speaker && appStageConfig != null) {
            setupSessionsForSpeakers(appStageConfig, (Speaker) item);
        } else {
            mSessionsLayout.setVisibility(View.GONE);
        }

        bindDocuments(item);
    }

    /**
     * The static contact helpers open the dialer, an email composer or a browser with the view's
     * context. The social ones first pass the value through Utils.getValidSocialNetworkLink for
     * their network.
     */
    static void dialPhone(String phone, View view)  {
        IntentUtils.showDialer(view.getContext(), phone);
    }

    static void emailTo(String email, View view) {
        IntentUtils.sendEmail(view.getContext(), email);
    }

    static void openWebsite(String website, View view) {
        IntentUtils.openBrowser(view.getContext(), website);
    }

    static void openTwitter(String twitter, View view) {
        IntentUtils.openBrowser(view.getContext(), Utils.getValidSocialNetworkLink(SocialNetwork.twitter, twitter));
    }

    static void openGoogle(String twitter, View view) {
        IntentUtils.openBrowser(view.getContext(), Utils.getValidSocialNetworkLink(SocialNetwork.google, twitter));
    }

    static void openFacebook(String twitter, View view) {
        IntentUtils.openBrowser(view.getContext(), Utils.getValidSocialNetworkLink(SocialNetwork.facebook, twitter));
    }

    static void openLinkedIn(String twitter, View view) {
        IntentUtils.openBrowser(view.getContext(), Utils.getValidSocialNetworkLink(SocialNetwork.linkedin, twitter));
    }

    /**
     * The controller binds bookmark and notes actions on the FAB menu for this item.
     */
    protected void bindBookmark(Bookmarkable bookmarkable) {
        addOnDestroyViewSubscription(
                guideActionFabController.bindBookmarkAndNotesButton(
                        bookmarkable,
                        mMenuFab,
                        getBaseActivity()));
    }

    /**
     * Removing old rows first keeps repeated binds from duplicating documents. A null or empty
     * list hides both the header and the list.
     */
    protected void bindDocuments(T item) {
        List<FileItem> attachedFiles = getAttachedFiles(item);

        mDocumentsLayout.removeAllViews();
        if (attachedFiles == null || attachedFiles.isEmpty()) {
            mDocumentsCategoryTextView.setVisibility(View.GONE);
            mDocumentsLayout.setVisibility(View.GONE);
        } else {
            mDocumentsCategoryTextView.setVisibility(View.VISIBLE);
            mDocumentsLayout.setVisibility(View.VISIBLE);

            // One holder is reused for every row; each row is bound to it and filled completely
            // before the holder moves to the next inflated view.
            DocumentsAdapter.DocumentViewHolder documentViewHolder = new DocumentsAdapter.DocumentViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mDocumentsLayout.getContext());

            // The attached files are fetched a second time here, so the getter should return the
            // same list on each call.
            for (FileItem attachedFile : getAttachedFiles(item)) {
                View documentView = inflater.inflate(R.layout.adapter_item_document, mDocumentsLayout, false);
                ButterKnife.bind(documentViewHolder, documentView);
                DocumentsAdapter.bindDocumentView(documentViewHolder, attachedFile, mDocumentsLayout.getContext(), this.keenHelper);
                mDocumentsLayout.addView(documentView);
            }
        }
    }

    /**
     * The section is cleared and hidden first, so it only reappears if some feature has sessions
     * for this speaker. first() takes only the current personal schedules, so later schedule
     * changes do not rebuild the list.
     */
    protected void setupSessionsForSpeakers(AppStageConfig appStageConfig, final Speaker speaker) {
        mSessionsLayout.removeAllViews();
        mSessionsLayout.setVisibility(View.GONE);

        // Pipeline: personal schedules → one pair per visible schedule feature → pairs with no
        // sessions dropped → each remaining pair appended on the main thread; any error hides the
        // section.
        addOnDestroyViewSubscription(
                this.personalSchedulesDataset.getUpdates()
                        .first()
                        .flatMap(personalSchedules -> speakerSessions(appStageConfig, speaker, personalSchedules))
                        .filter(BaseDetailsFragment::hasSessions)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::showFeatureSessions, this::hideSessions));
    }

    /**
     * Pairs each visible schedule feature with that speaker's sessions in it. The feature stream
     * is subscribed twice, once directly and once through flatMap, and zip pairs the nth feature
     * with the nth list. This lines up because sessionsForFeature emits exactly one list per
     * feature, in feature order.
     */
    static rx.Observable<Pair<ScheduleFeature, List<Session>>> speakerSessions(AppStageConfig appStageConfig, final Speaker speaker, final Map<String, List<String>> personalSchedules) {
        rx.Observable<ScheduleFeature> scheduleFeatureObservable =
                rx.Observable.from(appStageConfig.data.getFeaturesByClass(ScheduleFeature.class))
                        .filter(feature -> isFeatureVisible(personalSchedules, feature));

        rx.Observable<List<Session>> scheduleFeatureList = scheduleFeatureObservable.flatMap(feature -> sessionsForFeature(speaker, personalSchedules, feature));
        return rx.Observable.zip(scheduleFeatureObservable, scheduleFeatureList, Pair::create);
    }

    /**
     * A non-personalized feature always shows; a personalized one shows only if the user has a
     * schedule entry keyed by the feature's id.
     */
    static Boolean isFeatureVisible(Map<String, List<String>> personalSchedules, ScheduleFeature feature) {
        return !feature.isPersonalized() || personalSchedules.containsKey(feature.id);
    }

    /**
     * Flattens the sessions of every day, keeps this speaker's sessions, and collects them with
     * toList. That yields exactly one list per feature, empty if nothing matches, which the zip
     * pairing depends on.
     */
    static rx.Observable<List<Session>> sessionsForFeature(Speaker speaker, Map<String, List<String>> personalSchedules, ScheduleFeature feature) {
        final rx.Observable<List<Session>> speakerSessionsForFeature = rx.Observable.from(feature.days)
                .flatMapIterable(BaseDetailsFragment::sessionsOf)
                .filter(session -> isSpeakerSession(speaker, feature, personalSchedules, session))
                .toList();
        return speakerSessionsForFeature;
    }

    static Iterable<Session> sessionsOf(Day day) {
        return day.sessions;
    }

    /**
     * The speaker's id must appear in the session's speakers. For a personalized feature, the
     * session id must also be in the user's list for that feature; emptyIfNull makes a missing
     * list reject the session.
     */
    static Boolean isSpeakerSession(Speaker speaker, ScheduleFeature feature, Map<String, List<String>> personalSchedules, Session session) {
        return session.speakers != null && session.speakers.contains(speaker.id) &&
                    (!feature.isPersonalized()
                        || (Utils.emptyIfNull(personalSchedules.get(feature.id)).contains(session.id)));
    }

    /**
     * Drops features where the speaker has no sessions, so no empty header is added.
     */
    static Boolean hasSessions(Pair<ScheduleFeature, List<Session>> pair) {
        return  !pair.second.isEmpty();
    }

    /**
     * Called once for each feature that has sessions, so several features stack a header followed
     * by their rows in mSessionsLayout. The shared adapter is pointed at this feature's sessions
     * and used only to create and bind row views by hand.
     */
    final void showFeatureSessions(final Pair<ScheduleFeature, List<Session>> pair) {
        mSessionsLayout.setVisibility(View.VISIBLE);

        final ScheduleFeature scheduleFeature = pair.first;
        final String scheduleFeatureName = scheduleFeature.name;
        final List<Session> speakerSessions = pair.second;
        final boolean personalized = scheduleFeature.isPersonalized();

        TextView headerView = createStickyScheduleFeatureHeaderView(scheduleFeatureName);
        mSessionsLayout.addView(headerView);

        personalScheduleAdapter.setPersonalized(personalized);
        personalScheduleAdapter.setItems(speakerSessions);

        for (int viewHolderPosition = 0; viewHolderPosition < personalScheduleAdapter.getItemCount(); viewHolderPosition++) {
            final int viewType = personalScheduleAdapter.getItemViewType(viewHolderPosition);
            final BaseSessionsAdapter.SessionsAdapterViewHolder viewHolder = personalScheduleAdapter.onCreateViewHolder(mSessionsLayout, viewType);

            // The callback resets the shared adapter to this feature's sessions before rebinding
            // the row, because a later feature's call to showFeatureSessions may have replaced the
            // adapter's items.
            personalScheduleAdapter.onBindViewHolder(viewHolder, viewHolderPosition, new Action1<Integer>() {
                @Override
                public void call(Integer sessionId) {
                    personalScheduleAdapter.setPersonalized(personalized);
                    personalScheduleAdapter.setItems(speakerSessions);
                    personalScheduleAdapter.onBindViewHolder(viewHolder, sessionId, this);
                    return;
                }
            });
            mSessionsLayout.addView(viewHolder.itemView);
        }
    }

    /**
     * Any error in the sessions pipeline hides the whole section; the error itself is not
     * reported.
     */
    final void hideSessions(Throwable throwable) {
        mSessionsLayout.setVisibility(View.GONE);
    }

    private TextView createStickyScheduleFeatureHeaderView(String scheduleFeatureName) {
        // The category_textview style is applied through a themed context because a new TextView
        // takes its default style from its context.
        TextView headerView = new TextView(new ContextThemeWrapper(getContext(), R.style.category_textview));
        headerView.setOnClickListener(this::onStickyHeaderClick);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);
        headerView.setText(scheduleFeatureName.toUpperCase());
        headerView.setTag("sticky");
        return headerView;
    }

    /**
     * The header's top is relative to mSessionsLayout, so the layout's own top is added to get a
     * position in the scroll content.
     */
    final void onStickyHeaderClick(View view) {
        final int y = mSessionsLayout.getTop() + view.getTop();
        onHeaderClick(y);
    }

    /**
     * Bundles what loadItemData derives from a config: the item, its booths, and the feature id
     * and type used by the rating panel.
     */
    protected static class ItemData<T extends Identifiable & AdsTarget> {
        public final T item;
        public final List<Booth> attachedBoothes;
        public final String featureId;
        public final String featureType;

        public ItemData(T item, List<Booth> attachedBoothes, String featureId, String featureType) {
            this.item = item;
            this.attachedBoothes = attachedBoothes;
            this.featureId = featureId;
            this.featureType = featureType;
        }
    }

    protected static void setVisibleIfNotEmpty(String value, View v) {
        v.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    /**
     * The hint shows the same value the button would open.
     */
    protected static void setContactButtonHint(String text, View view) {
        view.setOnLongClickListener(v -> showContactHint(text, v));
    }

    /**
     * Returning true consumes the long press, so a normal click does not also fire.
     */
    static boolean showContactHint(String text, View view) {
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * The header's top is taken as its scroll position.
     */
    @OnClick({R.id.description_category_text_view, R.id.documents_category_text_view})
    protected void onHeaderClick(View view) {
        final int y = view.getTop();
        onHeaderClick(y);
    }

    /**
     * The toolbar height is subtracted so the header lands just under the toolbar: top 900 and
     * toolbar 168 scroll to 732.
     */
    private void onHeaderClick(int y) {
        mScrollView.smoothScrollTo(0, y - mToolbar.getHeight());
    }

    /**
     * Holds the contact page's buttons, both one by one and as the ordered allViews list, which
     * also includes the vcard button.
     */
    protected static class ContactsPageViewHolder {

        @BindView(R.id.phone_button) ProfileSocialButton mPhoneButton;
        @BindView(R.id.email_button) ProfileSocialButton mEmailButton;
        @BindView(R.id.website_button) ProfileSocialButton mWebsiteButton;

        @BindView(R.id.twitter_button) ProfileSocialButton mTwitterButton;
        @BindView(R.id.google_plus_button) ProfileSocialButton mGoogleButton;
        @BindView(R.id.facebook_button) ProfileSocialButton mFacebookButton;
        @BindView(R.id.linked_in_button) ProfileSocialButton mLinkedInButton;

        @BindView(R.id.social_panel_container) FlowLayout mFlowLayout;

        @BindViews({R.id.facebook_button, R.id.twitter_button, R.id.linked_in_button, R.id.google_plus_button,
                R.id.phone_button, R.id.email_button, R.id.website_button, R.id.vcard_button})
        protected List<View> allViews;

        /**
         * All eight buttons start hidden; bindItem shows only those whose values are non-empty.
         */
        ContactsPageViewHolder(View contactsPageView) {
            ButterKnife.bind(this, contactsPageView);
            //noinspection unchecked
            ButterKnife.apply(allViews, Utils.visibilityAction(View.GONE));
        }
    }

    /**
     * Serves two fixed views: the info page always, and the contacts page only while hasSecondPage
     * is true.
     */
    protected static class DetailsPagerAdapter extends PagerAdapter {
        private final View mInfoView;
        private final View mContactsView;
        private boolean hasSecondPage;

        public void setHasSecondPage(boolean hasSecondPage){
            this.hasSecondPage = hasSecondPage;
            notifyDataSetChanged();
        }

        public DetailsPagerAdapter(View infoView, View contactsView) {
            mInfoView = infoView;
            mContactsView = contactsView;
            hasSecondPage = false;
        }

        @Override
        public int getCount() {
            // The count is 1 or 2; position 1 exists only when hasSecondPage is true.
            return hasSecondPage ? 2 : 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its view, so matching is identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View bindingView;
            // Position 0 is the info view and any other position is the contacts view.
            if(position == 0) bindingView = mInfoView;
            else bindingView = mContactsView;
            container.addView(bindingView);
            return bindingView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager discard and recreate every page on each
            // notifyDataSetChanged, so dropping the second page takes effect.
            return POSITION_NONE;
        }
    }

    /**
     * Binds an item's title, subtitle, sub-subtitle and icon into the info page. hidePosition and
     * hideCompany come from hub settings.
     */
    protected static class InfoPageViewHolder {
        @BindView(R.id.photo_image_view) RoundedImageView mPhotoImageView;
        @BindView(R.id.name_text_view) TextView mNameTextView;
        @BindView(R.id.position_text_view) TextView mPositionTextView;
        @BindView(R.id.company_text_view) TextView mCompanyTextView;

        @BindDimen(R.dimen.header_avatar_size) int mAvatarSize;
        @BindDrawable(R.drawable.wide_guide_placeholder) Drawable mWidePlaceholder;

        /**
         * Both flags default to false until applyHubSettings sets them.
         */
        protected boolean hidePosition;
        protected boolean hideCompany;

        public void bindItem(AdsTarget item, Context context, boolean isSpeaker) {
            Utils.setValueOrHide(item.getTitle(), mNameTextView);

            Utils.setValueOrHide(item.getSubtitle(), mPositionTextView, hidePosition);
            Utils.setValueOrHide(item.getSubsubtitle(), mCompanyTextView, hideCompany);

            Drawable userPicPlaceholder = null;
            com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.with(context).load(item.getIconUrl());
            // For speakers, a Speaker item gets a letters avatar as placeholder, and every speaker
            // icon gets the square insets transformation. Non-speakers keep the plain load.
            if(isSpeaker) {
                if (item instanceof Speaker) {
                    userPicPlaceholder = AvatarUtils.getDefaultAvatarForSpeaker(context, (Speaker) item);
                    // The cast requires AvatarUtils to return a LettersAvatar for speakers.
                    AvatarUtils.setupLettersAvatar(mPhotoImageView, (LettersAvatar) userPicPlaceholder, mAvatarSize);
                }
                requestCreator.transform(SquareInsetsTransformation.instance);
            }

            // The same drawable serves as placeholder and error image; anything without a letters
            // avatar falls back to the wide placeholder.
            Drawable placeholder = userPicPlaceholder != null ? userPicPlaceholder : mWidePlaceholder;
            // Picasso loads the icon into a GuideCircleIconTarget wrapping the photo view rather
            // than into the view directly.
            requestCreator
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(new GuideCircleIconTarget(mPhotoImageView));
        }
    }
}
