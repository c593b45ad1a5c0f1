/*
 * Main-screen base activity that routes incoming intents and reacts to account problems while
 * resumed. handleIntent runs on first creation and on each new intent. With no action it shows the
 * fragment built from the app config. It also handles the clear, exit and logout actions, or opens
 * a fragment named in the extras. onResume subscribes to error and settings streams, sends the
 * user to the access-code or sign-up screen, and closes event screens on a permission error.
 * Subclasses decide which fragment to build and how to show it.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.profile.SignupFragmentBuilder;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppMetadataHelper;

import rx.Observable;
import timber.log.Timber;

public abstract class BaseMainActivity extends BaseMainWtfActivity {

    /**
     * CLEAR only finishes this activity. EXIT and LOGOUT also finish and may then restart the main
     * or splash screen.
     */
    public static final String CLEAR_ACTION = "clear";
    public static final String EXIT_ACTION = "exit";
    public static final String LOGOUT_ACTION = "logout";

    /**
     * Marks intents built by the static intent methods, which carry a fragment class name and its
     * arguments.
     */
    private static final String OPEN_FRAGMENT_ACTION = "openFragmentAction";
    private static final String FRAGMENT_NAME = "PARAM.FragmentName";
    private static final String FRAGMENT_ARGS = "PARAM.FragmentArgs";
    private static final String PROBLEM_ACCESS_CODE = "access_code";
    private static final String PROBLEM_FORCE_LOGIN = "force_login";

    public AppMetadataHelper mAppMetadataHelper;
    SocialProvider socialProvider;
    ProfileReactiveDataset profileDataset;
    HubSettingsReactiveDataset hubSettingsDataset;

    @BindView(R.id.no_internet_connection)
    View mNoInternetConnectionView;

    protected boolean initialized;

    @Override
    protected void onResume() {
        super.onResume();

        // Only a multi-event app with an event open reacts here. The first RPC error whose message
        // is exactly "Permission denied" shows a dialog, and that dialog closes the activity.
        if (!mAppMetadataHelper.isSingle() && eventId != null) {
            addResumeSubscription(socialProvider.errors()
                        .ofType(JsonRpcException.class)
                        .filter(BaseMainActivity::isPermissionDenied)
                        .take(1)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::showAccessDeniedDialog));
        }

        Observable<Boolean> securityErrors = apiProvider.errors()
                .map(BaseMainActivity::isSecurityError);
        // For each settings update that requires login in a social app, switches to the profile
        // stream, where true means no profile. switchMap drops the previous profile stream when
        // new settings arrive.
        Observable<Boolean> profileMissing = hubSettingsDataset.getUpdates()
                .filter(this::isForceLogin)
                .switchMap(this::loadProfileUpdates);

        // Security errors ask for an access code and a missing profile asks for sign-up; only the
        // first problem is taken, so a repeated problem is handled once per resume.
        addResumeSubscription(Observable.merge(
                    securityErrors
                            .filter(rx.internal.util.UtilityFunctions.identity())
                            .map(BaseMainActivity::accessCodeProblem),
                    profileMissing
                            .filter(rx.internal.util.UtilityFunctions.identity())
                            .map(BaseMainActivity::forceLoginProblem))
                .first()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handleProblem));
    }

    static Boolean isPermissionDenied(JsonRpcException it) {
        return "Permission denied".equals(
                it.mRpcError.message);
    }

    final void showAccessDeniedDialog(JsonRpcException e) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(R.string.event_access_denied);
        builder.setPositiveButton(android.R.string.ok, this::onAccessDeniedOk);
        builder.setOnDismissListener(this::onAccessDeniedDismiss);

        AlertDialog alertDialog = builder.create();

        alertDialog.show();

        // Unsubscribing calls dismiss, so releasing the resume subscriptions also closes the
        // dialog.
        addResumeSubscription(rx.subscriptions.Subscriptions.create(alertDialog::dismiss));
    }

    final void onAccessDeniedOk(DialogInterface dialog, int which) {
        BaseMainActivity.this.finish();
    }

    final void onAccessDeniedDismiss(DialogInterface it) {
        finish();
    }

    static Boolean isSecurityError(Throwable it) {
        return it instanceof SecurityApiException;
    }

    final Boolean isForceLogin(final HubSettings it) {
        return mAppMetadataHelper.isSocial() && it.forceLogin;
    }

    static Boolean isProfileMissing(Profile it) {
        return it == null;
    }

    final Observable<Boolean> loadProfileUpdates(final HubSettings it) {
        return profileDataset.getUpdates().map(BaseMainActivity::isProfileMissing);
    }

    /**
     * The value is ignored; every true that passes the filter becomes the same fixed tag, and the
     * force-login mapping below works the same way.
     */
    static String accessCodeProblem(Boolean it) {
        return PROBLEM_ACCESS_CODE;
    }

    static String forceLoginProblem(Boolean it) {
        return PROBLEM_FORCE_LOGIN;
    }

    /**
     * Access-code problems open AccessCodeActivity, and force-login problems open a SingleActivity
     * that hosts the sign-up fragment. Any other string is only logged.
     */
    final void handleProblem(String it) {
        Timber.tag("Settings")
                .d("Problems: %s", it);

        if (PROBLEM_ACCESS_CODE.equals(it)) {
            startActivity(AccessCodeActivity.intent(this, false));
        }
        else if (PROBLEM_FORCE_LOGIN.equals(it)) {
            Intent signup = SingleActivity.intent(this,
                    new SignupFragmentBuilder().build(), false);

            startActivity(signup);
        }
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Intent intent = getIntent();

        if (intent == null) {
            Timber.w("intent is null");
        }
        else {
            // Handled only on first creation, so recreating the activity, for example on rotation,
            // does not replay the intent and add the fragment again.
            if (savedInstanceState == null) {
                handleIntent(intent);
            }
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        handleIntent(intent);
    }

    private void handleIntent(final Intent intent) {
        final String action = intent.getAction();

        if (TextUtils.isEmpty(action)) {
            // No action means a normal launch: the first app config emitted is passed to the
            // subclass's createFragment.
            setIntentSubscription(getHoustonProvider()
                    .getApplicationConfig()
                    .first()
                    .subscribe(this::showConfiguredFragment));
        }
        else {
            // Example: LOGOUT in a social multi-event app with eventId "e7" finishes this activity
            // and starts MainActivity with the same action and no event. There event is false, so
            // the splash screen opens.
            if (CLEAR_ACTION.equals(action) || EXIT_ACTION.equals(action)
                    || LOGOUT_ACTION.equals(action)) {
                finish();

                if (!CLEAR_ACTION.equals(action)) {
                    final boolean event = mAppMetadataHelper.isSocial()
                            && !mAppMetadataHelper.isSingle()
                            && eventId != null;

                    Timber.d("Handle %s intent by %s: %s",
                            action, event
                                    ? "EVENT"
                                    : "APP",
                            this);

                    if (event) {
                        Intent intentToMain = new Intent(BaseMainActivity.this,
                                MainActivity.class);

                        intentToMain.setAction(action);
                        intentToMain.addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intentToMain.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                        putArgs(intentToMain, appId, null);

                        startActivity(intentToMain);
                    }
                    else if (LOGOUT_ACTION.equals(action)) {
                        Intent intentToSplash = new Intent(this,
                                SplashActivity.class);

                        intentToSplash.addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        putArgs(intentToSplash, appId, null);

                        startActivity(intentToSplash);
                    }
                }
            }
            else if (OPEN_FRAGMENT_ACTION.equals(action)) {
                // The fragment name is required, while the arguments may be absent. The named
                // class must extend BaseAppFragment or the cast throws.
                if (intent.getExtras() != null && intent.hasExtra(FRAGMENT_NAME)) {
                    BaseAppFragment fragment = (BaseAppFragment) Fragment.instantiate(this,
                            intent.getStringExtra(FRAGMENT_NAME), intent.getBundleExtra(FRAGMENT_ARGS));

                    showFragment(fragment);
                }
                else {
                    Timber.w("handle intent with no suitable extras: %s", intent);
                }
            }
        }
    }

    final void showConfiguredFragment(final AppStageConfig stageConfig) {
        BaseAppFragment fragment = createFragment(stageConfig);

        showFragment(fragment);
    }

    /**
     * Example: a multi-event app with no timeline gets the events list; a single app, or one with
     * a timeline, gets the timeline.
     */
    protected BaseAppFragment createRootFragment(boolean appHasTmeLine) {
        return (!mAppMetadataHelper.isSingle() && !appHasTmeLine)
                ? new EventsListFragment()
                : TimeLineFragment.newInstance();
    }

    protected abstract BaseAppFragment createFragment(AppStageConfig stageConfig);
    protected abstract void showFragment(BaseAppFragment fragment);

    public static Intent intent(Class<? extends BaseMainActivity> clazz, BaseAppActivity appActivity,
            BaseFragment fragment) {

        return intent(appActivity, clazz, appActivity.appId, appActivity.eventId, fragment);
    }

    public static Intent intent(Context context, Class<? extends BaseMainActivity> clazz,
            String appId, String eventId, BaseFragment fragment) {

        // Only the fragment's class name and arguments travel in the intent; handleIntent
        // recreates it through Fragment.instantiate, so state held outside the arguments is lost.
        Intent intent = new Intent(OPEN_FRAGMENT_ACTION);

        intent.setClass(context, clazz);

        putArgs(intent, appId, eventId);

        intent.putExtra(FRAGMENT_NAME, fragment.getClass().getName())
                .putExtra(FRAGMENT_ARGS, fragment.getArguments());

        return intent;
    }
}
