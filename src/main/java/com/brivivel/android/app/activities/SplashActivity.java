/*
 * Runs the splash screen: it shows a splash image, then waits until app settings, the stage
 * config, hub settings and an access-error flag are all available and decides where to send the
 * user. onCreate injects dependencies and builds shared observables: a stored config followed by a
 * freshly pulled one, delayed app settings, and an access flag derived from the pull. onResume
 * checks Play Services and then postSplashTimeout zips those sources and handles the first
 * combined result on the main thread. handleSplashResults branches to a retry dialog, a local
 * password dialog, an access check that may open login or access-code screens, or
 * openNextActivity. Per-resume work lives in resumeSubscribtion, cleared in onPause; the config
 * pull lives in createSubscription until onDestroy.
 */
package com.brivivel.android.app.activities;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.fragments.profile.SignupFragmentBuilder;
import com.brivivel.android.app.gcm.GcmUtils;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.AppInfo;
import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends AppCompatActivity {

    /**
     * The injected fields from here to preferences are package-visible so
     * SplashActivity_MembersInjector can assign them; they stay null until the inject call in
     * onCreate.
     */
    HoustonProvider houstonProvider;

    SocialProvider socialProvider;

    KeenHelper keenHelper;

    AppMetadataHelper appMetadataHelper;

    /**
     * Preference key for the password hash that submitPassword accepted; handleSplashResults
     * compares the stored value with settings.password so a match skips the dialog on later
     * launches.
     */
    private static final String PREF_PASS = "password_for_app";

    HubSettingsReactiveDataset hubSettingsDataset;

    ProfileReactiveDataset profileDataset;

    AccessManager accessManager;

    @ForApplication
    SharedPreferences preferences;

    @BindView(R.id.splash_image_view)
    ImageView splashImageView;

    @BindView(R.id.loading_textview)
    TextView loadingTextView;

    /**
     * App settings are delayed by this many milliseconds, so the zip in postSplashTimeout cannot
     * emit earlier and the splash stays visible for at least two seconds.
     */
    private static final int SPLASH_SCREEN_TIMEOUT = 2000;
    /**
     * The %s is replaced with the application name in sendHelpEmail.
     */
    private static final String MESSAGE_BODY = "I'm having trouble logging in, please help me get access to the %s app";

    /**
     * resumeSubscribtion is rebuilt on every onResume and cleared in onPause; createSubscription
     * lives from onCreate to onDestroy.
     */
    private rx.subscriptions.CompositeSubscription resumeSubscribtion, createSubscription;

    /**
     * These three sources are built once in onCreate and reused by every postSplashTimeout call,
     * including retries.
     */
    private rx.Observable<AppInfo.Settings> appSettingsObservable;
    private rx.Observable<AppStageConfig> appStageConfigObservable;
    private rx.Observable<Boolean> accessExceptionObservable;
    private String mAppId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // Binding has to happen before loadSplash, which loads into splashImageView and toggles
        // loadingTextView.
        ButterKnife.bind(this);

        mAppId = getString(R.string.builder_app_id);

        // Injection has to precede loadSplash and the observable setup below, which use
        // appMetadataHelper and houstonProvider.
        BrivivelApplication.getApp(this)
                .getOrCreateAppStageComponent(mAppId, null)
                .inject(this);

        loadSplash();

        // initing remote remote app config loading
        rx.Observable<AppStageConfig> updateConfigObservable = houstonProvider
                .pullAndCache()
                .timeout(20, TimeUnit.SECONDS)
                .compose(com.jakewharton.rx.transformer.ReplayingShare.instance());

        // local stored config
        rx.Observable<AppStageConfig> storedConfigObservable = houstonProvider.getSavedConfigObservable()
                .filter(RxUtils.notNull);

        // The pull fails after 20 seconds, and ReplayingShare lets its subscribers here, below and
        // in createSubscription share one upstream pull and replay its latest value. concat emits
        // the saved config (if non-null) before the pulled one, and a failed pull is turned into a
        // value rather than an error. Because postSplashTimeout keeps only the first zipped
        // result, a saved config wins over the fresh pull; with nothing saved, the pull result is
        // used.
        appStageConfigObservable = rx.Observable.concat(storedConfigObservable,
                updateConfigObservable.onErrorReturn(ConfigErrorFunc.getInstance()));

        // cache subscribes upstream once, so a retry after the first emission gets the settings
        // replayed without refetching or waiting the two-second delay again.
        appSettingsObservable = appMetadataHelper.getAppSettingsObservable()
                .delay(SPLASH_SCREEN_TIMEOUT, TimeUnit.MILLISECONDS)
                .cache();

        // A successful pull maps through ConfigAccessFunc and a failed one resumes with
        // AccessErrorFunc, so the flag is produced for either outcome and zip still gets an item
        // when the network fails.
        accessExceptionObservable = updateConfigObservable
                .map(ConfigAccessFunc.getInstance())
                .onErrorResumeNext(AccessErrorFunc.getInstance());

        createSubscription = new rx.subscriptions.CompositeSubscription();

        // Subscribing here starts the remote pull during onCreate, and because only onDestroy
        // clears createSubscription, onPause does not cancel it.
        createSubscription.add(updateConfigObservable
                .filter(RxUtils.notNull)
                .subscribe(ConfigLoadedAction.getInstance(), ConfigCacheErrorAction.getInstance()));

        // Both reports are gated by flags in the default shared preferences, so each runs once per
        // installation until app data is cleared.
        attemptReportInstall();
        attemptReportDescribe();
    }

    /**
     * Maps any error to a null config; handleSplashResults and routeByAccess treat a null config
     * as a reason to show the retry dialog.
     */
    static AppStageConfig noConfig(Throwable th) {
        return null;
    }

    /**
     * Returns false whatever config it is given.
     */
    static Boolean noAccessError(AppStageConfig s) {
        return false;
    }

    // an access exception is reported as true, any other error as false
    static rx.Observable accessErrorOf(Throwable th) {
        return rx.Observable.just(Boolean.valueOf(th instanceof SecurityApiException));
    }

    static void logConfigLoaded(AppStageConfig s) {
        timber.log.Timber.d("config loaded");
    }

    static void logConfigCacheError(Throwable th) {
        timber.log.Timber.e(th, "can not cache config on splash screen");
    }

    /**
     * A remote splash URL takes priority; otherwise a drawable named "splash" in this package is
     * used, and getIdentifier returns 0 when none exists. With neither, nothing is loaded and the
     * image view keeps its layout content.
     */
    private void loadSplash() {
        final String splashUrl = appMetadataHelper.getSplashUrl();

        int drawableId = getResources().getIdentifier("splash", "drawable", getPackageName());

        com.squareup.picasso.RequestCreator requestCreator = null;
        if (!TextUtils.isEmpty(splashUrl)) {
            requestCreator = com.squareup.picasso.Picasso.with(this).load(splashUrl);
        } else if (drawableId != 0) {
            requestCreator = com.squareup.picasso.Picasso.with(this).load(drawableId);
        }

        if (requestCreator != null) {
            // bg_splash is shown while loading and on failure; the callback hides the loading text
            // once the image arrives and shows it if loading fails.
            try {
                requestCreator.fit().centerInside()
                        .placeholder(R.drawable.bg_splash)
                        .error(R.drawable.bg_splash)
                        .into(splashImageView, new com.squareup.picasso.Callback() {
                            @Override public void onSuccess() {
                                loadingTextView.setVisibility(View.GONE);
                            }

                            @Override public void onError() {
                                loadingTextView.setVisibility(View.VISIBLE);
                            }
                        });
            } catch (OutOfMemoryError e) {
                // Decoding a large splash image can exhaust memory; the error is only logged and
                // the splash flow continues without the image.
                timber.log.Timber.e(e, "OOM while showing splash screen");
            }
        }
    }

    private void attemptReportDescribe() {
        boolean isFirst = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("deviceDescribe", true);

        if (isFirst) {
            // The flag is cleared right after subscribing rather than on success, so a describe
            // call that fails is not repeated on later launches.
            socialProvider.deviceDescribe(DeviceInfo.create())
                    .subscribe(DescribeResponseAction.getInstance(), DescribeErrorAction.getInstance());

            PreferenceManager.getDefaultSharedPreferences(this)
                    .edit()
                    .putBoolean("deviceDescribe", false)
                    .apply();
        }
    }

    static void logDescribeResponse(String s) {
        timber.log.Timber.d("Device describe response: %s", s);
    }

    static void logDescribeError(Throwable th) {
        timber.log.Timber.d("Device describe error: %s", th);
    }

    private void attemptReportInstall() {
        boolean isFirstRun = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("firstRun", true);

        if (isFirstRun) {
            // Reported only while "firstRun" is still unset or true, then the flag is written
            // false so later launches skip it.
            keenHelper.reportInstall();

            PreferenceManager.getDefaultSharedPreferences(this)
                    .edit()
                    .putBoolean("firstRun", false)
                    .apply();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Unsubscribing an old composite also disposes anything still tied to it, such as a dialog
        // dismiss action.
        if (resumeSubscribtion != null) {
            resumeSubscribtion.unsubscribe();
        }

        // A fresh composite is needed each time because onPause unsubscribes the old one, and
        // RxJava unsubscribes anything added to an already unsubscribed CompositeSubscription
        // right away.
        resumeSubscribtion = new rx.subscriptions.CompositeSubscription();

        // attempt register gcm
        GcmUtils.attemptToRegisterGCM(this, socialProvider);

        // ensure that play services available
        // and post dialog because we have an activity context
        GcmUtils.GcmError playServicesProblem = GcmUtils.checkPlayServices(this);
        // The dialog appears only when the problem offers a recovery intent; otherwise the splash
        // flow proceeds even if Play Services reported a problem. Cancel and back both continue
        // via postSplashTimeout, while the positive button only launches recovery, so the flow
        // resumes on the next onResume.
        if (playServicesProblem != null && playServicesProblem.recoverPendingIntent != null) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(playServicesProblem.errorMessage)
                    .setMessage(R.string.some_feature_may_not_work_message)
                    .setNegativeButton(android.R.string.cancel, PlayServicesCancelClickListener.create(this))
                    .setPositiveButton(playServicesProblem.recoverActionString,
                            PlayServicesRecoverClickListener.create(playServicesProblem))
                    .setOnCancelListener(PlayServicesCancelListener.create(this))
                    .create();

            dialog.show();

            // Subscriptions.create runs the dismiss action when resumeSubscribtion is unsubscribed
            // in onPause or the next onResume, so the dialog does not outlive this resume.
            resumeSubscribtion.add(rx.subscriptions.Subscriptions.create(PlayServicesDialogDismissAction.create(dialog)));
        } else {
            postSplashTimeout();
        }
    }

    /**
     * The user chose to go on without Play Services, so the normal splash flow continues.
     */
    final void continueOnCancelClick(DialogInterface dialog, int which) {
        postSplashTimeout();
    }

    /**
     * Sends the recovery intent; if it was cancelled, the failure is only logged and the dialog's
     * action ends there.
     */
    static void recoverPlayServices(GcmUtils.GcmError problem,
            DialogInterface dialog, int which) {
        try {
            problem.recoverPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            timber.log.Timber.e(e, "can not launch play services pending intent");
        }
    }

    /**
     * Backing out of the Play Services dialog is treated like the cancel button and continues the
     * splash flow.
     */
    final void continueOnCancel(DialogInterface dialog) {
        postSplashTimeout();
    }

    /**
     * zip waits for one item from each of the four sources and first() keeps only the earliest
     * combination, then unsubscribes. Results are handled on the main thread because the handler
     * shows dialogs and starts activities. hubSettingsDataset.update() is requested anew on every
     * call, including retries.
     */
    private void postSplashTimeout() {

        resumeSubscribtion.add(rx.Observable.zip(
                appSettingsObservable,
                appStageConfigObservable,
                hubSettingsDataset.update(),
                accessExceptionObservable,
                SplashResultsFunc.getInstance())
                .first()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SplashResultsAction.create(this)));
    }

    /**
     * Packs the four values as (settings, hubSettings, Pair(config, accessException));
     * handleSplashResults reads them back from the same positions, so both must change together.
     */
    static Triple combineSplashResults(AppInfo.Settings settings, AppStageConfig config,
            HubSettings hubSettings, Boolean accessException) {

        return Triple.create(settings, hubSettings, Pair.create(config, accessException));
    }

    /**
     * Checks run in a fixed order: missing hub settings show the retry dialog, a password gate
     * comes next, and only then is access examined. For example, with password protection on and a
     * stored hash equal to settings.password, no dialog appears and routing continues.
     */
    final void handleSplashResults(Triple t) {
        final AppInfo.Settings settings = (AppInfo.Settings) t.first;
        HubSettings hubSettings = (HubSettings) t.second;
        final AppStageConfig config = (AppStageConfig) ((Pair) t.third).first;
        final boolean accessException = (Boolean) ((Pair) t.third).second;

        timber.log.Timber.d("Access exception -> %s", accessException);

        if (hubSettings == null) {
            splashRetryDialog();
            return;
        }

        if (settings.passwordProtection) {
            // With nothing stored, the empty default is compared, so the dialog appears unless
            // settings.password is itself empty.
            boolean requireLogin = !TextUtils.equals(settings.password,
                    preferences.getString(PREF_PASS, ""));

            if (requireLogin) {
                showPasswordDialog(settings);
                return;
            }
        }

        // Any one of these four conditions requires the cached profile before routing; otherwise
        // the user goes straight to the next screen.
        if (accessException || hubSettings.accessCode || hubSettings.forceLogin || config == null) {
            checkAccess(hubSettings, config, accessException);
        } else {
            openNextActivity();
        }
    }

    private void checkAccess(HubSettings hubSettings, AppStageConfig config,
            boolean accessException) {
        // Reads the cached profile once; a failed read is replaced by a fallback value instead of
        // reaching the subscriber, so routing still runs.
        resumeSubscribtion.add(profileDataset.getCached()
                .first()
                .onErrorReturn(ProfileErrorFunc.getInstance())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(CheckAccessAction.create(this, hubSettings, accessException, config)));
    }

    /**
     * A null profile is treated by routeByAccess as a user who is not logged in.
     */
    static Profile noProfile(Throwable throwable) {
        return null;
    }

    /**
     * The login and access-code checks are independent, so both can fire: with forceLogin set, no
     * profile, an access code required and no saved token, the signup screen and then
     * AccessCodeActivity are started. redirect stops either the retry dialog or openNextActivity
     * from running as well. This activity is not finished on a redirect.
     */
    final void routeByAccess(HubSettings hubSettings, boolean accessException,
            AppStageConfig config, Profile profile) {
        boolean redirect = false;

        // check whether asking user go to login
        if (appMetadataHelper.isSocial()) {
            // always access login activity if force login is set
            // but if already have profile, then no need go to Login
            boolean activityStarted = hubSettings.forceLogin && profile == null;

            if (activityStarted) {
                timber.log.Timber.d("Force to login %s", this);

                Intent intent = SingleActivity.intent(this, mAppId, null, new SignupFragmentBuilder()
                        .build(), true);
                startActivity(intent);

                redirect = true;
            }
        }

        // Access-code entry is needed when the pull reported an access error, or when the hub
        // requires a code and no token has been saved.
        if (accessException || (hubSettings.accessCode
                && TextUtils.isEmpty(accessManager.getSavedAccessToken()))) {
            timber.log.Timber.d("Access code %s", this);

            Intent intent = AccessCodeActivity.intent(this, mAppId, null, true);
            startActivity(intent);

            redirect = true;
        }

        if (!redirect) {
            // in we're offline and there is no config
            // show retry dialog
            if (config == null) {
                timber.log.Timber.d("Couldn't proceed without config file");
                splashRetryDialog();
            } else {
                openNextActivity();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent with action "exit" delivered to this running instance finishes it; other
        // intents are ignored. This matters because routeByAccess redirects without finishing the
        // splash.
        if ("exit".equals(intent.getAction())) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the pending zip and profile read and runs the dismiss actions tied to open
        // dialogs; the flow starts again from the next onResume.
        resumeSubscribtion.unsubscribe();
    }

    private void splashRetryDialog() {
        // Not cancelable, so the user must choose: Cancel finishes the activity and Retry calls
        // postSplashTimeout again.
        AlertDialog dialog = new AlertDialog.Builder(SplashActivity.this)
                .setMessage(R.string.internet_connection_required)
                .setNegativeButton(android.R.string.cancel, RetryDialogCancelClickListener.create(this))
                .setPositiveButton(getString(R.string.retry), RetryDialogRetryClickListener.create(this))
                .setCancelable(false)
                .show();

        // The dialog is dismissed when this resume's subscriptions are cleared, for example in
        // onPause.
        resumeSubscribtion.add(rx.subscriptions.Subscriptions.create(RetryDialogDismissAction.create(dialog)));
    }

    final void exitOnCancelClick(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Re-runs the zip against the same shared sources, with a new hub settings update.
     */
    final void retrySplash(DialogInterface dialog, int which) {
        postSplashTimeout();
    }

    private void showPasswordDialog(final AppInfo.Settings settings) {
        final EditText passwordEdit = new EditText(SplashActivity.this);
        passwordEdit.setMaxLines(1);
        passwordEdit.setSingleLine(true);
        passwordEdit.setHint(R.string.password);
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        EditText emailEdit = null;

        LinearLayout layout = new LinearLayout(SplashActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);

        // The username field appears only when the settings define a username; submitPassword then
        // also checks it.
        if (!TextUtils.isEmpty(settings.username)) {
            emailEdit = new EditText(SplashActivity.this);
            emailEdit.setMaxLines(1);
            emailEdit.setSingleLine(true);
            emailEdit.setHint(getString(R.string.username));

            layout.addView(emailEdit);
        }

        layout.addView(passwordEdit);

        // OK and Cancel get null listeners here because their real click handlers are attached in
        // setupPasswordButtons once the dialog is shown; this way a wrong password leaves the
        // dialog open instead of letting it dismiss itself automatically.
        AlertDialog dialog = new AlertDialog.Builder(SplashActivity.this)
                .setTitle(getString(R.string.login))
                .setView(layout)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .setNeutralButton(R.string.help, PasswordHelpClickListener.create(this, settings))
                .setOnCancelListener(PasswordDialogCancelListener.create(this))
                .create();

        // show the keyboard together with the dialog
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Dialog buttons exist only after show, which is why the button handlers are wired from
        // the show listener.
        dialog.setOnShowListener(PasswordDialogShowListener.create(this, emailEdit, passwordEdit, dialog, settings));

        // If showing fails, the exception is only printed; no dialog appears and the splash stays
        // on screen.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a chooser for an HTML email addressed to settings.email, with the application name in
     * both the subject and the body.
     */
    final void sendHelpEmail(AppInfo.Settings settings, DialogInterface dialog,
            int which) {
        String appName = appMetadataHelper.getApplicationName();
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/html");
        email.putExtra(Intent.EXTRA_EMAIL, new String[] { settings.email });
        email.putExtra(Intent.EXTRA_SUBJECT, appName + " app login");
        email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(String.format(MESSAGE_BODY, appName)));
        startActivity(Intent.createChooser(email, getString(R.string.send_email)));
    }

    final void exitOnCancel(DialogInterface dialog) {
        finish();
    }

    final void setupPasswordButtons(final EditText emailEditFinal,
            final EditText passwordEditFinal, final AlertDialog dialog,
            final AppInfo.Settings settings, DialogInterface dialogInterface) {

        // The username field, when present, gets focus first; otherwise the password field does.
        final EditText toFocus = emailEditFinal == null ? passwordEditFinal : emailEditFinal;
        toFocus.requestFocus();

        final InputMethodManager inputMethodManager = ((InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE));

        // Replacing the buttons' click listeners after show keeps AlertDialog from dismissing
        // itself on a click, so submitPassword decides when to close.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setOnClickListener(PasswordCancelClickListener.create(this, inputMethodManager, dialog));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(PasswordOkClickListener.create(this, emailEditFinal, passwordEditFinal, dialog, inputMethodManager, settings));
    }

    final void cancelPasswordDialog(InputMethodManager inputMethodManager,
            AlertDialog dialog, View v) {
        // Toggles the soft keyboard opened by SOFT_INPUT_STATE_VISIBLE, then dismisses the dialog
        // and finishes the activity, so cancelling the password leaves the app.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        dialog.dismiss();
        finish();
    }

    final void submitPassword(EditText emailEditFinal, EditText passwordEditFinal,
            AlertDialog dialog, InputMethodManager inputMethodManager,
            AppInfo.Settings settings, View v) {
        // The username is compared only when its field was shown; the typed password is hashed and
        // compared with settings.password, which therefore holds a hash.
        final boolean singIn = emailEditFinal != null;
        final String email = (String) Utils.nullSafe(EditTextTextFunc.create(emailEditFinal));
        final String password = passwordEditFinal.getText().toString();

        String passwordHash = Utils.hashPassword(password);

        boolean success = true;
        if (singIn) {
            if (!TextUtils.equals(settings.username, email)) {
                success = false;
            }
        }
        if (!TextUtils.equals(settings.password, passwordHash)) {
            success = false;
        }

        // On success the hash is saved under PREF_PASS so later launches skip the dialog; on
        // failure a toast shows, worded for whether the username was also checked, and the dialog
        // stays open.
        if (success) {
            preferences.edit()
                    .putString(PREF_PASS, passwordHash)
                    .apply();
            dialog.dismiss();
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            dialog.dismiss();
            openNextActivity();
        } else {
            Toast.makeText(this,
                    singIn ? R.string.toast_login_failed_psw_usn : R.string.toast_login_failed_psw,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the current text of the given field.
     */
    static String textOf(EditText e) {
        return e.getText().toString();
    }

    /**
     * Social apps go to MainActivity and others to GuideActivity; putArgs adds mAppId to the
     * intent, and finish keeps the splash out of the back stack.
     */
    private void openNextActivity() {
        Intent intentStart;
        if (appMetadataHelper.isSocial()) {
            intentStart = new Intent(SplashActivity.this, MainActivity.class);
        } else {
            intentStart = new Intent(SplashActivity.this, GuideActivity.class);
        }

        BaseAppActivity.putArgs(intentStart, mAppId, null);
        startActivity(intentStart);

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the config pull started in onCreate if it is still running.
        createSubscription.unsubscribe();
    }

}
