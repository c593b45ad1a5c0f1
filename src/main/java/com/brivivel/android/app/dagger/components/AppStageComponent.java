/*
 * Lists what one app-stage graph offers: filling the injected fields of the activities, fragments
 * and adapters named below, and handing out four shared objects directly. DaggerAppStageComponent
 * implements each inject method by passing the argument to a members injector built when the
 * component is created, and each getter by one provider get(). Callers build the component first,
 * then call inject on a screen before it reads any injected field, since those fields stay unset
 * until then. Java picks the overload by the argument's static type, so a subclass passed here
 * receives only the fields reachable through the overload chosen.
 */
package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseAdapter;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.AttendeeFragment;
import com.brivivel.android.app.fragments.ChatFragment;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.ConverstationsFragment;
import com.brivivel.android.app.fragments.EventCardFragment;
import com.brivivel.android.app.fragments.EventCodeFragment;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PoweredByBrivivelFragment;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.SocialButtonsFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.WebViewFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep2Fragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.MyScheduleFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.BadgePanelFragment;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.ProfileSettingsFragment;
import com.brivivel.android.app.fragments.settings.SocialPanelFragment;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment;
import com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.widget.controller.SessionReminderController;

/**
 * Per app-stage graph (one app id and optional event id), built on a {@link SystemComponent} and
 * an {@link com.brivivel.android.app.dagger.AppStageModule}; @AppStageScope objects are held once
 * per graph.
 */
public interface AppStageComponent {

    /**
     * Sets only the app id and isSingle flag, because InsightsActivity's injector starts at an
     * AppCompatActivity level that injects nothing and so skips every BaseAppActivity field.
     */
    void inject(InsightsActivity activity);

    /**
     * Splash has its own injector rather than the BaseAppActivity one; call this before the
     * activity reads Houston, SocialProvider, the Keen helper or the access manager.
     */
    void inject(SplashActivity activity);

    /**
     * Fills three levels in turn: the BaseAppActivity fields, then the BaseMainActivity ones, then
     * the navigation drawer ones; MainActivity adds none of its own.
     */
    void inject(MainActivity activity);

    /**
     * Receives the BaseMainActivity chain plus a reminder helper and hub settings, but none of the
     * drawer-level fields.
     */
    void inject(GuideActivity activity);

    /**
     * Modal, modal-event, single, access-code and full-screen activities each receive exactly the
     * BaseAppActivity field set and nothing more.
     */
    void inject(ModalActivity activity);

    void inject(ModalEventActivity activity);

    void inject(SingleActivity activity);

    void inject(AccessCodeActivity activity);

    void inject(FullScreenActivity activity);

    /**
     * Logout adds one value from the app-shared preference store on top of the BaseAppActivity
     * fields.
     */
    void inject(LogoutActivity activity);

    /**
     * Fragment overloads follow; most start from a base fragment level that injects nothing, so
     * only fields declared on the named class are set, unless the implementation wraps a shared
     * base injector such as the post, feature, details, login or logout one.
     */
    void inject(AccessCodeFragment fragment);

    void inject(AdsGalleryFragment fragment);

    void inject(AttendeeFragment fragment);

    void inject(ChatFragment fragment);

    void inject(EventCardFragment fragment);

    void inject(EventCodeFragment fragment);

    void inject(EventsListFragment fragment);

    void inject(FavoritesNotesByEventFragment fragment);

    void inject(MentionsFragment fragment);

    void inject(PostDetailsFragment fragment);

    void inject(PoweredByBrivivelFragment fragment);

    void inject(RatingFragment fragment);

    void inject(SocialButtonsFragment fragment);

    void inject(TimeLineFragment fragment);

    void inject(ContactScanFragment fragment);

    void inject(ConverstationsFragment fragment);

    void inject(LikesListFragment fragment);

    void inject(PhotoDetailsFragment fragment);

    void inject(WebViewFragment fragment);

    /**
     * Each favourites injection creates fresh bookmark and session reminder controllers, because
     * those two bindings are never cached in this graph.
     */
    void inject(FavoritesFragment fragment);

    void inject(FavoritesNotesPagerFragment fragment);

    /**
     * Edit and send share the base post injector, so both receive the profile dataset as well as
     * LocalTimelineManager.
     */
    void inject(EditMessageFragment fragment);

    void inject(SendMessageFragment fragment);

    /**
     * About, exhibitors, speakers and sponsors share one feature-fragment field set, each through
     * its own injector typed by its feature class.
     */
    void inject(AboutListFragment fragment);

    void inject(ExhibitMapQueryFragment fragment);

    void inject(ExhibitorDetailsFragment fragment);

    void inject(ExhibitorsFragment fragment);

    void inject(GuideDashboardGridFragment fragment);

    void inject(GuideDashboardListFragment fragment);

    void inject(InteractiveMapFeatureFragment fragment);

    void inject(InteractiveMapFragment fragment);

    void inject(MapListFragment fragment);

    void inject(NewsQueryFragment fragment);

    void inject(PlaceFragment fragment);

    /**
     * Speaker and exhibitor details go through one untyped details injector; sponsor details uses
     * a Sponsor-typed one built from the same dependencies.
     */
    void inject(SpeakerDetailsFragment fragment);

    void inject(SpeakersFragment fragment);

    void inject(SponsorDetailsFragment fragment);

    void inject(SponsorsFragment fragment);

    void inject(TweetDetailsFragment fragment);

    void inject(AttendeeFilteredListFragment fragment);

    void inject(MapsFilteredListFragment fragment);

    void inject(ScheduleFilteredListFragment fragment);

    void inject(AddTagFragment fragment);

    void inject(NewNoteFragment fragment);

    void inject(NotesFragment fragment);

    void inject(ViewNoteFragment fragment);

    /**
     * AddEmailFragment is filled through the change-email injector, so it receives the same fields
     * as ChangeEmailFragment.
     */
    void inject(AddEmailFragment fragment);

    void inject(ChangeEmailFragment fragment);

    void inject(ChangePasswordFragment fragment);

    /**
     * Profile verification and signup both receive the login base fields, including the cached
     * timeline aggregator.
     */
    void inject(ProfileVerificationFragment fragment);

    void inject(ResetPasswordStep1Fragment fragment);

    void inject(ResetPasswordStep2Fragment fragment);

    void inject(SignupFragment fragment);

    void inject(AttendeeProfileFragment fragment);

    void inject(DayFragment fragment);

    void inject(MyScheduleFragment fragment);

    void inject(SchedulePagerFragment fragment);

    void inject(SessionFragment fragment);

    void inject(SessionPollsFragment fragment);

    /**
     * App settings and device management receive only the logout base fields, nothing of their
     * own.
     */
    void inject(AppSettingsFragment fragment);

    void inject(BadgePanelFragment fragment);

    void inject(DevicesManageFragment fragment);

    void inject(NotificationSettingsFragment fragment);

    void inject(ProfileSettingsFragment fragment);

    void inject(SocialPanelFragment fragment);

    /**
     * The left menu receives fifteen dependencies, more than any other injection target listed
     * here.
     */
    void inject(LeftMenuFragment fragment);

    void inject(NotificationCenterFragment fragment);

    void inject(SearchFragment fragment);

    /**
     * Adapters are injected like screens: the caller constructs the adapter and then passes it
     * here before binding any data.
     */
    void inject(AttendeeAdapter adapter);

    void inject(FeatureBriefcaseAdapter adapter);

    /**
     * TimeLineAdapter receives exactly the BaseSocialContentAdapter fields.
     */
    void inject(TimeLineAdapter adapter);

    /**
     * Returns the graph's single BriefcaseHelper; repeated calls give the same object.
     */
    BriefcaseHelper briefcaseHelper();

    /**
     * Returns the cached ReactiveDataFacade that every injected screen also holds.
     */
    ReactiveDataFacade reactiveDataFacade();

    /**
     * Not cached: each call returns a new controller built over the shared BriefcaseHelper and
     * briefcase event id.
     */
    SessionReminderController getSessionReminderController();

    /**
     * Returns the cached HoustonProvider that the injected activities and fragments also hold.
     */
    HoustonProvider getHoustonProvider();
}
