/*
 * Builds every binding of one app-stage graph once, at construction, as a web of providers and
 * members injectors, then answers each AppStageComponent method with a single injectMembers or
 * get() call. initialize wires them in dependency order: bridges to the system component, then the
 * module ids and preference stores, network clients, SocialProvider and the other shared services,
 * the datasets and controllers, and last the injectors for activities, fragments and adapters,
 * many of which reuse a base-class injector. The Builder gathers both modules and the system
 * component, and build() must succeed before anything can be injected.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.BaseMainActivity_MembersInjector;
import com.brivivel.android.app.activities.BaseMainWtfActivity;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.GuideActivity_MembersInjector;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.LogoutActivity_MembersInjector;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.SplashActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity_MembersInjector;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.AttendeeAdapter_MembersInjector;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseAdapter_MembersInjector;
import com.brivivel.android.app.adapters.guide.BaseGuideSectionedAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter_MembersInjector;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.adapters.timeline.TimelineViewHolder;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideApiKeyFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppSharedPrefsFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppStageIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideBriefcaseEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideIsSingleFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvidePreferencesFactory;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.dagger.components.SystemComponent;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AccessCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.AttendeeFragment;
import com.brivivel.android.app.fragments.AttendeeFragment_MembersInjector;
import com.brivivel.android.app.fragments.ChatFragment;
import com.brivivel.android.app.fragments.ChatFragment_MembersInjector;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.ContactScanFragment_MembersInjector;
import com.brivivel.android.app.fragments.ConverstationsFragment;
import com.brivivel.android.app.fragments.ConverstationsFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventCardFragment;
import com.brivivel.android.app.fragments.EventCardFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventCodeFragment;
import com.brivivel.android.app.fragments.EventCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.EventsListFragment_MembersInjector;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.LikesListFragment_MembersInjector;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.MentionsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PoweredByBrivivelFragment;
import com.brivivel.android.app.fragments.PoweredByBrivivelFragment_MembersInjector;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RatingFragment_MembersInjector;
import com.brivivel.android.app.fragments.SocialButtonsFragment;
import com.brivivel.android.app.fragments.SocialButtonsFragment_MembersInjector;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.TimeLineFragment_MembersInjector;
import com.brivivel.android.app.fragments.WebViewFragment;
import com.brivivel.android.app.fragments.WebViewFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.BasePostFragment;
import com.brivivel.android.app.fragments.create_post.BasePostFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.MapFiltersFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterData;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.BaseFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.NotesFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep2Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep2Fragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_Factory;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController_Factory;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController_MembersInjector;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.MyScheduleFragment;
import com.brivivel.android.app.fragments.schedule.MyScheduleFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.BadgePanelFragment;
import com.brivivel.android.app.fragments.settings.BadgePanelFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.ProfileSettingsFragment;
import com.brivivel.android.app.fragments.settings.ProfileSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.SocialPanelFragment;
import com.brivivel.android.app.fragments.settings.SocialPanelFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment;
import com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment_MembersInjector;
import com.brivivel.android.app.keen.BaseKeenHelper;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.keen.KeenHelper_Factory;
import com.brivivel.android.app.keen.KeenHelper_MembersInjector;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.Score;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper_Factory;
import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.persistance.PersistenceManager_Factory;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.AccessManager_Factory;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.providers.ChatController_Factory;
import com.brivivel.android.app.providers.ChatController_MembersInjector;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.HoustonProvider_Factory;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.ReactiveDataFacade_Factory;
import com.brivivel.android.app.providers.ReactiveDataFacade_MembersInjector;
import com.brivivel.android.app.providers.ReactivePersistenceEngine;
import com.brivivel.android.app.providers.ReactivePersistenceEngine_Factory;
import com.brivivel.android.app.providers.ReactivePersistenceEngine_MembersInjector;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.ReminderHelper_Factory;
import com.brivivel.android.app.providers.ReminderHelper_MembersInjector;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.SocialProvider_Factory;
import com.brivivel.android.app.providers.SocialProvider_MembersInjector;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset_MembersInjector;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset_MembersInjector;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset_Factory;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset_MembersInjector;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset_Factory;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset_MembersInjector;
import com.brivivel.android.app.providers.datasets.ReactivePersistentDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_MembersInjector;
import com.brivivel.android.app.rest.RestApiModule;
import com.brivivel.android.app.rest.RestApiModule_ProvideClientFactory;
import com.brivivel.android.app.rest.RestApiModule_ProvideRssClientFactory;
import com.brivivel.android.app.rest.RestClient;
import com.brivivel.android.app.rest.RssClient;
import com.brivivel.android.app.rpc.AsyncHttpClient;
import com.brivivel.android.app.rpc.AsyncHttpClient_Factory;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcApiClient_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.FlowUtils_Factory;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.utils.InsightsActivity_MembersInjector;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.BookmarkController_Factory;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.GuideActionFabController_Factory;
import com.brivivel.android.app.widget.controller.GuideActionFabController_MembersInjector;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.RatingPanelController_Factory;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.controller.SessionReminderController_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * App-stage graph. Each @AppStageScope binding is wrapped once in a ScopedProvider, so it is one
 * instance per component; unscoped bindings build a new instance on every get(). Context, mapper,
 * commit handler and HTTP client come from the {@link SystemComponent}.
 */
public final class DaggerAppStageComponent implements AppStageComponent {
  /**
   * Bridges to the SystemComponent; each get() asks that component again, and this class adds no
   * caching of its own on top.
   */
  private Provider<Context> appContextProvider;
  private Provider<ObjectMapper> objectMapperProvider;
  private Provider<Handler> commitHandlerProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Both unscoped: every get() calls the matching AppStageModule method anew instead of reusing an
   * earlier answer.
   */
  private Provider<String> provideAppIdProvider;
  private Provider<String> provideApiKeyProvider;
  /**
   * Two distinct cached preference stores, both derived from the context and the app id; each is
   * created on first use and then shared by every consumer in this graph.
   */
  private Provider<SharedPreferences> providePreferencesProvider;
  private Provider<SharedPreferences> provideAppSharedPrefsProvider;
  /**
   * Unscoped: each get() builds a new AppMetadataHelper from the app context, and the isSingle
   * provider below is not cached either, so the flag is re-derived on every request.
   */
  private Provider<AppMetadataHelper> appMetadataHelperProvider;
  private Provider<Boolean> provideIsSingleProvider;
  /**
   * Cached ids, each computed once on its first request and then fixed for the life of this
   * component.
   */
  private Provider<String> provideEventIdProvider;
  private Provider<String> provideAppStageIdProvider;
  private Provider<String> provideBriefcaseEventIdProvider;
  /**
   * The REST client is cached, so all its users share one instance tied to the app-stage id; the
   * RSS client is not cached and is rebuilt on each get().
   */
  private Provider<RestClient> provideClientProvider;
  private Provider<RssClient> provideRssClientProvider;
  /**
   * Neither HTTP wrapper is cached; each RpcApiClient get() also builds its own AsyncHttpClient
   * over the system OkHttp client.
   */
  private Provider<AsyncHttpClient> asyncHttpClientProvider;
  private Provider<RpcApiClient> rpcApiClientProvider;
  /**
   * Unscoped: every consumer receives its own PersistenceManager, though all of them sit on the
   * same two cached SharedPreferences stores.
   */
  private Provider<PersistenceManager> persistenceManagerProvider;
  private Provider<AccessManager> accessManagerProvider;
  private MembersInjector<SocialProvider> socialProviderMembersInjector;
  private Provider<SocialProvider> socialProvider;
  private Provider<BriefcaseHelper> briefcaseHelperProvider;
  private MembersInjector<ReactivePersistenceEngine> reactivePersistenceEngineMembersInjector;
  private Provider<ReactivePersistenceEngine> reactivePersistenceEngineProvider;
  private Provider<HoustonProvider> houstonProvider;
  private MembersInjector<ReactiveDataFacade> reactiveDataFacadeMembersInjector;
  private Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private MembersInjector<ReminderHelper> reminderHelperMembersInjector;
  private Provider<ReminderHelper> reminderHelperProvider;
  /**
   * Datasets: badge tags, chat, leaderboard, my-attendee, personal schedules and profile are
   * cached in initialize; hub settings and timeline polls are not, so each get() of those two
   * yields a new instance.
   */
  private Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider;
  private Provider<ChatReactiveDataset> chatReactiveDatasetProvider;
  private MembersInjector<HubSettingsReactiveDataset> hubSettingsReactiveDatasetMembersInjector;
  private Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;
  private MembersInjector<LeaderboardReactiveDataset> leaderboardReactiveDatasetMembersInjector;
  private Provider<LeaderboardReactiveDataset> leaderboardReactiveDatasetProvider;
  private MembersInjector<MyAttendeeDataset> myAttendeeDatasetMembersInjector;
  private Provider<MyAttendeeDataset> myAttendeeDatasetProvider;
  private Provider<PersonalSchedulesDataset> personalSchedulesDatasetProvider;
  private MembersInjector<ProfileReactiveDataset> profileReactiveDatasetMembersInjector;
  private Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider;
  /**
   * Of these two, only KeenHelper is cached; each get() of the chat controller provider builds a
   * new controller.
   */
  private MembersInjector<ChatController> chatControllerMembersInjector;
  private Provider<ChatController> chatControllerProvider;
  private MembersInjector<KeenHelper> keenHelperMembersInjector;
  private Provider<KeenHelper> keenHelperProvider;
  /**
   * The custom-items provider and FlowUtils are unscoped, while LocalTimelineManager and
   * TimeLineAgregator are cached once per component.
   */
  private MembersInjector<TimeLineCustomItemsProvider> timeLineCustomItemsProviderMembersInjector;
  private Provider<TimeLineCustomItemsProvider> timeLineCustomItemsProvider;
  private Provider<LocalTimelineManager> localTimelineManagerProvider;
  private Provider<TimeLineAgregator> timeLineAgregatorProvider;
  private Provider<FlowUtils> flowUtilsProvider;
  private MembersInjector<InsightsActivity> insightsActivityMembersInjector;
  /**
   * None of these controllers is cached, so each get() builds a new one, though they all sit on
   * the same cached BriefcaseHelper and other cached services they depend on.
   */
  private Provider<BookmarkController> bookmarkControllerProvider;
  private Provider<SessionReminderController> sessionReminderControllerProvider;
  private MembersInjector<GuideActionFabController> guideActionFabControllerMembersInjector;
  private Provider<GuideActionFabController> guideActionFabControllerProvider;
  private Provider<RatingPanelController> ratingPanelControllerProvider;
  private MembersInjector<AttendeeInfoController> attendeeInfoControllerMembersInjector;
  private Provider<AttendeeInfoController> attendeeInfoControllerProvider;
  private MembersInjector<AttendeeSocialController> attendeeSocialControllerMembersInjector;
  private Provider<AttendeeSocialController> attendeeSocialControllerProvider;
  /**
   * Injectors for the activity hierarchy; several are built on top of one another in initialize,
   * so one inject call can fill fields declared at several class levels.
   */
  private MembersInjector<BaseAppActivity> baseAppActivityMembersInjector;
  private MembersInjector<BaseMainActivity> baseMainActivityMembersInjector;
  private MembersInjector<BaseNavigationDrawerActivity> baseNavigationDrawerActivityMembersInjector;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<GuideActivity> guideActivityMembersInjector;
  private MembersInjector<ModalActivity> modalActivityMembersInjector;
  private MembersInjector<ModalEventActivity> modalEventActivityMembersInjector;
  private MembersInjector<SingleActivity> singleActivityMembersInjector;
  private MembersInjector<AccessCodeActivity> accessCodeActivityMembersInjector;
  private MembersInjector<FullScreenActivity> fullScreenActivityMembersInjector;
  private MembersInjector<LogoutActivity> logoutActivityMembersInjector;
  /**
   * Fragment injectors, one per inject overload, plus shared base-class injectors for posts,
   * features, details, login and logout that several of them wrap.
   */
  private MembersInjector<AccessCodeFragment> accessCodeFragmentMembersInjector;
  private MembersInjector<AdsGalleryFragment> adsGalleryFragmentMembersInjector;
  private MembersInjector<AttendeeFragment> attendeeFragmentMembersInjector;
  private MembersInjector<EventCardFragment> eventCardFragmentMembersInjector;
  private MembersInjector<EventCodeFragment> eventCodeFragmentMembersInjector;
  private MembersInjector<EventsListFragment> eventsListFragmentMembersInjector;
  private MembersInjector<FavoritesNotesByEventFragment> favoritesNotesByEventFragmentMembersInjector;
  private MembersInjector<MentionsFragment> mentionsFragmentMembersInjector;
  private MembersInjector<PostDetailsFragment> postDetailsFragmentMembersInjector;
  private MembersInjector<PoweredByBrivivelFragment> poweredByBrivivelFragmentMembersInjector;
  private MembersInjector<RatingFragment> ratingFragmentMembersInjector;
  private MembersInjector<SocialButtonsFragment> socialButtonsFragmentMembersInjector;
  private MembersInjector<FavoritesFragment> favoritesFragmentMembersInjector;
  private MembersInjector<FavoritesNotesPagerFragment> favoritesNotesPagerFragmentMembersInjector;
  private MembersInjector<BasePostFragment> basePostFragmentMembersInjector;
  private MembersInjector<EditMessageFragment> editMessageFragmentMembersInjector;
  private MembersInjector<SendMessageFragment> sendMessageFragmentMembersInjector;
  /**
   * One AbstractFeatureFragment injector per generic argument; the four are built from identical
   * providers and differ only in their type parameter.
   */
  private MembersInjector<AbstractFeatureFragment<AboutFeature>> abstractFeatureFragmentMembersInjector;
  private MembersInjector<AboutListFragment> aboutListFragmentMembersInjector;
  private MembersInjector<AbstractFeatureFragment<ExhibitorsFeature>> abstractFeatureFragmentMembersInjector1;
  private MembersInjector<ExhibitorsFragment> exhibitorsFragmentMembersInjector;
  private MembersInjector<AbstractFeatureFragment<SpeakersFeature>> abstractFeatureFragmentMembersInjector2;
  private MembersInjector<SpeakersFragment> speakersFragmentMembersInjector;
  private MembersInjector<AbstractFeatureFragment<SponsorsFeature>> abstractFeatureFragmentMembersInjector3;
  private MembersInjector<SponsorsFragment> sponsorsFragmentMembersInjector;
  /**
   * Two details-fragment injectors over the same providers: a Sponsor-typed one, and an untyped
   * one shared by speaker and exhibitor details.
   */
  private MembersInjector<BaseDetailsFragment<Sponsor>> baseDetailsFragmentMembersInjector;
  private MembersInjector<BaseDetailsFragment> baseDetailsFragmentMembersInjector1;
  private MembersInjector<SponsorDetailsFragment> sponsorDetailsFragmentMembersInjector;
  private MembersInjector<SpeakerDetailsFragment> speakerDetailsFragmentMembersInjector;
  private MembersInjector<ExhibitorDetailsFragment> exhibitorDetailsFragmentMembersInjector;
  private MembersInjector<ExhibitMapQueryFragment> exhibitMapQueryFragmentMembersInjector;
  private MembersInjector<NewsQueryFragment> newsQueryFragmentMembersInjector;
  private MembersInjector<GuideDashboardGridFragment> guideDashboardGridFragmentMembersInjector;
  private MembersInjector<GuideDashboardListFragment> guideDashboardListFragmentMembersInjector;
  private MembersInjector<InteractiveMapFeatureFragment> interactiveMapFeatureFragmentMembersInjector;
  private MembersInjector<InteractiveMapFragment> interactiveMapFragmentMembersInjector;
  private MembersInjector<MapListFragment> mapListFragmentMembersInjector;
  private MembersInjector<PlaceFragment> placeFragmentMembersInjector;
  private MembersInjector<TweetDetailsFragment> tweetDetailsFragmentMembersInjector;
  private MembersInjector<AttendeeFilteredListFragment> attendeeFilteredListFragmentMembersInjector;
  private MembersInjector<MapsFilteredListFragment> mapsFilteredListFragmentMembersInjector;
  private MembersInjector<ScheduleFilteredListFragment> scheduleFilteredListFragmentMembersInjector;
  private MembersInjector<AddTagFragment> addTagFragmentMembersInjector;
  private MembersInjector<NewNoteFragment> newNoteFragmentMembersInjector;
  private MembersInjector<NotesFragment> notesFragmentMembersInjector;
  private MembersInjector<ViewNoteFragment> viewNoteFragmentMembersInjector;
  private MembersInjector<ChangeEmailFragment> changeEmailFragmentMembersInjector;
  private MembersInjector<AddEmailFragment> addEmailFragmentMembersInjector;
  private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;
  private MembersInjector<BaseLoginFragment> baseLoginFragmentMembersInjector;
  private MembersInjector<ProfileVerificationFragment> profileVerificationFragmentMembersInjector;
  private MembersInjector<ResetPasswordStep1Fragment> resetPasswordStep1FragmentMembersInjector;
  private MembersInjector<ResetPasswordStep2Fragment> resetPasswordStep2FragmentMembersInjector;
  private MembersInjector<SignupFragment> signupFragmentMembersInjector;
  private MembersInjector<AttendeeProfileFragment> attendeeProfileFragmentMembersInjector;
  private MembersInjector<DayFragment> dayFragmentMembersInjector;
  private MembersInjector<MyScheduleFragment> myScheduleFragmentMembersInjector;
  private MembersInjector<SchedulePagerFragment> schedulePagerFragmentMembersInjector;
  private MembersInjector<SessionFragment> sessionFragmentMembersInjector;
  private MembersInjector<SessionPollsFragment> sessionPollsFragmentMembersInjector;
  private MembersInjector<BaseLogoutFragment> baseLogoutFragmentMembersInjector;
  private MembersInjector<AppSettingsFragment> appSettingsFragmentMembersInjector;
  private MembersInjector<BadgePanelFragment> badgePanelFragmentMembersInjector;
  private MembersInjector<DevicesManageFragment> devicesManageFragmentMembersInjector;
  private MembersInjector<NotificationSettingsFragment> notificationSettingsFragmentMembersInjector;
  private MembersInjector<ProfileSettingsFragment> profileSettingsFragmentMembersInjector;
  private MembersInjector<SocialPanelFragment> socialPanelFragmentMembersInjector;
  private MembersInjector<LeftMenuFragment> leftMenuFragmentMembersInjector;
  private MembersInjector<NotificationCenterFragment> notificationCenterFragmentMembersInjector;
  private MembersInjector<SearchFragment> searchFragmentMembersInjector;
  private MembersInjector<ChatFragment> chatFragmentMembersInjector;
  private MembersInjector<TimeLineFragment> timeLineFragmentMembersInjector;
  private MembersInjector<ContactScanFragment> contactScanFragmentMembersInjector;
  private MembersInjector<ConverstationsFragment> converstationsFragmentMembersInjector;
  private MembersInjector<LikesListFragment> likesListFragmentMembersInjector;
  private MembersInjector<PhotoDetailsFragment> photoDetailsFragmentMembersInjector;
  private MembersInjector<WebViewFragment> webViewFragmentMembersInjector;
  /**
   * Adapter injectors; the TimeLineAdapter one is simply the BaseSocialContentAdapter injector
   * reused.
   */
  private MembersInjector<AttendeeAdapter> attendeeAdapterMembersInjector;
  private MembersInjector<FeatureBriefcaseAdapter> featureBriefcaseAdapterMembersInjector;
  private MembersInjector<BaseSocialContentAdapter> baseSocialContentAdapterMembersInjector;
  private MembersInjector<TimeLineAdapter> timeLineAdapterMembersInjector;

  /**
   * assert checks only when assertions are enabled; a null builder would otherwise fail at the
   * first builder field read inside initialize.
   */
  private DaggerAppStageComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating a component; the returned Builder needs an AppStageModule and a
   * SystemComponent before build() will succeed.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignments run in dependency order: each create(...) call receives the current value of the
   * provider fields it names, so moving a line above the assignment of a provider it uses would
   * hand that factory null. The builder parameter is final because the anonymous factories below
   * capture it.
   */
  private void initialize(final Builder builder) {  
    // The SystemComponent is read from the builder once, when this factory is created; every get()
    // then calls appContext() on it, and a null reply throws NullPointerException instead of
    // reaching a consumer.
    this.appContextProvider = new Factory<Context>() {
      private final SystemComponent systemComponent = builder.systemComponent;
      @Override public Context get() {
        Context provided = systemComponent.appContext();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Mapper bridge, passed to most of the clients, datasets and injectors below.
    this.objectMapperProvider = new Factory<ObjectMapper>() {
      private final SystemComponent systemComponent = builder.systemComponent;
      @Override public ObjectMapper get() {
        ObjectMapper provided = systemComponent.objectMapper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Handler bridge, handed to the persistence engine and to every reactive dataset built here.
    this.commitHandlerProvider = new Factory<Handler>() {
      private final SystemComponent systemComponent = builder.systemComponent;
      @Override public Handler get() {
        Handler provided = systemComponent.commitHandler();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // OkHttp bridge; the AsyncHttpClient, LocalTimelineManager and the exhibit map, interactive
    // map and badge panel fragment injectors take it directly.
    this.okHttpClientProvider = new Factory<OkHttpClient>() {
      private final SystemComponent systemComponent = builder.systemComponent;
      @Override public OkHttpClient get() {
        OkHttpClient provided = systemComponent.okHttpClient();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The module factories capture builder.appStageModule at this point, so that module must
    // already be set, which build() verifies before constructing.
    this.provideAppIdProvider = AppStageModule_ProvideAppIdFactory.create(builder.appStageModule);
    this.provideApiKeyProvider = AppStageModule_ProvideApiKeyFactory.create(builder.appStageModule);
    // Both stores depend only on context and app id; ScopedProvider keeps the first
    // SharedPreferences each returns, so later get() calls never reach the module again.
    this.providePreferencesProvider = ScopedProvider.create(AppStageModule_ProvidePreferencesFactory.create(builder.appStageModule, appContextProvider, provideAppIdProvider));
    this.provideAppSharedPrefsProvider = ScopedProvider.create(AppStageModule_ProvideAppSharedPrefsFactory.create(builder.appStageModule, appContextProvider, provideAppIdProvider));
    this.appMetadataHelperProvider = AppMetadataHelper_Factory.create(appContextProvider);
    // Neither this provider nor the helper provider is cached, so the flag is never stored here:
    // every get() goes back to the module with a helper.
    this.provideIsSingleProvider = AppStageModule_ProvideIsSingleFactory.create(builder.appStageModule, appMetadataHelperProvider);
    // The event id is cached after its first computation from the isSingle flag and the app id, so
    // a later change in what the flag would return no longer affects it.
    this.provideEventIdProvider = ScopedProvider.create(AppStageModule_ProvideEventIdFactory.create(builder.appStageModule, provideIsSingleProvider, provideAppIdProvider));
    // The app-stage id is derived from the module and the app id alone and then cached; the REST
    // client, HoustonProvider and briefcase event id all read this one value.
    this.provideAppStageIdProvider = ScopedProvider.create(AppStageModule_ProvideAppStageIdFactory.create(builder.appStageModule, provideAppIdProvider));
    // Cached once from the cached app-stage id, the app id and the uncached isSingle flag;
    // bookmark and reminder controllers, the reminder helper and several note, tag and feature
    // fragments read it.
    this.provideBriefcaseEventIdProvider = ScopedProvider.create(AppStageModule_ProvideBriefcaseEventIdFactory.create(builder.appStageModule, provideAppStageIdProvider, provideAppIdProvider, provideIsSingleProvider));
    // restApiModule cannot be null here because build() supplies a default RestApiModule when none
    // was set.
    this.provideClientProvider = ScopedProvider.create(RestApiModule_ProvideClientFactory.create(builder.restApiModule, objectMapperProvider, provideAppStageIdProvider));
    // Unscoped, so NewsQueryFragment receives a freshly built RSS client on each injection.
    this.provideRssClientProvider = RestApiModule_ProvideRssClientFactory.create(builder.restApiModule, objectMapperProvider);
    this.asyncHttpClientProvider = AsyncHttpClient_Factory.create(objectMapperProvider, okHttpClientProvider);
    // Unscoped: each get() builds a new RpcApiClient; the cached SocialProvider is the only
    // binding in this graph that is given this provider.
    this.rpcApiClientProvider = RpcApiClient_Factory.create(asyncHttpClientProvider, objectMapperProvider);
    // An uncached PersistenceManager over the two cached preference stores; SocialProvider and
    // HoustonProvider each receive one.
    this.persistenceManagerProvider = PersistenceManager_Factory.create(provideAppSharedPrefsProvider, providePreferencesProvider);
    // AccessManager needs only the context; it is cached, so SocialProvider, HoustonProvider and
    // SplashActivity all share the same instance.
    this.accessManagerProvider = ScopedProvider.create(AccessManager_Factory.create(appContextProvider));
    // Fills SocialProvider's injected fields from the access manager, mapper and context after
    // construction; it must exist before the factory on the next line captures it.
    this.socialProviderMembersInjector = SocialProvider_MembersInjector.create(accessManagerProvider, objectMapperProvider, appContextProvider);
    // SocialProvider is cached and is a dependency of most services below, so this line must stay
    // ahead of them; its factory is given the app id, API key, event id, isSingle flag, RPC client
    // and persistence providers.
    this.socialProvider = ScopedProvider.create(SocialProvider_Factory.create(socialProviderMembersInjector, provideAppIdProvider, provideApiKeyProvider, provideEventIdProvider, provideIsSingleProvider, rpcApiClientProvider, persistenceManagerProvider));
    // BriefcaseHelper is cached and depends on SocialProvider, so its first get() also triggers
    // creation of the SocialProvider if nothing has requested it yet.
    this.briefcaseHelperProvider = ScopedProvider.create(BriefcaseHelper_Factory.create(provideAppSharedPrefsProvider, objectMapperProvider, socialProvider));
    // The engine's factory on the next line takes only this injector, so all its dependencies
    // arrive through injected fields: both preference stores, the mapper and the commit handler.
    this.reactivePersistenceEngineMembersInjector = ReactivePersistenceEngine_MembersInjector.create(providePreferencesProvider, provideAppSharedPrefsProvider, objectMapperProvider, commitHandlerProvider);
    // Not cached; the facade below is the only binding given this provider.
    this.reactivePersistenceEngineProvider = ReactivePersistenceEngine_Factory.create(reactivePersistenceEngineMembersInjector);
    // HoustonProvider is cached and built from the cached REST client and access manager, its own
    // PersistenceManager, the mapper, the app id and the app-stage id.
    this.houstonProvider = ScopedProvider.create(HoustonProvider_Factory.create(appContextProvider, provideClientProvider, accessManagerProvider, persistenceManagerProvider, objectMapperProvider, provideAppIdProvider, provideAppStageIdProvider));
    this.reactiveDataFacadeMembersInjector = ReactiveDataFacade_MembersInjector.create(provideAppSharedPrefsProvider, providePreferencesProvider);
    // The facade is cached and combines SocialProvider, HoustonProvider, the mapper and the engine
    // provider, with both preference stores arriving through its injector.
    this.reactiveDataFacadeProvider = ScopedProvider.create(ReactiveDataFacade_Factory.create(reactiveDataFacadeMembersInjector, socialProvider, houstonProvider, objectMapperProvider, reactivePersistenceEngineProvider));
    this.reminderHelperMembersInjector = ReminderHelper_MembersInjector.create(houstonProvider, briefcaseHelperProvider, appContextProvider, provideBriefcaseEventIdProvider, provideAppIdProvider);
    // ReminderHelper's factory takes only the injector above, so Houston, the briefcase helper,
    // context and both ids arrive as fields; it is not cached, so GuideActivity and the
    // notification center each get their own.
    this.reminderHelperProvider = ReminderHelper_Factory.create(reminderHelperMembersInjector);
    // noOp() marks a superclass level that contributes no injected fields; the dataset factory
    // still takes a members injector argument for that level.
    this.badgeTagsReactiveDatasetProvider = ScopedProvider.create(BadgeTagsReactiveDataset_Factory.create(MembersInjectors.<BadgeTagsReactiveDataset>noOp(), provideAppSharedPrefsProvider, socialProvider, objectMapperProvider, commitHandlerProvider));
    this.chatReactiveDatasetProvider = ScopedProvider.create(ChatReactiveDataset_Factory.create(MembersInjectors.<ChatReactiveDataset>noOp(), provideAppSharedPrefsProvider, objectMapperProvider, commitHandlerProvider, socialProvider, briefcaseHelperProvider));
    // The first argument covers the ReactivePersistentDataset superclass, which injects nothing;
    // the dataset's own injected field comes from SocialProvider.
    this.hubSettingsReactiveDatasetMembersInjector = HubSettingsReactiveDataset_MembersInjector.create(MembersInjectors.<ReactivePersistentDataset<HubSettings, Void>>noOp(), socialProvider);
    // Not wrapped in ScopedProvider, so each consumer of hub settings gets a separate dataset
    // instance, all built on the same cached preferences and the shared mapper and handler.
    this.hubSettingsReactiveDatasetProvider = HubSettingsReactiveDataset_Factory.create(hubSettingsReactiveDatasetMembersInjector, providePreferencesProvider, objectMapperProvider, commitHandlerProvider);
    this.leaderboardReactiveDatasetMembersInjector = LeaderboardReactiveDataset_MembersInjector.create(MembersInjectors.<ReactivePersistentDataset<List<Score>, Void>>noOp(), socialProvider);
    // Unlike hub settings, the leaderboard, my-attendee and profile datasets are cached after
    // their first creation.
    this.leaderboardReactiveDatasetProvider = ScopedProvider.create(LeaderboardReactiveDataset_Factory.create(leaderboardReactiveDatasetMembersInjector, providePreferencesProvider, objectMapperProvider, commitHandlerProvider));
    this.myAttendeeDatasetMembersInjector = MyAttendeeDataset_MembersInjector.create(MembersInjectors.<ReactivePersistentDataset<Attendee, Void>>noOp(), socialProvider);
    this.myAttendeeDatasetProvider = ScopedProvider.create(MyAttendeeDataset_Factory.create(myAttendeeDatasetMembersInjector, providePreferencesProvider, objectMapperProvider, commitHandlerProvider));
    // Personal schedules takes SocialProvider as a factory input rather than through an injected
    // field, unlike the three datasets around it.
    this.personalSchedulesDatasetProvider = ScopedProvider.create(PersonalSchedulesDataset_Factory.create(MembersInjectors.<PersonalSchedulesDataset>noOp(), socialProvider, providePreferencesProvider, objectMapperProvider, commitHandlerProvider));
    this.profileReactiveDatasetMembersInjector = ProfileReactiveDataset_MembersInjector.create(MembersInjectors.<ReactivePersistentDataset<Profile, Void>>noOp(), socialProvider);
    // The profile dataset uses the other preference store, provideAppSharedPrefsProvider, whereas
    // leaderboard and my-attendee use providePreferencesProvider.
    this.profileReactiveDatasetProvider = ScopedProvider.create(ProfileReactiveDataset_Factory.create(profileReactiveDatasetMembersInjector, provideAppSharedPrefsProvider, objectMapperProvider, commitHandlerProvider));
    // Written out by hand rather than through a create() factory: it reads the provider fields
    // only when get() runs, so it does not depend on their assignment order, and it builds a new
    // dataset on every call.
    this.timelinePollsReactiveDatasetProvider = new Factory<TimelinePollsReactiveDataset>() {
      @Override public TimelinePollsReactiveDataset get() {
        return new TimelinePollsReactiveDataset(providePreferencesProvider.get(), objectMapperProvider.get(), commitHandlerProvider.get(), socialProvider.get());
      }
    };
    // The chat controller's dependencies arrive only through injected fields, and the chat dataset
    // it receives is the cached one shared with the chat and conversation fragments.
    this.chatControllerMembersInjector = ChatController_MembersInjector.create(socialProvider, chatReactiveDatasetProvider);
    this.chatControllerProvider = ChatController_Factory.create(chatControllerMembersInjector);
    // KeenHelper's injector fills the event id and both preference stores; its BaseKeenHelper
    // level injects nothing.
    this.keenHelperMembersInjector = KeenHelper_MembersInjector.create(MembersInjectors.<BaseKeenHelper>noOp(), provideEventIdProvider, provideAppSharedPrefsProvider, providePreferencesProvider);
    // Cached, so every activity and fragment given a KeenHelper shares one, built with the app id
    // as its factory input.
    this.keenHelperProvider = ScopedProvider.create(KeenHelper_Factory.create(keenHelperMembersInjector, provideAppIdProvider));
    this.timeLineCustomItemsProviderMembersInjector = TimeLineCustomItemsProvider_MembersInjector.create(profileReactiveDatasetProvider, providePreferencesProvider, objectMapperProvider);
    // The custom-items provider is unscoped, but TimeLineAgregator is its only user here and,
    // being cached, asks for it through a single build.
    this.timeLineCustomItemsProvider = TimeLineCustomItemsProvider_Factory.create(timeLineCustomItemsProviderMembersInjector);
    // LocalTimelineManager is cached and shared by the aggregator, the edit and send post
    // fragments, the timeline and photo fragments and the social-content adapters.
    this.localTimelineManagerProvider = ScopedProvider.create(LocalTimelineManager_Factory.create(appContextProvider, socialProvider, reactiveDataFacadeProvider, myAttendeeDatasetProvider, okHttpClientProvider));
    // Built once from eleven providers; the polls provider passed in is the hand-written uncached
    // one, and the custom-items provider must already be assigned when this line runs.
    this.timeLineAgregatorProvider = ScopedProvider.create(TimeLineAgregator_Factory.create(houstonProvider, myAttendeeDatasetProvider, reactiveDataFacadeProvider, hubSettingsReactiveDatasetProvider, socialProvider, timeLineCustomItemsProvider, providePreferencesProvider, objectMapperProvider, briefcaseHelperProvider, localTimelineManagerProvider, timelinePollsReactiveDatasetProvider));
    // Unscoped FlowUtils; each injection receives its own instance over the cached profile and
    // my-attendee datasets.
    this.flowUtilsProvider = FlowUtils_Factory.create(provideIsSingleProvider, profileReactiveDatasetProvider, myAttendeeDatasetProvider);
    // InsightsActivity's own chain starts at AppCompatActivity, so it receives only the app id and
    // isSingle flag, none of the BaseAppActivity fields.
    this.insightsActivityMembersInjector = InsightsActivity_MembersInjector.create(MembersInjectors.<AppCompatActivity>noOp(), provideAppIdProvider, provideIsSingleProvider);
    // Bookmark and reminder controllers are uncached; for example, two fragments injected with a
    // BookmarkController hold two distinct objects that both use the single cached
    // BriefcaseHelper.
    this.bookmarkControllerProvider = BookmarkController_Factory.create(briefcaseHelperProvider, provideBriefcaseEventIdProvider);
    this.sessionReminderControllerProvider = SessionReminderController_Factory.create(briefcaseHelperProvider, provideBriefcaseEventIdProvider);
    // Each GuideActionFabController receives its own fresh bookmark and reminder controllers
    // through injected fields, plus the cached BriefcaseHelper and context.
    this.guideActionFabControllerMembersInjector = GuideActionFabController_MembersInjector.create(bookmarkControllerProvider, sessionReminderControllerProvider, briefcaseHelperProvider, appContextProvider);
    this.guideActionFabControllerProvider = GuideActionFabController_Factory.create(guideActionFabControllerMembersInjector);
    // RatingPanelController takes eight inputs, among them the uncached FlowUtils,
    // AppMetadataHelper and hub settings dataset and the cached event id.
    this.ratingPanelControllerProvider = RatingPanelController_Factory.create(socialProvider, profileReactiveDatasetProvider, reactiveDataFacadeProvider, briefcaseHelperProvider, appMetadataHelperProvider, flowUtilsProvider, provideEventIdProvider, hubSettingsReactiveDatasetProvider);
    this.attendeeInfoControllerMembersInjector = AttendeeInfoController_MembersInjector.create(flowUtilsProvider, myAttendeeDatasetProvider, badgeTagsReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, leaderboardReactiveDatasetProvider);
    // AttendeeInfoController and AttendeeSocialController are filled entirely by field injection;
    // both are uncached and are handed to AttendeeProfileFragment.
    this.attendeeInfoControllerProvider = AttendeeInfoController_Factory.create(attendeeInfoControllerMembersInjector);
    this.attendeeSocialControllerMembersInjector = AttendeeSocialController_MembersInjector.create(profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, flowUtilsProvider, socialProvider, objectMapperProvider);
    this.attendeeSocialControllerProvider = AttendeeSocialController_Factory.create(attendeeSocialControllerMembersInjector);
    // Base of the activity chain: the BaseActivity level contributes nothing, and this level
    // injects from the Houston, social, Keen, briefcase, metadata and app-shared preference
    // providers.
    this.baseAppActivityMembersInjector = BaseAppActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), houstonProvider, socialProvider, keenHelperProvider, briefcaseHelperProvider, appMetadataHelperProvider, provideAppSharedPrefsProvider);
    // delegatingTo reuses the BaseAppActivity injector for the BaseMainWtfActivity level, so
    // BaseMainActivity fields are filled on top of the BaseAppActivity ones; the injector above
    // must be assigned first.
    this.baseMainActivityMembersInjector = BaseMainActivity_MembersInjector.create(MembersInjectors.<BaseMainWtfActivity>delegatingTo(baseAppActivityMembersInjector), appMetadataHelperProvider, socialProvider, profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider);
    // Third level of the chain; tracing inject(MainActivity): the drawer injector hands off to the
    // BaseMainActivity injector, which hands off to the BaseAppActivity one, whose BaseActivity
    // step does nothing, and each level then sets its own fields.
    this.baseNavigationDrawerActivityMembersInjector = BaseNavigationDrawerActivity_MembersInjector.create(baseMainActivityMembersInjector, appMetadataHelperProvider, provideEventIdProvider, provideAppIdProvider);
    // SplashActivity does not use the BaseAppActivity chain; it lists its own eight providers,
    // starting from an AppCompatActivity level that injects nothing.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(MembersInjectors.<AppCompatActivity>noOp(), houstonProvider, socialProvider, keenHelperProvider, appMetadataHelperProvider, hubSettingsReactiveDatasetProvider, profileReactiveDatasetProvider, accessManagerProvider, provideAppSharedPrefsProvider);
    // MainActivity declares nothing further, so its injector is the drawer injector reused
    // unchanged.
    this.mainActivityMembersInjector = MembersInjectors.<MainActivity>delegatingTo(baseNavigationDrawerActivityMembersInjector);
    // GuideActivity builds on the BaseMainActivity level, not the drawer level, adding the
    // reminder helper and the hub settings dataset.
    this.guideActivityMembersInjector = GuideActivity_MembersInjector.create(baseMainActivityMembersInjector, reminderHelperProvider, hubSettingsReactiveDatasetProvider);
    // These five activities add no fields of their own and receive exactly the BaseAppActivity
    // set.
    this.modalActivityMembersInjector = MembersInjectors.<ModalActivity>delegatingTo(baseAppActivityMembersInjector);
    this.modalEventActivityMembersInjector = MembersInjectors.<ModalEventActivity>delegatingTo(baseAppActivityMembersInjector);
    this.singleActivityMembersInjector = MembersInjectors.<SingleActivity>delegatingTo(baseAppActivityMembersInjector);
    this.accessCodeActivityMembersInjector = MembersInjectors.<AccessCodeActivity>delegatingTo(baseAppActivityMembersInjector);
    this.fullScreenActivityMembersInjector = MembersInjectors.<FullScreenActivity>delegatingTo(baseAppActivityMembersInjector);
    // LogoutActivity adds one field from the app-shared preference store on top of the
    // BaseAppActivity set.
    this.logoutActivityMembersInjector = LogoutActivity_MembersInjector.create(baseAppActivityMembersInjector, provideAppSharedPrefsProvider);
    // BaseAppFragment injects nothing, so each fragment injector that starts from its noOp() sets
    // only the fields its own class declares.
    this.accessCodeFragmentMembersInjector = AccessCodeFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), provideAppIdProvider, provideIsSingleProvider, houstonProvider, provideAppSharedPrefsProvider, hubSettingsReactiveDatasetProvider);
    this.adsGalleryFragmentMembersInjector = AdsGalleryFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), objectMapperProvider, keenHelperProvider);
    this.attendeeFragmentMembersInjector = AttendeeFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), flowUtilsProvider, reactiveDataFacadeProvider, bookmarkControllerProvider, badgeTagsReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, leaderboardReactiveDatasetProvider, providePreferencesProvider);
    this.eventCardFragmentMembersInjector = EventCardFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), provideAppIdProvider, provideEventIdProvider, provideAppSharedPrefsProvider, keenHelperProvider, socialProvider, houstonProvider, reactiveDataFacadeProvider, profileReactiveDatasetProvider);
    this.eventCodeFragmentMembersInjector = EventCodeFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), reactiveDataFacadeProvider);
    // EventsListFragment starts from SearchableFragment rather than BaseAppFragment; that level
    // injects nothing here either.
    this.eventsListFragmentMembersInjector = EventsListFragment_MembersInjector.create(MembersInjectors.<SearchableFragment>noOp(), provideAppIdProvider, houstonProvider, reactiveDataFacadeProvider, provideAppSharedPrefsProvider);
    this.favoritesNotesByEventFragmentMembersInjector = FavoritesNotesByEventFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), provideAppIdProvider, provideIsSingleProvider, briefcaseHelperProvider, reactiveDataFacadeProvider, appMetadataHelperProvider, profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider);
    this.mentionsFragmentMembersInjector = MentionsFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), reactiveDataFacadeProvider, hubSettingsReactiveDatasetProvider);
    this.postDetailsFragmentMembersInjector = PostDetailsFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), socialProvider, reactiveDataFacadeProvider, myAttendeeDatasetProvider, hubSettingsReactiveDatasetProvider, keenHelperProvider, flowUtilsProvider);
    this.poweredByBrivivelFragmentMembersInjector = PoweredByBrivivelFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), houstonProvider, profileReactiveDatasetProvider);
    this.ratingFragmentMembersInjector = RatingFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), socialProvider, hubSettingsReactiveDatasetProvider, provideBriefcaseEventIdProvider);
    this.socialButtonsFragmentMembersInjector = SocialButtonsFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), hubSettingsReactiveDatasetProvider);
    // Favourites takes nine providers, including both uncached controllers, so each injection
    // creates a new bookmark controller and a new session reminder controller.
    this.favoritesFragmentMembersInjector = FavoritesFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), keenHelperProvider, houstonProvider, reactiveDataFacadeProvider, profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, appMetadataHelperProvider, briefcaseHelperProvider, bookmarkControllerProvider, sessionReminderControllerProvider);
    this.favoritesNotesPagerFragmentMembersInjector = FavoritesNotesPagerFragment_MembersInjector.create(MembersInjectors.<SearchableFragment>noOp(), appContextProvider, provideBriefcaseEventIdProvider, appMetadataHelperProvider, briefcaseHelperProvider, houstonProvider, reactiveDataFacadeProvider, personalSchedulesDatasetProvider);
    // Shared base for the post-writing fragments: the edit and send injectors below both wrap it,
    // so it must be assigned before them.
    this.basePostFragmentMembersInjector = BasePostFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), profileReactiveDatasetProvider);
    // Adds LocalTimelineManager to the base post fields; the send injector adds hub settings as
    // well.
    this.editMessageFragmentMembersInjector = EditMessageFragment_MembersInjector.create(basePostFragmentMembersInjector, localTimelineManagerProvider);
    this.sendMessageFragmentMembersInjector = SendMessageFragment_MembersInjector.create(basePostFragmentMembersInjector, localTimelineManagerProvider, hubSettingsReactiveDatasetProvider);
    // AboutListFragment adds nothing, so the next line reuses this About-typed feature injector
    // directly.
    this.abstractFeatureFragmentMembersInjector = AbstractFeatureFragment_MembersInjector.<AboutFeature>create(MembersInjectors.<SearchableFragment>noOp(), houstonProvider, bookmarkControllerProvider, provideBriefcaseEventIdProvider, hubSettingsReactiveDatasetProvider);
    this.aboutListFragmentMembersInjector = MembersInjectors.<AboutListFragment>delegatingTo(abstractFeatureFragmentMembersInjector);
    this.abstractFeatureFragmentMembersInjector1 = AbstractFeatureFragment_MembersInjector.<ExhibitorsFeature>create(MembersInjectors.<SearchableFragment>noOp(), houstonProvider, bookmarkControllerProvider, provideBriefcaseEventIdProvider, hubSettingsReactiveDatasetProvider);
    // Exhibitors, speakers and sponsors each wrap their own feature injector, cast by delegatingTo
    // to the SearchableFeatureFragment level, and add one more BookmarkController field filled
    // from the same uncached provider.
    this.exhibitorsFragmentMembersInjector = ExhibitorsFragment_MembersInjector.create(MembersInjectors.<SearchableFeatureFragment<Exhibitor, ExhibitorsFeature>>delegatingTo(abstractFeatureFragmentMembersInjector1), bookmarkControllerProvider);
    this.abstractFeatureFragmentMembersInjector2 = AbstractFeatureFragment_MembersInjector.<SpeakersFeature>create(MembersInjectors.<SearchableFragment>noOp(), houstonProvider, bookmarkControllerProvider, provideBriefcaseEventIdProvider, hubSettingsReactiveDatasetProvider);
    this.speakersFragmentMembersInjector = SpeakersFragment_MembersInjector.create(MembersInjectors.<SearchableFeatureFragment<Speaker, SpeakersFeature>>delegatingTo(abstractFeatureFragmentMembersInjector2), bookmarkControllerProvider);
    this.abstractFeatureFragmentMembersInjector3 = AbstractFeatureFragment_MembersInjector.<SponsorsFeature>create(MembersInjectors.<SearchableFragment>noOp(), houstonProvider, bookmarkControllerProvider, provideBriefcaseEventIdProvider, hubSettingsReactiveDatasetProvider);
    this.sponsorsFragmentMembersInjector = SponsorsFragment_MembersInjector.create(MembersInjectors.<SearchableFeatureFragment<Sponsor, SponsorsFeature>>delegatingTo(abstractFeatureFragmentMembersInjector3), bookmarkControllerProvider);
    // Used by sponsor details only; its type argument matches SponsorDetailsFragment's superclass.
    this.baseDetailsFragmentMembersInjector = BaseDetailsFragment_MembersInjector.<Sponsor>create(MembersInjectors.<BaseAppFragment>noOp(), ratingPanelControllerProvider, sessionReminderControllerProvider, bookmarkControllerProvider, guideActionFabControllerProvider, houstonProvider, keenHelperProvider, hubSettingsReactiveDatasetProvider, personalSchedulesDatasetProvider);
    // The untyped cast lets one details injector serve fragments of other item types; speaker and
    // exhibitor details share it, and it is built from the same eight providers as the
    // Sponsor-typed one.
    this.baseDetailsFragmentMembersInjector1 = (MembersInjector) BaseDetailsFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), ratingPanelControllerProvider, sessionReminderControllerProvider, bookmarkControllerProvider, guideActionFabControllerProvider, houstonProvider, keenHelperProvider, hubSettingsReactiveDatasetProvider, personalSchedulesDatasetProvider);
    this.sponsorDetailsFragmentMembersInjector = MembersInjectors.<SponsorDetailsFragment>delegatingTo(baseDetailsFragmentMembersInjector);
    this.speakerDetailsFragmentMembersInjector = MembersInjectors.<SpeakerDetailsFragment>delegatingTo(baseDetailsFragmentMembersInjector1);
    this.exhibitorDetailsFragmentMembersInjector = MembersInjectors.<ExhibitorDetailsFragment>delegatingTo(baseDetailsFragmentMembersInjector1);
    // Query fragments start from a BaseQueryFragment level that injects nothing; the exhibit map
    // takes the system OkHttp client, and the news fragment below takes the uncached RSS client.
    this.exhibitMapQueryFragmentMembersInjector = ExhibitMapQueryFragment_MembersInjector.create(MembersInjectors.<BaseQueryFragment>noOp(), okHttpClientProvider);
    this.newsQueryFragmentMembersInjector = NewsQueryFragment_MembersInjector.create(MembersInjectors.<BaseQueryFragment>noOp(), provideRssClientProvider);
    this.guideDashboardGridFragmentMembersInjector = GuideDashboardGridFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), appMetadataHelperProvider);
    this.guideDashboardListFragmentMembersInjector = GuideDashboardListFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), appMetadataHelperProvider);
    this.interactiveMapFeatureFragmentMembersInjector = InteractiveMapFeatureFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), personalSchedulesDatasetProvider, houstonProvider);
    this.interactiveMapFragmentMembersInjector = InteractiveMapFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), okHttpClientProvider, keenHelperProvider);
    this.mapListFragmentMembersInjector = MapListFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), bookmarkControllerProvider, keenHelperProvider);
    this.placeFragmentMembersInjector = PlaceFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), guideActionFabControllerProvider);
    this.tweetDetailsFragmentMembersInjector = TweetDetailsFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), hubSettingsReactiveDatasetProvider);
    // The three filtered lists each start from a BaseFilteredListFragment level that injects
    // nothing, each with its own type arguments.
    this.attendeeFilteredListFragmentMembersInjector = AttendeeFilteredListFragment_MembersInjector.create(MembersInjectors.<BaseFilteredListFragment<AttendeeFilterData, Attendee, Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>>>>noOp(), keenHelperProvider, reactiveDataFacadeProvider, bookmarkControllerProvider, badgeTagsReactiveDatasetProvider, hubSettingsReactiveDatasetProvider);
    this.mapsFilteredListFragmentMembersInjector = MapsFilteredListFragment_MembersInjector.create(MembersInjectors.<BaseFilteredListFragment<MapFiltersFragment.PlacesFilterData, Place, MapFeature>>noOp(), keenHelperProvider, reactiveDataFacadeProvider, bookmarkControllerProvider);
    this.scheduleFilteredListFragmentMembersInjector = ScheduleFilteredListFragment_MembersInjector.create(MembersInjectors.<BaseFilteredListFragment<ScheduleFiltersFragment.ScheduleFilterData, Session, ScheduleFeature>>noOp(), keenHelperProvider, personalSchedulesDatasetProvider, sessionReminderControllerProvider);
    this.addTagFragmentMembersInjector = AddTagFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), provideBriefcaseEventIdProvider, bookmarkControllerProvider, sessionReminderControllerProvider, reactiveDataFacadeProvider, personalSchedulesDatasetProvider);
    this.newNoteFragmentMembersInjector = NewNoteFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), provideEventIdProvider, provideBriefcaseEventIdProvider, briefcaseHelperProvider, houstonProvider, appMetadataHelperProvider, reactiveDataFacadeProvider);
    this.notesFragmentMembersInjector = NotesFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), briefcaseHelperProvider, houstonProvider, appMetadataHelperProvider, reactiveDataFacadeProvider, profileReactiveDatasetProvider, personalSchedulesDatasetProvider, provideBriefcaseEventIdProvider);
    this.viewNoteFragmentMembersInjector = ViewNoteFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), provideEventIdProvider, provideAppIdProvider, reactiveDataFacadeProvider, keenHelperProvider);
    this.changeEmailFragmentMembersInjector = ChangeEmailFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), socialProvider, profileReactiveDatasetProvider);
    // AddEmailFragment reuses the change-email injector as its superclass step, so it receives
    // SocialProvider and the profile dataset through it.
    this.addEmailFragmentMembersInjector = AddEmailFragment_MembersInjector.create(changeEmailFragmentMembersInjector);
    this.changePasswordFragmentMembersInjector = ChangePasswordFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), socialProvider);
    // Login base shared by profile verification and signup; it hands them the cached
    // TimeLineAgregator along with the social, profile, attendee and schedule bindings.
    this.baseLoginFragmentMembersInjector = BaseLoginFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), socialProvider, profileReactiveDatasetProvider, myAttendeeDatasetProvider, personalSchedulesDatasetProvider, timeLineAgregatorProvider);
    // ProfileVerificationFragment adds SocialProvider and the profile dataset again on top of the
    // login base fields.
    this.profileVerificationFragmentMembersInjector = ProfileVerificationFragment_MembersInjector.create(baseLoginFragmentMembersInjector, socialProvider, profileReactiveDatasetProvider);
    this.resetPasswordStep1FragmentMembersInjector = ResetPasswordStep1Fragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), socialProvider);
    this.resetPasswordStep2FragmentMembersInjector = ResetPasswordStep2Fragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), socialProvider);
    // SignupFragment adds nothing beyond the login base.
    this.signupFragmentMembersInjector = SignupFragment_MembersInjector.create(baseLoginFragmentMembersInjector);
    this.attendeeProfileFragmentMembersInjector = AttendeeProfileFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), socialProvider, houstonProvider, reactiveDataFacadeProvider, myAttendeeDatasetProvider, badgeTagsReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, keenHelperProvider, guideActionFabControllerProvider, attendeeInfoControllerProvider, attendeeSocialControllerProvider);
    this.dayFragmentMembersInjector = DayFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), personalSchedulesDatasetProvider, sessionReminderControllerProvider, keenHelperProvider);
    this.myScheduleFragmentMembersInjector = MyScheduleFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), sessionReminderControllerProvider);
    this.schedulePagerFragmentMembersInjector = SchedulePagerFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), personalSchedulesDatasetProvider);
    this.sessionFragmentMembersInjector = SessionFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), keenHelperProvider, socialProvider, houstonProvider, bookmarkControllerProvider, ratingPanelControllerProvider, guideActionFabControllerProvider);
    this.sessionPollsFragmentMembersInjector = SessionPollsFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), socialProvider, keenHelperProvider, hubSettingsReactiveDatasetProvider);
    // Logout base, reused unchanged by the app settings and device management fragments below.
    this.baseLogoutFragmentMembersInjector = BaseLogoutFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), socialProvider, profileReactiveDatasetProvider);
    this.appSettingsFragmentMembersInjector = MembersInjectors.<AppSettingsFragment>delegatingTo(baseLogoutFragmentMembersInjector);
    this.badgePanelFragmentMembersInjector = BadgePanelFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), socialProvider, houstonProvider, okHttpClientProvider, reactiveDataFacadeProvider, profileReactiveDatasetProvider, badgeTagsReactiveDatasetProvider, hubSettingsReactiveDatasetProvider);
    this.devicesManageFragmentMembersInjector = MembersInjectors.<DevicesManageFragment>delegatingTo(baseLogoutFragmentMembersInjector);
    this.notificationSettingsFragmentMembersInjector = NotificationSettingsFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), socialProvider, profileReactiveDatasetProvider, provideAppSharedPrefsProvider);
    this.profileSettingsFragmentMembersInjector = ProfileSettingsFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), provideEventIdProvider, objectMapperProvider, socialProvider, reactiveDataFacadeProvider, myAttendeeDatasetProvider, profileReactiveDatasetProvider, provideAppSharedPrefsProvider);
    this.socialPanelFragmentMembersInjector = SocialPanelFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), reactiveDataFacadeProvider, profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, objectMapperProvider, socialProvider);
    // The left menu takes fifteen providers, the widest set in this graph, mixing cached services
    // with the uncached app id, hub settings, FlowUtils and metadata helper.
    this.leftMenuFragmentMembersInjector = LeftMenuFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), provideAppIdProvider, provideEventIdProvider, houstonProvider, reactiveDataFacadeProvider, briefcaseHelperProvider, chatReactiveDatasetProvider, myAttendeeDatasetProvider, profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, socialProvider, keenHelperProvider, flowUtilsProvider, appMetadataHelperProvider, provideAppSharedPrefsProvider, personalSchedulesDatasetProvider);
    this.notificationCenterFragmentMembersInjector = NotificationCenterFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), provideAppIdProvider, reminderHelperProvider, briefcaseHelperProvider, appMetadataHelperProvider, reactiveDataFacadeProvider, profileReactiveDatasetProvider, houstonProvider);
    this.searchFragmentMembersInjector = SearchFragment_MembersInjector.create(MembersInjectors.<SearchableFragment>noOp(), reactiveDataFacadeProvider, bookmarkControllerProvider, sessionReminderControllerProvider, hubSettingsReactiveDatasetProvider, keenHelperProvider);
    this.chatFragmentMembersInjector = ChatFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), reactiveDataFacadeProvider, profileReactiveDatasetProvider, chatReactiveDatasetProvider, chatControllerProvider, appMetadataHelperProvider, provideEventIdProvider, provideIsSingleProvider, hubSettingsReactiveDatasetProvider);
    // myAttendeeDatasetProvider appears twice, so two injected fields of the timeline fragment end
    // up holding the one cached dataset.
    this.timeLineFragmentMembersInjector = TimeLineFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), keenHelperProvider, provideAppSharedPrefsProvider, reactiveDataFacadeProvider, houstonProvider, timeLineAgregatorProvider, localTimelineManagerProvider, hubSettingsReactiveDatasetProvider, personalSchedulesDatasetProvider, myAttendeeDatasetProvider, myAttendeeDatasetProvider, flowUtilsProvider);
    this.contactScanFragmentMembersInjector = ContactScanFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), myAttendeeDatasetProvider);
    this.converstationsFragmentMembersInjector = ConverstationsFragment_MembersInjector.create(MembersInjectors.<SearchableFragment>noOp(), chatReactiveDatasetProvider, profileReactiveDatasetProvider, briefcaseHelperProvider, flowUtilsProvider);
    this.likesListFragmentMembersInjector = LikesListFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), myAttendeeDatasetProvider, reactiveDataFacadeProvider, hubSettingsReactiveDatasetProvider, bookmarkControllerProvider, socialProvider, flowUtilsProvider);
    this.photoDetailsFragmentMembersInjector = PhotoDetailsFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), appContextProvider, keenHelperProvider, socialProvider, reactiveDataFacadeProvider, myAttendeeDatasetProvider, hubSettingsReactiveDatasetProvider, flowUtilsProvider, appMetadataHelperProvider, localTimelineManagerProvider);
    this.webViewFragmentMembersInjector = WebViewFragment_MembersInjector.create(MembersInjectors.<BaseAppFragment>noOp(), profileReactiveDatasetProvider);
    // AttendeeAdapter's sectioned-adapter level injects nothing; only the hub settings dataset is
    // set.
    this.attendeeAdapterMembersInjector = AttendeeAdapter_MembersInjector.create(MembersInjectors.<BaseGuideSectionedAdapter<Attendee>>noOp(), hubSettingsReactiveDatasetProvider);
    this.featureBriefcaseAdapterMembersInjector = FeatureBriefcaseAdapter_MembersInjector.create(MembersInjectors.noOp(), houstonProvider);
    // Social-content adapter base; TimeLineAdapter on the next line adds nothing and reuses it.
    this.baseSocialContentAdapterMembersInjector = BaseSocialContentAdapter_MembersInjector.create(MembersInjectors.<ListRecyclerViewAdapter<TimeLineItem, TimelineViewHolder>>noOp(), flowUtilsProvider, socialProvider, reactiveDataFacadeProvider, hubSettingsReactiveDatasetProvider, appMetadataHelperProvider, localTimelineManagerProvider);
    this.timeLineAdapterMembersInjector = MembersInjectors.<TimeLineAdapter>delegatingTo(baseSocialContentAdapterMembersInjector);
  }

  /**
   * Each inject method hands its argument to the matching injector built in initialize; fields not
   * covered by that injector are left untouched.
   */
  @Override
  public void inject(InsightsActivity activity) {  
    insightsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Cached, so every call returns the same BriefcaseHelper, creating it and its SocialProvider on
   * the first call if nothing has asked for them yet.
   */
  @Override
  public BriefcaseHelper briefcaseHelper() {  
    return briefcaseHelperProvider.get();
  }

  /**
   * Returns the same cached facade that the injected screens receive.
   */
  @Override
  public ReactiveDataFacade reactiveDataFacade() {  
    return reactiveDataFacadeProvider.get();
  }

  @Override
  public void inject(SplashActivity activity) {  
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {  
    // Fills the BaseAppActivity, BaseMainActivity and drawer levels, in that order.
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideActivity activity) {  
    // Fills the BaseAppActivity and BaseMainActivity levels plus GuideActivity's own two fields.
    guideActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModalActivity activity) {  
    modalActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModalEventActivity activity) {  
    modalEventActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SingleActivity activity) {  
    singleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccessCodeActivity activity) {  
    accessCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FullScreenActivity activity) {  
    fullScreenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LogoutActivity activity) {  
    logoutActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccessCodeFragment fragment) {  
    accessCodeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AdsGalleryFragment fragment) {  
    adsGalleryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AttendeeFragment fragment) {  
    attendeeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EventCardFragment fragment) {  
    eventCardFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EventCodeFragment fragment) {  
    eventCodeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EventsListFragment fragment) {  
    eventsListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FavoritesNotesByEventFragment fragment) {  
    favoritesNotesByEventFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MentionsFragment fragment) {  
    mentionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PostDetailsFragment fragment) {  
    postDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PoweredByBrivivelFragment fragment) {  
    poweredByBrivivelFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RatingFragment fragment) {  
    ratingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SocialButtonsFragment fragment) {  
    socialButtonsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FavoritesFragment fragment) {  
    favoritesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FavoritesNotesPagerFragment fragment) {  
    favoritesNotesPagerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EditMessageFragment fragment) {  
    editMessageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SendMessageFragment fragment) {  
    sendMessageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AboutListFragment fragment) {  
    aboutListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExhibitorsFragment fragment) {  
    exhibitorsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SpeakersFragment fragment) {  
    speakersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SponsorsFragment fragment) {  
    sponsorsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SponsorDetailsFragment fragment) {  
    // Goes through the Sponsor-typed details injector.
    sponsorDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SpeakerDetailsFragment fragment) {  
    // Speaker and exhibitor details both go through the shared untyped details injector.
    speakerDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExhibitorDetailsFragment fragment) {  
    exhibitorDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExhibitMapQueryFragment fragment) {  
    exhibitMapQueryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewsQueryFragment fragment) {  
    newsQueryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GuideDashboardGridFragment fragment) {  
    guideDashboardGridFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GuideDashboardListFragment fragment) {  
    guideDashboardListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InteractiveMapFeatureFragment fragment) {  
    interactiveMapFeatureFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InteractiveMapFragment fragment) {  
    interactiveMapFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MapListFragment fragment) {  
    mapListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PlaceFragment fragment) {  
    placeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TweetDetailsFragment fragment) {  
    tweetDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AttendeeFilteredListFragment fragment) {  
    attendeeFilteredListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MapsFilteredListFragment fragment) {  
    mapsFilteredListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScheduleFilteredListFragment fragment) {  
    scheduleFilteredListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddTagFragment fragment) {  
    addTagFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewNoteFragment fragment) {  
    newNoteFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NotesFragment fragment) {  
    notesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ViewNoteFragment fragment) {  
    viewNoteFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChangeEmailFragment fragment) {  
    changeEmailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddEmailFragment fragment) {  
    addEmailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChangePasswordFragment fragment) {  
    changePasswordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileVerificationFragment fragment) {  
    profileVerificationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResetPasswordStep1Fragment fragment) {  
    resetPasswordStep1FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResetPasswordStep2Fragment fragment) {  
    resetPasswordStep2FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SignupFragment fragment) {  
    signupFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AttendeeProfileFragment fragment) {  
    attendeeProfileFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DayFragment fragment) {  
    dayFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyScheduleFragment fragment) {  
    myScheduleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SchedulePagerFragment fragment) {  
    schedulePagerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SessionFragment fragment) {  
    sessionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SessionPollsFragment fragment) {  
    sessionPollsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AppSettingsFragment fragment) {  
    // App settings and device management both receive exactly the logout base fields.
    appSettingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BadgePanelFragment fragment) {  
    badgePanelFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DevicesManageFragment fragment) {  
    devicesManageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NotificationSettingsFragment fragment) {  
    notificationSettingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileSettingsFragment fragment) {  
    profileSettingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SocialPanelFragment fragment) {  
    socialPanelFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LeftMenuFragment fragment) {  
    leftMenuFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NotificationCenterFragment fragment) {  
    notificationCenterFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {  
    searchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChatFragment fragment) {  
    chatFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TimeLineFragment fragment) {  
    // Gives the timeline fragment the cached aggregator and timeline manager, so it shares them
    // with the adapters and other screens injected from this component.
    timeLineFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ContactScanFragment fragment) {  
    contactScanFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ConverstationsFragment fragment) {  
    converstationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LikesListFragment fragment) {  
    likesListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PhotoDetailsFragment fragment) {  
    photoDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WebViewFragment fragment) {  
    webViewFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AttendeeAdapter adapter) {  
    attendeeAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(FeatureBriefcaseAdapter adapter) {  
    featureBriefcaseAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(TimeLineAdapter adapter) {  
    timeLineAdapterMembersInjector.injectMembers(adapter);
  }

  /**
   * Uncached: for example, two calls return two different controllers, both built on the one
   * cached BriefcaseHelper and briefcase event id.
   */
  @Override
  public SessionReminderController getSessionReminderController() {  
    return sessionReminderControllerProvider.get();
  }

  @Override
  public HoustonProvider getHoustonProvider() {  
    // Cached: returns the same HoustonProvider that the injected screens hold.
    return houstonProvider.get();
  }

  /**
   * Collects the two modules and the system component; each setter rejects null at once and
   * returns the builder for chaining.
   */
  public static final class Builder {
    private AppStageModule appStageModule;
    private RestApiModule restApiModule;
    private SystemComponent systemComponent;
  
    private Builder() {  
    }
  
    /**
     * Checks run in this order: appStageModule, restApiModule, systemComponent. Example:
     * builder().appStageModule(m).systemComponent(s).build() succeeds with a new default
     * RestApiModule, while leaving out s throws IllegalStateException. Each build() makes a
     * separate component with its own cached instances.
     */
    public AppStageComponent build() {  
      if (appStageModule == null) {
        throw new IllegalStateException("appStageModule must be set");
      }
      if (restApiModule == null) {
        // The default is stored back into the builder, so a later build() from this builder reuses
        // the same RestApiModule.
        this.restApiModule = new RestApiModule();
      }
      if (systemComponent == null) {
        throw new IllegalStateException("systemComponent must be set");
      }
      return new DaggerAppStageComponent(this);
    }
  
    /**
     * Must be called before build(); unlike the REST module, this module has no default.
     */
    public Builder appStageModule(AppStageModule appStageModule) {  
      if (appStageModule == null) {
        throw new NullPointerException("appStageModule");
      }
      this.appStageModule = appStageModule;
      return this;
    }
  
    public Builder restApiModule(RestApiModule restApiModule) {  
      if (restApiModule == null) {
        throw new NullPointerException("restApiModule");
      }
      this.restApiModule = restApiModule;
      return this;
    }
  
    /**
     * Required; the four bridge factories read it from the builder once, while build() constructs
     * the component.
     */
    public Builder systemComponent(SystemComponent systemComponent) {  
      if (systemComponent == null) {
        throw new NullPointerException("systemComponent");
      }
      this.systemComponent = systemComponent;
      return this;
    }
  }
}
