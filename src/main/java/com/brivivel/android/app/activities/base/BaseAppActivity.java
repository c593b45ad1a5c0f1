package com.brivivel.android.app.activities.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.config.EventConfigDetails;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.receivers.NetworkChangeReceiver;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import com.androidsocialnetworks.lib.SocialNetworkManager;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Screen of one app and, optionally, one of its events: the ids travel in the intent
 * ({@link #putArgs}), pick the app-stage graph that injects the screen, and the screen follows the
 * app's color, the config's name and the network state.
 */
public abstract class BaseAppActivity extends BaseActivity {

    /**
     * Public keys, so other screens can read the same ids from an intent.
     */
    public static final String PARAM_APP_ID = "BaseAppActivity.PARAM_APP_ID";
    public static final String PARAM_EVENT_ID = "BaseAppActivity.PARAM_EVENT_ID";

    /**
     * Set in onCreate: the intent's app id, else the built-in one. eventId may stay null.
     */
    public String appId;
    public String eventId;

    @Inject
    HoustonProvider houstonProvider;

    @Inject
    protected SocialProvider apiProvider;

    @Inject
    KeenHelper keenHelper;

    @Inject
    BriefcaseHelper briefcaseHelper;

    @Inject
    protected AppMetadataHelper appConfig;

    @Inject
    @ForApplication
    SharedPreferences appSharedPreferences;

    /**
     * The app's color, now and after each change.
     */
    protected Observable<Integer> appColorObservable;

    /**
     * The color the screen's bars are painted with; the app's color.
     */
    protected Observable<Integer> statusBarColorObservable;

    /**
     * Name of the loaded config (event or app headline), empty while it has none.
     */
    private final BehaviorSubject<String> configNames = BehaviorSubject.create();

    private AppStageComponent appStageComponent;
    private SocialNetworkManager socialNetworkManager;

    /** Held until onDestroy. */
    private CompositeSubscription createSubscriptions;
    /** Held until onStop. */
    private CompositeSubscription startSubscriptions;

    /**
     * Puts the app and event ids into an intent for a {@link BaseAppActivity}; a null event id
     * stands for the app itself.
     */
    public static void putArgs(Intent intent, String appId, String eventId) {
        intent.putExtra(PARAM_APP_ID, appId);
        intent.putExtra(PARAM_EVENT_ID, eventId);
    }

    /**
     * Hands the activity to the graph's matching inject method.
     */
    protected abstract void inject(AppStageComponent appStageComponent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The graph is injected before super.onCreate, because restored fragments attach there and
        // ask for it.
        final Intent intent = getIntent();

        appId = intent.getStringExtra(PARAM_APP_ID);
        eventId = intent.getStringExtra(PARAM_EVENT_ID);

        // Only null falls back; an empty id from the intent is kept as it is.
        if (appId == null) {
            appId = getString(R.string.builder_app_id);
        }

        // The graph comes from the application, keyed by the app and event ids.
        appStageComponent = BaseBrivivelApplication.getApp(this)
                .getOrCreateAppStageComponent(appId, eventId);
        inject(appStageComponent);

        super.onCreate(savedInstanceState);

        // addSubscription throws NullPointerException until this runs, including during
        // super.onCreate.
        createSubscriptions = new CompositeSubscription();

        // Moved to the main thread because the colors are applied to views.
        appColorObservable = houstonProvider.getApplicationColor()
                .observeOn(AndroidSchedulers.mainThread());
        statusBarColorObservable = appColorObservable;

        // Held until onDestroy; a failed color stream is only logged and the bars keep their last
        // color.
        addSubscription(statusBarColorObservable
                .subscribe(StatusBarColorAction.of(this),
                        throwable -> Timber.e(throwable, "can not apply the app color")));

        // Null details are filtered out, so configNames keeps its last name instead of falling
        // back to empty.
        addSubscription(houstonProvider.getApplicationConfig()
                .map(StageConfigFunction.getInstance())
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfigDetailsAction.of(this),
                        throwable -> Timber.e((Throwable) throwable, "can not read the app config")));
    }

    /**
     * Null in, null out, so a missing config yields no details instead of an exception.
     */
    static ConfigDetails detailsOf(AppStageConfig config) {
        return config == null ? null : config.data;
    }

    /**
     * Package-level bridge to the private handler.
     */
    static void notifyConfigDetails(BaseAppActivity activity, ConfigDetails details) {
        activity.onConfigDetails(details);
    }

    private void onConfigDetails(ConfigDetails details) {
        String name = null;

        // Event configs name themselves by their card, app configs by their headline; any other
        // kind, or a null part, gives no name.
        if (details instanceof EventConfigDetails && ((EventConfigDetails) details).card != null) {
            name = ((EventConfigDetails) details).card.name;
        } else if (details instanceof AppConfigDetails
                && ((AppConfigDetails) details).appearance != null) {
            name = ((AppConfigDetails) details).appearance.headline;
        }

        // Empty stands for no name; defaultTitle then falls back to the application name.
        configNames.onNext(name == null ? "" : name);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The layout is set by now, so the toolbar can be wired; a screen without one is skipped.
        Utils.nullSafe(PostCreateAction.of(this));

        final Toolbar toolbar = getToolbar();

        // configNames starts empty, so no default title is set until a config arrives. first runs
        // before the filter: if the content shows its own title then, the default is dropped for
        // good.
        if (toolbar != null) {
            // The config's name, else the app's name, is the title while the content fragment
            // shows none of its own.
            addSubscription(Observable.combineLatest(configNames,
                    Observable.just(appConfig.getApplicationName()),
                    PostCreateFunction.getInstance())
                    .first()
                    .filter(title -> !contentHasTitle())
                    .subscribe(ToolbarTitleAction.of(toolbar),
                            throwable -> Timber.e((Throwable) throwable, "can not set the default title")));
        }
    }

    /**
     * Null counts as empty. Example: ("", "Expo") gives "Expo"; ("Hall A", "Expo") gives "Hall A".
     */
    static String defaultTitle(String configName, String applicationName) {
        return TextUtils.isEmpty(configName) ? applicationName : configName;
    }

    final void wireToolbar() {
        setupToolbar(getToolbar());
    }

    /**
     * Only a BaseFragment with a non-empty title counts; an empty frame counts as having none.
     */
    private boolean contentHasTitle() {
        final Fragment content = getSupportFragmentManager().findFragmentById(R.id.content_frame);

        return content instanceof BaseFragment
                && !TextUtils.isEmpty(((BaseFragment) content).getTitle(this));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Made anew on each start, since the one unsubscribed in onStop would cancel anything
        // added to it.
        startSubscriptions = new CompositeSubscription();

        // Screens with a no-connection notice show it while the device is offline.
        final View noConnectionView = findViewById(R.id.no_internet_connection);

        // Screens without the notice view skip the network watch.
        if (noConnectionView != null) {
            startSubscriptions.add(NetworkChangeReceiver.networkStateUpdates(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OnStartVisibilityAction.of(this, noConnectionView),
                            throwable -> Timber.e(throwable, "can not follow the network state")));
        }
    }

    final void updateOfflineView(View view, Boolean isOnline) {
        // isOnline must not be null; unboxing null throws.
        view.setVisibility(isOnline ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onStop() {
        // Ends the network watch started in onStart; a later onStart makes a new composite.
        startSubscriptions.unsubscribe();

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        createSubscriptions.unsubscribe();

        super.onDestroy();
    }

    /**
     * Keeps the subscription until the screen is destroyed.
     */
    public void addSubscription(Subscription subscription) {
        // Once onDestroy has run, anything added here is unsubscribed at once.
        createSubscriptions.add(subscription);
    }

    /**
     * Paints the toolbar with the app's color; screens that color the status bar too add that.
     */
    protected void applyStatusBarColor(int color) {
        // The status bar itself is left unchanged here.
        final Toolbar toolbar = getToolbar();

        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    /**
     * Fragments that ask for modal mode open in a {@link ModalActivity} of the same app and
     * event; all others are shown here.
     */
    @Override
    public void switchContent(BaseFragment fragment, Source source, boolean animated) {
        // Every switchContent call that goes through this overload is checked, including the
        // one-argument form.
        if (fragment.startInModalMode()) {
            startActivity(ModalActivity.intent(this, fragment));
        } else {
            super.switchContent(fragment, source, animated);
        }
    }

    /**
     * The drawer screen swaps its navigation icon for the one with the badge while there are
     * unread notifications or messages.
     */
    public void setHasNewNotifications(boolean hasNewNotifications) {
        final Toolbar toolbar = getToolbar();

        // Only MainActivity swaps the icon; on other screens the call does nothing.
        if (toolbar != null && this instanceof MainActivity) {
            toolbar.setNavigationIcon(hasNewNotifications
                    ? R.drawable.ic_nav_drawer_notification
                    : R.drawable.ic_nav_drawer);
        }
    }

    public AppStageComponent getAppStageComponent() {
        return appStageComponent;
    }

    public HoustonProvider getHoustonProvider() {
        return houstonProvider;
    }

    public KeenHelper getKeenHelper() {
        return keenHelper;
    }

    public BriefcaseHelper getBriefcaseHelper() {
        return briefcaseHelper;
    }

    /**
     * Preferences of this app (not of one event).
     */
    public SharedPreferences getAppSharedPreferences() {
        return appSharedPreferences;
    }

    /**
     * One social network manager per screen, made on first use and shared by its fragments.
     */
    public SocialNetworkManager getSocialNetworkManager() {
        // Made on first call and kept for the screen's life, so its fragments share one.
        if (socialNetworkManager == null) {
            socialNetworkManager = com.brivivel.android.app.utils.rx.SocialManagerUtils
                    .initializeSocialManager(this);
        }
        return socialNetworkManager;
    }
}
