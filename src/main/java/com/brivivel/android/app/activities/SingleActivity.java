/*
 * Variant of ModalActivity used as a root screen: the up arrow is removed, launches use clear-top
 * and single-top, and Back becomes press-twice-to-exit. Each back press goes into
 * backPressSubject, and switchMap starts a fresh timer for it that emits true at once and false
 * two seconds later. handleExitTick exits only when a true arrives while the previous tick was
 * also true, meaning a second press within two seconds. Exiting starts the splash, main or guide
 * screen. The choice depends on a preference written when the intent was built and on
 * appConfig.isSocial().
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SingleActivity extends ModalActivity {

    /**
     * Receives one null item per back press.
     */
    private rx.subjects.PublishSubject<Void> backPressSubject = rx.subjects.PublishSubject.create();
    /**
     * Created in onCreate and unsubscribed in onDestroy; it holds the toast cancel and the
     * back-press pipeline.
     */
    private rx.subscriptions.CompositeSubscription mCreateSubscription;
    /**
     * Key in the default shared preferences, not an intent extra, so the value written by the
     * latest intent() call wins.
     */
    private static final String FROM_SPLASH_ARG = "fromSplashArg";
    /**
     * True from a press's immediate tick until its two-second false tick.
     */
    private boolean mExit;

    public static Intent intent(BaseAppActivity ctx, BaseFragment fragment) {
        return intent(ctx, ctx.appId, ctx.eventId, fragment);
    }

    public static Intent intent(BaseAppActivity ctx, BaseFragment fragment, boolean isFromSplash) {
        return intent(ctx, ctx.appId, ctx.eventId, fragment, isFromSplash);
    }

    public static Intent intent(Context ctx, String appId, String eventId, BaseFragment fragment, boolean isFromSplash) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putBoolean(FROM_SPLASH_ARG, isFromSplash).apply();
        return intent(ctx, appId, eventId, fragment);
    }

    public static Intent intent(Context ctx, String appId, String eventId, BaseFragment fragment) {
        // Reuses ModalActivity's extras with the up flag true and retargets the class. CLEAR_TOP
        // plus SINGLE_TOP lets an existing instance at the top receive onNewIntent instead of a
        // new copy.
        return ModalActivity.intent(ctx, appId, eventId, fragment, true)
                .setClass(ctx, SingleActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCreateSubscription = new rx.subscriptions.CompositeSubscription();

        // One toast is reused for every press; the subscription added next cancels it when
        // mCreateSubscription is unsubscribed.
        Toast toast = Toast.makeText(this, R.string.press_again_to_exit, Toast.LENGTH_LONG);

        //if double back press to close app
        mCreateSubscription.add(
                rx.subscriptions.Subscriptions.create(toast::cancel)
        );

        // switchMap drops the previous timer on each new press, so only the latest press's ticks
        // reach handleExitTick, on the main thread.
        mCreateSubscription.add(
                backPressSubject
                        .asObservable()
                        .switchMap(SingleActivity::createExitTimer)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isOnExitTick -> handleExitTick(toast, isOnExitTick))
        );
    }

    /**
     * Emits true immediately, then false after two seconds; take(2) ends the stream there, so
     * later interval values are never used.
     */
    static Observable<Boolean> createExitTimer(Void v) {
        return Observable.interval(2L, 2L, TimeUnit.SECONDS)
                .map(SingleActivity::toFalse)
                .startWith(true)
                .take(2);
    }

    static Boolean toFalse(Long t) {
        return false;
    }

    /**
     * Trace: press 1 gives true while mExit is false, so the toast shows and mExit becomes true.
     * Press 2 within two seconds gives true with mExit true, so exit() runs. With no second press,
     * false arrives at two seconds and resets mExit. The toast is shown on every tick.
     */
    final void handleExitTick(Toast toast, Boolean isOnExitTick) {
        if (mExit && isOnExitTick) {
            exit();
        }

        toast.show();
        mExit = isOnExitTick;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        // Runs after the parent setup and removes the navigation icon it may have set.
        toolbar.setNavigationIcon(null);
    }

    @Override
    protected void inject(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running exit timer and cancels the toast.
        mCreateSubscription.unsubscribe();
    }

    /**
     * Example: with the stored flag false and a social app config, MainActivity is started. The
     * intent carries the "exit" action. If the target is already in the task, CLEAR_TOP removes
     * the activities above it.
     */
    private void exit() {
        timber.log.Timber.d("Exit", new Object[0]);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean wasSplashScreen = preferences.getBoolean(FROM_SPLASH_ARG, false);
        Class<?> clazz = null;
        if (wasSplashScreen){
            clazz = SplashActivity.class;
        } else {
            if (appConfig.isSocial()){
                clazz = MainActivity.class;
            } else {
                clazz = GuideActivity.class;
            }
        }
        Intent intent = new Intent(this, clazz);
        BaseAppActivity.putArgs(intent, appId, eventId);
        intent.setAction("exit");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        timber.log.Timber.d("on new intent", new Object[0]);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default behaviour, so Back never finishes this activity directly; it only
        // feeds the exit timer.
        backPressSubject.onNext((Void) null);
        timber.log.Timber.d("on back pressed", new Object[0]);
    }

    @Override
    public void finish() {
        super.finish();
        timber.log.Timber.d("finish", new Object[0]);
    }
}
