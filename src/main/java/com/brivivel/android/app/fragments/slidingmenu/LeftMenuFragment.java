package com.brivivel.android.app.fragments.slidingmenu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.adapters.FeaturesAdapter;
import com.brivivel.android.app.adapters.MenuEventAdapter;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.AttendeeFragment;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.ConverstationsFragment;
import com.brivivel.android.app.fragments.EventCodeFragment;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.PoweredByBrivivelFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.guide.PagerFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragmentBuilder;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.ContactScanFeature;
import com.brivivel.android.app.model.features.fake.EventCodeFeature;
import com.brivivel.android.app.model.features.fake.EventFeature;
import com.brivivel.android.app.model.features.fake.FakeAttnedeeFeature;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.ExhibitMapFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeftMenuFragment extends BaseAppFragment implements AppStageInjectable {

    private static final int PROFILE_CONTAINER_HEIGHT_DP = 130;

    @BindView(R.id.menu_list_view) ListView mMenuListView;
    @BindView(R.id.back_to_events_list_container) View backToEventsView;
    @BindView(R.id.powered_by_brivivel_container) View poweredByBrivivelContainer;
    @BindView(R.id.profile_container) View profileContainer;
    @BindView(R.id.avatar_image_view) RoundedImageView avatarImageView;
    @BindView(R.id.notifications_container) RelativeLayout notificationsContainer;
    @BindView(R.id.messages_container) RelativeLayout messagesContainer;
    @BindView(R.id.powered_by_brivivel_text) TextView poweredByBrivivelText;
    @BindView(R.id.account_related_textview) TextView profileRelatedTextView;
    @BindView(R.id.create_account_buble) ImageView createProfileBuble;
    @BindView(R.id.status_bar_padding_view) View statusBarPaddingView;
    @BindView(R.id.status_bar_padding_view_profile_layout) View statusBarPaddingViewProfileLayout;
    @BindView(R.id.notifications_counter) TextView notificationsCounterText;
    @BindView(R.id.messages_counter) TextView messagesCounterText;

    @ForApplication
    SharedPreferences preferences;
    protected HoustonProvider houstonProvider;
    AppMetadataHelper appMetadataHelper;
    ReactiveDataFacade reactiveDataFacade;
    KeenHelper keenHelper;
    SocialProvider socialProvider;
    FlowUtils flowUtils;
    PersonalSchedulesDataset personalSchedulesDataset;
    HubSettingsReactiveDataset hubSettingsDataset;
    ChatReactiveDataset chatDataset;
    BriefcaseHelper briefcaseHelper;
    ProfileReactiveDataset profileDataset;
    MyAttendeeDataset attendeeDataset;

    private FeaturesAdapter mFeaturesAdapter, mFakeFeaturesAdapter;

    @AppId protected String appId;
    @EventId protected String eventId;

    private Observable<Profile> profileObservable;

    private int positionCorrection;

    private enum LoginState {
        LOGINED, NOT_LOGINED, COMPLETE_PROFILE
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_left_menu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addOnDestroySubscription(
                hubSettingsDataset.update()
                        .subscribe(RxUtils.nop())
        );

        profileObservable = Observable.merge(profileDataset.update(), profileDataset.getUpdates())
                .compose(com.jakewharton.rx.transformer.ReplayingShare.<Profile>instance());

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addOnDestroyViewSubscription(hubSettingsDataset.getUpdates()
                .replay(1)
                .refCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settings -> {
                    final boolean showPoweredBy =
                            settings == null ? getResources().getBoolean(R.bool.builder_show_powered_by) : settings.showPoweredBy;
                    poweredByBrivivelContainer.setVisibility(showPoweredBy ? View.VISIBLE : View.GONE);
                })
        );

        com.commonsware.cwac.merge.MergeAdapter mergeAdapter = new com.commonsware.cwac.merge.MergeAdapter();

        mFeaturesAdapter = new FeaturesAdapter(getBaseActivity());
        mFakeFeaturesAdapter = new FeaturesAdapter(getBaseActivity());
        mFeaturesAdapter.setSelectedIndex(-1);
        setupFeatures();

        final boolean hasAccess = !appMetadataHelper.isSingle() && eventId == null;
        final boolean isEvent = !appMetadataHelper.isSingle() && eventId != null;

        backToEventsView.setVisibility(isEvent ? View.VISIBLE : View.GONE);
        statusBarPaddingView.setVisibility(isEvent ? View.VISIBLE : View.GONE);
        statusBarPaddingViewProfileLayout.setVisibility(isEvent ? View.GONE : View.VISIBLE);

        profileContainer.getLayoutParams().height =
                isEvent ?
                        Utils.dipToPixels(getBaseActivity(), PROFILE_CONTAINER_HEIGHT_DP) :
                        Utils.dipToPixels(getBaseActivity(), PROFILE_CONTAINER_HEIGHT_DP) + (int) getResources().getDimension(R.dimen.statusbar_top_padding);

        if (!hasAccess){
            View searchView = getLayoutInflater(savedInstanceState).inflate(R.layout.left_menu_search, mMenuListView, false);
            searchView.setOnClickListener(v -> getBaseActivity().switchContent(new SearchFragment(), Source.LEFT_MENU, false));

            mMenuListView.addHeaderView(searchView, null, false);
        }

        addOnDestroyViewSubscription(
                Observable.concat(
                        Observable.just(Pair.create(LoginState.NOT_LOGINED,
                                getString(R.string.sign_up))),
                        profileObservable
                                .filter(RxUtils.notNull)
                                .map(profile -> profile.isVerified && profile.isComplete() ? Pair.create(LoginState.LOGINED, profile.badge.attrs.name) : Pair.create(LoginState.COMPLETE_PROFILE, getString(R.string.complete_profile)))
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> switchUIState(pair.first, pair.second, hasAccess))
        );

        addOnDestroyViewSubscription(
                houstonProvider.getApplicationConfig()
                        .first()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(config -> {

                            final View fakeFeaturesdividerView = LayoutInflater.from(getActivity()).inflate(R.layout.left_menu_divider, mMenuListView, false);
                            mergeAdapter.addAdapter(mFakeFeaturesAdapter);
                            mergeAdapter.addView(fakeFeaturesdividerView);
                            mergeAdapter.addAdapter(mFeaturesAdapter);

                            if (!config.data.isEventOrSingleEvent()) {

                                final View eventsListDivider = LayoutInflater.from(getActivity()).inflate(R.layout.left_menu_divider, mMenuListView, false);
                                mergeAdapter.addView(eventsListDivider, false);

                                final MenuEventAdapter eventAdapter =
                                        new MenuEventAdapter(getActivity(), this::showLeaveConfirmation);

                                mergeAdapter.addAdapter(eventAdapter);

                                addOnDestroyViewSubscription(
                                        reactiveDataFacade.getEventTuplesListUpdates()
                                                .observeOn(Schedulers.io())
                                                .flatMap(list -> {
                                                    return
                                                            Observable.from(Utils.emptyIfNull(list))
                                                                    .filter(eventTuple ->
                                                                            eventTuple.first.attendee != null &&
                                                                                    eventTuple.first.attendee.checkedIn &&
                                                                                    eventTuple.first.access)
                                                                    .toList();
                                                })
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(list -> {
                                                    eventsListDivider.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                                                    Utils.sortEventsByLRU(list, preferences);
                                                    eventAdapter.swap(list);
                                                })
                                );
                            }

                            messagesContainer.setOnClickListener(v
                                    -> (getBaseActivity()).switchContent(ConverstationsFragment.newInstance(), Source.LEFT_MENU, false));

                            notificationsContainer.setOnClickListener(v
                                    -> (getBaseActivity()).switchContent(NotificationCenterFragment.newInstance(), Source.LEFT_MENU, false));

                            final int avatarSize = getResources().getDimensionPixelSize(R.dimen.left_menu_avatar_size);
                            addOnDestroyViewSubscription(
                                    profileObservable
                                            .filter(profile -> profile != null && profile.isComplete())
                                            .map(profile -> profile.badge)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(badge ->
                                                            AvatarUtils.loadAvatarForBadge(getActivity(), badge, avatarImageView, avatarSize),
                                                    throwable -> Utils.showAlert(getActivity(), throwable.getLocalizedMessage())
                                            )
                            );

                            final Observable<Integer> newMessagesCountObservable =
                                    newMessagesCounter().replay(1).refCount();
                            updateNotificationsMessagesCounters(newMessagesCountObservable, messagesCounterText);
                            final Observable<Integer> newNotificationCountObservable =
                                    newNotificationsCounter().replay(1).refCount();
                            updateNotificationsMessagesCounters(newNotificationCountObservable, notificationsCounterText);

                            addOnDestroyViewSubscription(
                                    Observable.combineLatest(
                                            newMessagesCountObservable.map(num ->
                                                    num > 0).doOnNext(hasMessages -> timber.log.Timber.d("we %s have messages", hasMessages ? "do" : "don't")
                                                    ),
                                            newNotificationCountObservable.map(num ->
                                                    num > 0).doOnNext(hasMessages -> timber.log.Timber.d("we %s have notifications", hasMessages ? "do" : "don't")
                                                    ),
                                            (notifications, messages) ->
                                                    notifications || messages
                                    ).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(hasNew -> getBaseActivity().setHasNewNotifications(hasNew),
                                                    throwable -> timber.log.Timber.e(throwable, "some strange error during listening for new notififcation indicator change")
                                            )
                            );

                            mMenuListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                            mMenuListView.setAdapter(mergeAdapter);

                        })
        );

        Utils.textTint(poweredByBrivivelText, getString(R.string.brivivel), getResources().getColor(R.color.left_menu_item_normal_new));

        // the search header shifts list positions by one
        this.positionCorrection = hasAccess ? 0 : -1;
    }

    private void showLeaveConfirmation(final EventCardTuple eventCardTuple) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.leaving_confirmation_question, eventCardTuple.second.name));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            if (!Utils.isNetworkAvailable(getActivity())) {
                Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.no_internet_connection));
                return;
            }
            final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), getString(R.string.leaving), getString(R.string.this_can_take_feq_seconds), true, true);
            addOnDestroySubscription(
                    socialProvider.checkout(eventCardTuple.first.id)
                            .doOnNext(s -> keenHelper.reportCheckout(eventCardTuple.first.id))
                            .flatMap(s -> reactiveDataFacade.updateEventTuplesList())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doAfterTerminate(progressDialog::dismiss)
                            .subscribe(list ->
                                            timber.log.Timber.d("%s checkout ok", eventCardTuple.first.id),
                                    e -> timber.log.Timber.e(e, "failed to checkout event %s", eventCardTuple.first.id)
                            )
            );
        });
        builder.create().show();
    }

    private Observable<Integer> newMessagesCounter() {
        return Observable.combineLatest(
                profileObservable.map(
                        profile -> Utils.nullSafe(() -> profile.badge.id)
                ),
                briefcaseHelper.getBriefcaseObservable().switchMap(
                        briefcases -> Observable.from(briefcases)
                                .ofType(ChatReadBriefcase.class)
                                .toMap(
                                        chatRead -> chatRead.attrs.badge,
                                        chatRead -> chatRead.attrs.last
                                )
                ),
                chatDataset.getUpdates(),
                Triple::new
        ).flatMap(
                t -> {
                    final String myBadgeId = t.first;
                    final Map<String, String> lastReadMessages = t.second;
                    final List<Message> allMessages = t.third;
                    return Observable.from(allMessages)
                            .groupBy(
                                    message -> ConverstationsFragment.getOponent(message, myBadgeId).id
                            )
                            .flatMap(
                                    messageGroup -> {
                                        final String oponentId = messageGroup.getKey();
                                        final String lastId = lastReadMessages.get(oponentId);
                                        return messageGroup.takeWhile(
                                                message ->
                                                        lastId == null || lastId.compareTo(message.id) < 0);
                                    }
                            )
                            .count()
                            .doOnNext(c -> timber.log.Timber.d("messages count = %d", c));
                }
        );
    }

    private Observable<Integer> newNotificationsCounter() {
        return Observable.combineLatest(
                briefcaseHelper.getBriefcaseObservable().flatMap(
                        briefcases -> {
                            final Observable<?> allBriefcases = Observable.from(briefcases);
                            return Observable.zip(
                                    allBriefcases.ofType(NotificationReadBriefcase.class)
                                            .map(sb -> sb.attrs.version)
                                            .defaultIfEmpty("0"),
                                    allBriefcases.ofType(NotificationClearBriefcase.class)
                                            .map(sc -> sc.attrs.version)
                                            .defaultIfEmpty("0"),
                                    (lastRead, lastClear) -> lastRead.compareTo(lastClear) > 0 ? lastRead : lastClear
                            );
                        }
                ),
                reactiveDataFacade.getNotifications(),
                Pair::create
        ).flatMap(
                t -> {
                    final String lastRead = t.first;
                    return Observable.from(t.second)
                            .takeWhile(
                                    notification -> notification == null || lastRead.compareTo(notification.getId()) < 0
                            )
                            .count()
                            .doOnNext(c -> timber.log.Timber.d("notifications count = %d", c));
                }
        );
    }

    private void updateNotificationsMessagesCounters(Observable<Integer> updates, TextView counterTextView) {
        addOnDestroySubscription(
                updates
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(n -> {
                            if (n == 0) {
                                counterTextView.setVisibility(View.GONE);
                                return;
                            }

                            final boolean overflow = n >= 5;
                            counterTextView.setVisibility(View.VISIBLE);
                            counterTextView.setText(overflow ? "5+" : " " + n + " ");
                        }, throwable -> timber.log.Timber.e(throwable, "count notifications or messages computation exception"))
        );

    }

    private void setupFeatures() {

        Observable<AppStageConfig> configObservable =
                houstonProvider.getApplicationConfig().replay(1).refCount();

        Observable<Boolean> favoritesNotesEventRowObservable = appMetadataHelper.isSingle() ?
                Observable.just(false) : Observable.concat(
                Observable.just(false),
                reactiveDataFacade.getEventTuplesListUpdates()
                        .flatMap(list -> Observable.from(Utils.emptyIfNull(list))
                                .exists(tuple -> Utils.nullSafe(() -> tuple.second.isHidden(), false) && !tuple.first.attended))
        );

        addOnDestroyViewSubscription(
                configObservable.observeOn(Schedulers.computation())
                        .switchMap(config -> {
                            boolean needToCheckPersonalSchedule = false;
                            for (ScheduleFeature scheduleFeature : config.data.getFeaturesByClass(ScheduleFeature.class)) {
                                needToCheckPersonalSchedule |= scheduleFeature.isPersonalized();
                            }

                            if (!needToCheckPersonalSchedule) {
                                return Observable.just(Utils.emptyIfNull(config.data.features));
                            }

                            return
                                    Observable.merge(
                                            personalSchedulesDataset.getUpdates(),
                                            personalSchedulesDataset.update()
                                    )
                                            .flatMap(personalSessions -> {

                                                        timber.log.Timber.d("Personal sessions %s", personalSessions);

                                                        return Observable.from(Utils.emptyIfNull(config.data.features))
                                                                .filter(feature -> {

                                                                    if (feature instanceof ScheduleFeature) {
                                                                        ScheduleFeature scheduleFeature = (ScheduleFeature) feature;
                                                                        if (!scheduleFeature.isPersonalized()) {
                                                                            return true;
                                                                        }
                                                                    } else {
                                                                        return true;
                                                                    }

                                                                    if (personalSessions == null || personalSessions.isEmpty()) {
                                                                        return false;
                                                                    }

                                                                    if (!personalSessions.containsKey(feature.id)) {
                                                                        return false;
                                                                    }

                                                                    return true;
                                                                })
                                                                .toList();
                                                    }
                                            );
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                                    mFeaturesAdapter.swap(list);
                                }
                        )
        );

        addOnDestroyViewSubscription(Observable.combineLatest(
                configObservable,
                favoritesNotesEventRowObservable,
                Observable.concat(
                        Observable.just(false),
                        hubSettingsDataset.getUpdates()
                                .switchMap(
                                        settings -> settings.leadsEnabled ?
                                                attendeeDataset.getUpdates()
                                                        .map(RxUtils.notNull) :
                                                Observable.just(false)
                                )
                ),
                Triple::new
        )
                        .map(
                                t -> {

                                    AppStageConfig config = t.first;
                                    boolean favoritesNotesEventRow = t.second;
                                    boolean contactScanRow = t.third;

                                    List<Feature> featureStubs = new ArrayList<Feature>();
                                    if (config.data.isEventOrSingleEvent()) {
                                        featureStubs.add(new TimeLineFeature(getActivity()));
                                        featureStubs.add(new FakeAttnedeeFeature(getActivity()));
                                        featureStubs.add(new FavoritesNotesFeature(getActivity()));
                                        if (contactScanRow) {
                                            featureStubs.add(new ContactScanFeature(getActivity()));
                                        }
                                    } else {
                                        int offset = 1;
                                        if (favoritesNotesEventRow) {
                                            offset++;
                                            featureStubs.add(0, new EventCodeFeature(getActivity()));
                                        }

                                        featureStubs.add(0, new EventFeature(getActivity()));
                                        featureStubs.add(offset, new FavoritesNotesFeature(getActivity()));
                                    }

                                    return featureStubs;
                                }
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> mFakeFeaturesAdapter.swap(list))
        );
    }

    @OnItemClick(R.id.menu_list_view)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (parent.getAdapter().getItem(position) instanceof Feature) {

            final Feature feature = (Feature) parent.getAdapter().getItem(position);
            if (feature instanceof WebViewFeature) {
                WebViewFeature webviewFeature = (WebViewFeature) feature;
                boolean openExteral = (boolean) Utils.nullSafe(() -> webviewFeature.webview.openExternal, false);
                if (openExteral) {
                    final String url = webviewFeature.webview.url;
                    final Uri uri = Uri.parse(url);
                    final boolean mustAppendProfileInfo = Utils.areFeaturePlaceholdersPresent(uri);
                    if (mustAppendProfileInfo) {
                        addOnDestroyViewSubscription(
                                profileObservable.first()
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(profile -> {
                                                    IntentUtils.openBrowser(getActivity(), Utils.replaceUrlParamsWithContactInfo(profile, uri));
                                                    ((BaseNavigationDrawerActivity) getBaseActivity()).closeLeftMenu();
                                                }
                                        )
                        );
                    } else {
                        IntentUtils.openBrowser(getActivity(), url);
                        ((BaseNavigationDrawerActivity) getBaseActivity()).closeLeftMenu();
                    }
                    return;
                }
            }

            try {
                BaseFragment fragment = getFeatureFragment(appMetadataHelper, keenHelper, feature, getBaseActivity());
                if (feature instanceof FavoritesNotesFeature || feature instanceof ContactScanFeature) {
                    getBaseActivity().switchContent(fragment, Source.LEFT_MENU, false);
                } else {
                    getBaseActivity().switchContent(fragment, Source.LEFT_MENU, true);
                    mFakeFeaturesAdapter.setSelectedIndex(positionCorrection + position);
                    mFeaturesAdapter.setSelectedIndex(position - mFakeFeaturesAdapter.getCount() - 1 + positionCorrection);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showAlert(getActivity(), e.getLocalizedMessage() + "");
            }

        } else if (parent.getAdapter().getItem(position) instanceof EventCardTuple) {

            final Event clickedEvent = ((EventCardTuple) parent.getAdapter().getItem(position)).first;

            Utils.eventOpened(clickedEvent.id, preferences);
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseAppActivity.putArgs(intent, appId, clickedEvent.id);
            startActivity(intent);
            ((BaseNavigationDrawerActivity) getBaseActivity()).closeLeftMenu();

        }

    }

    public static BaseFragment getFeatureFragment(AppMetadataHelper appMetadataHelper, KeenHelper keenHelper, Feature feature, BaseAppActivity baseActivity) {
        if (!TextUtils.isEmpty(feature.type)) {
            keenHelper.reportFeature(feature);
        }

        if (feature instanceof ExhibitMapFeature) {
            return PagerFragment.newInstance(feature, true);
        } else if (feature instanceof InteractiveMapFeature) {
            return new InteractiveMapFeatureFragmentBuilder(feature.id, feature.name).build();
        } else if (feature instanceof MapFeature) {
            return MapFeatureFragmentBuilder.newMapFeatureFragment(feature.id, feature.name);
        } else if (feature instanceof ExhibitorsFeature) {
            return AbstractFeatureFragment.create((ExhibitorsFeature) feature, ExhibitorsFragment.class, baseActivity);
        } else if (feature instanceof NewsFeature) {
            return PagerFragment.newInstance(feature);
        } else if (feature instanceof ScheduleFeature) {
			return SchedulePagerFragmentBuilder.newSchedulePagerFragment(feature.id, feature.name);
        } else if (feature instanceof SpeakersFeature) {
            return AbstractFeatureFragment.create((SpeakersFeature) feature, SpeakersFragment.class, baseActivity);
        } else if (feature instanceof TwitterFeature) {
            return PagerFragment.newInstance(feature);
        } else if (feature instanceof TimeLineFeature) {
            return new TimeLineFragment();
        } else if (feature instanceof SponsorsFeature) {
            return AbstractFeatureFragment.create((SponsorsFeature) feature, SponsorsFragment.class, baseActivity);
        } else if (feature instanceof AboutFeature) {
            final AboutFeature aboutFeature = (AboutFeature) feature;

            if (aboutFeature.sections.size() == 1) {
                final AboutSection section = aboutFeature.sections.get(0);
                keenHelper.reportObjectDetails(feature.id, section.type, section.id, feature.id, "feature");
                return AboutDetailsFragment.newInstance(aboutFeature.name, section.title, section.content);
            } else {
                return AbstractFeatureFragment.create((AboutFeature) feature, AboutListFragment.class, baseActivity);
            }

        } else if (feature instanceof EventFeature) {
            return EventsListFragment.newInstance();
        } else if (feature instanceof FakeAttnedeeFeature) {
            return AttendeeFragment.newInstance();
        } else if (feature instanceof WebViewFeature) {
            return WebViewFeatureFragment.newInstance(feature.name, Utils.nullSafe(() -> ((WebViewFeature) feature).webview.url));
        } else if (feature instanceof EventCodeFeature) {
            return EventCodeFragment.newInstance();
        } else if (feature instanceof ContactScanFeature) {
            return ContactScanFragment.newInstance();
        } else if (feature instanceof FavoritesNotesFeature){
            // outside of an event in a multi-event app, notes are grouped by event
            return !appMetadataHelper.isSingle() && baseActivity.eventId == null
                    ? new FavoritesNotesByEventFragment() : FavoritesNotesPagerFragment.newInstance(baseActivity.appId, baseActivity.eventId);
        }

        else throw new IllegalStateException("Can't find Fragment for this feature: " + feature);
    }

    @OnClick(R.id.powered_by_brivivel_container)
    public void onPoweredByBrivivelClick(){
        (getBaseActivity()).switchContent(
                new PoweredByBrivivelFragment(), Source.LEFT_MENU, false);
    }

    @OnClick(R.id.back_to_events_list_container)
    public void onBackToEventsListClick() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setAction("clear");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    private void switchUIState(LoginState loginState, String tagline, final boolean hasAccess) {
        profileRelatedTextView.setText(tagline);
        messagesContainer.setVisibility(loginState == LoginState.LOGINED ? View.VISIBLE : View.GONE);
        notificationsContainer.setVisibility(loginState == LoginState.LOGINED ? View.VISIBLE : View.GONE);
        createProfileBuble.setVisibility(loginState == LoginState.NOT_LOGINED ? View.VISIBLE : View.GONE);
        switch (loginState) {
            case LOGINED: {
                avatarImageView.setOnClickListener(hasAccess ? (view -> {
                    (getBaseActivity()).switchContent(
                            AppSettingsFragment.newInstance(), Source.LEFT_MENU, false);
                }) : (view -> addOnDestroyViewSubscription(
                        attendeeDataset.getUpdates()
                                .first()
                                .filter(RxUtils.notNull)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(attendee -> {
                                            final AttendeeProfileFragment fragment = new AttendeeProfileFragmentBuilder(attendee.id)
                                                    .build();
                                            (getBaseActivity()).switchContent(
                                                    fragment, Source.LEFT_MENU, false);
                                        }, throwable -> Utils.showAlert(getActivity(), throwable.getMessage())
                                ))));
                break;
            }
            case COMPLETE_PROFILE:
            case NOT_LOGINED: {
                avatarImageView.setOnClickListener(view -> addOnDestroyViewSubscription(
                        flowUtils.loginOrCompleteProfileFragment()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(fragment -> (getBaseActivity()).switchContent(
                                        fragment, Source.LEFT_MENU, false))
                ));
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ReactiveDataFacade notificationsUpdater = reactiveDataFacade;
        addOnPauseSubscription(
                Observable.interval(5, 60, TimeUnit.SECONDS)
                    .flatMap(i -> notificationsUpdater.updateNotifications())
                    .subscribe(
                            l -> timber.log.Timber.d("notification updated"),
                            e -> timber.log.Timber.e(e, "notification update error")
                    )
        );

        BriefcaseHelper briefcaseHelper = this.briefcaseHelper;
        addOnPauseSubscription(
                profileObservable.filter(RxUtils.notNull)
                .first()
                .flatMap(p -> Observable.just(Collections.<Briefcase>emptyList()).concatWith(briefcaseHelper.getBriefcaseObservable().sample(1, TimeUnit.MINUTES)))
                .switchMap(p -> briefcaseHelper.sync())
                .subscribe(
                    briefcases -> timber.log.Timber.d("Briefcase synced, numbers of breifcases = %d", briefcases.size()),
                    e -> timber.log.Timber.e(e, "Silent briefcase sync error")
                )
        );

        ChatReactiveDataset chatDataset = this.chatDataset;
        addOnPauseSubscription(
                Observable.interval(5, 160, TimeUnit.SECONDS)
                        .switchMap(i -> chatDataset.update(null, null, 30))
                        .subscribe(
                                m -> timber.log.Timber.d("chat updated"),
                                e -> timber.log.Timber.e(e, "chat update error")
                        )
        );

    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
