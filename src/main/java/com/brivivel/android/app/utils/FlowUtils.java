/*
 * Gates user actions on login state by combining the current attendee stream and profile stream
 * from the two datasets. loginedAction waits for the first combined value and then switches to the
 * main thread. There it either runs the callback with the attendee, shows a banned dialog, or
 * offers a dialog that switches to a signup, add-email or profile-settings fragment chosen by
 * fragmentForProfile. loginCheckAction combines the same way but only hands the attendee, or null
 * when not logged in, to the callback. isBanned checks the profile's flag and otherwise falls back
 * to the attendee's. The isSingle flag set at construction affects only which completion screen
 * fragmentForProfile picks.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Pair;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.SignupFragmentBuilder;
import com.brivivel.android.app.fragments.settings.ProfileSettingsFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class FlowUtils {

    private final MyAttendeeDataset mMyAttendeeDataset;
    private final ProfileReactiveDataset mProfileReactiveDataset;

    /**
     * Fixed at construction through the IsSingle qualifier; when true, every profile that has a
     * brivivel entry goes to the single-mode completion screen whatever isComplete() returns.
     */
    private final boolean isSingle;

    public FlowUtils(@IsSingle boolean isSingle, ProfileReactiveDataset profileReactiveDataset, MyAttendeeDataset myAttendeeDataset) {
        this.isSingle = isSingle;
        this.mMyAttendeeDataset = myAttendeeDataset;
        this.mProfileReactiveDataset = profileReactiveDataset;
    }

    /**
     * Adapts a no-argument callback to the Attendee form; notifyAction drops the attendee and just
     * calls the action.
     */
    public Subscription loginedAction(final rx.functions.Action0 completeAction, final BaseAppActivity currentActivity) {
        return loginedAction
                (attendee -> notifyAction(completeAction, attendee), currentActivity);
    }

    static void notifyAction(Action0 action, Attendee attendee) {
        action.call();
    }

    public Subscription loginedAction(final Action1<Attendee> completeAction, final BaseAppActivity currentActivity) {
        // combineLatest emits only after all three sources have emitted once, and first() takes
        // that single combination and unsubscribes from the dataset streams, so the callback or a
        // dialog runs at most once per call. The caller can unsubscribe the returned Subscription
        // to cancel before that value arrives.
        return Observable.combineLatest(
                mMyAttendeeDataset.getUpdates(),
                mProfileReactiveDataset.getUpdates(),
                loginOrCompleteProfileFragment(),
                FlowUtils::combineAttendeeAndProfile
        ).first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        pair -> handleLoginResult(completeAction, currentActivity, pair),
                        error -> showLoginError(currentActivity, error)
                );
    }

    /**
     * Packs the outcome so that one side is null: the attendee when logged in, otherwise the
     * supplied fragment to offer the user.
     */
    static Pair combineAttendeeAndProfile(final Attendee attendee, final Profile profile,
                                          final BaseAppFragment loginOrCompleteProfileFragment) {
        // A user counts as logged in only when there is an attendee and the profile has a
        // non-empty "brivivel" social entry; profile itself must not be null here or this throws.
        if (attendee != null
                && !TextUtils.isEmpty(profile.social.get("brivivel"))) {
            return Pair.create(attendee, (BaseAppFragment) null);
        } else {
            return Pair.create((Attendee) null, loginOrCompleteProfileFragment);
        }
    }

    static void handleLoginResult(Action1 completeAction, BaseAppActivity currentActivity, Pair<Attendee, BaseAppFragment> resultPair) {
        final Attendee attendee = resultPair.first;
        // A banned attendee takes precedence, so even a logged-in user sees the restriction dialog
        // instead of the callback.
        boolean isUserBanned = attendee != null ? attendee.isBanned() : false;
        final BaseAppFragment fragmentToCreateLoginOrProfile = resultPair.second;
        if (!isUserBanned && fragmentToCreateLoginOrProfile == null && attendee != null) {
            completeAction.call(attendee);
        } else if (isUserBanned) {
            showBannedDialog(currentActivity);
        } else {
            // Reached only when not logged in, because combineAttendeeAndProfile leaves the
            // fragment null exactly when it keeps the attendee.
            showCreateProfileFragment(fragmentToCreateLoginOrProfile, currentActivity);
        }
    }

    /**
     * Failures from either dataset, from fragment selection or from the combiner end up here and
     * are passed to Utils.userError with a login-flow message.
     */
    static void showLoginError(BaseAppActivity currentActivity, Throwable error) {
        Utils.userError(currentActivity, error, "Error", "login flow error");
    }

    public Subscription loginCheckAction(final Action1<Attendee> completeAction,
                                         BaseAppActivity currentActivity) {
        // Follows the same first-combination pattern as loginedAction but picks no fragment and
        // shows no dialog, so the callback itself receives null when the user is not logged in.
        return Observable.combineLatest(
                mMyAttendeeDataset.getUpdates(),
                mProfileReactiveDataset.getUpdates(),
                FlowUtils::checkAttendeeAndProfile
        ).first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        completeAction::call,
                        error -> showLoginCheckError(currentActivity, error)
                );
    }

    /**
     * Applies the same logged-in test as combineAttendeeAndProfile and also dereferences profile,
     * so a null profile raises inside the combiner and reaches showLoginCheckError.
     */
    static Attendee checkAttendeeAndProfile(final Attendee attendee, final Profile profile) {
        if (attendee == null || TextUtils.isEmpty(profile.social.get("brivivel"))) {
            return null;
        } else {
            return attendee;
        }
    }

    static void showLoginCheckError(BaseAppActivity currentActivity, Throwable error) {
        Utils.userError(currentActivity, error, "Error", "login state check error");
    }

    /*builds a dialog which requests user to create a profile or login*/
    public static void showCreateProfileFragment(final BaseAppFragment createProfileFragment, final BaseAppActivity currentActivity) {
        // The positive button replaces the activity's content with the given fragment, while
        // cancel only dismisses and leaves the user on the current screen.
        new AlertDialog.Builder(currentActivity)
                .setTitle(R.string.create_profile_or_login)
                .setMessage(R.string.create_profile_info_message)
                .setPositiveButton(android.R.string.ok, (dialog, whichButton) -> switchToFragment(currentActivity, createProfileFragment, dialog, whichButton))
                .setNegativeButton(android.R.string.cancel, FlowUtils::dismissDialog)
                .create()
                .show();
    }

    /**
     * The dialog and button arguments go unused; they are present only so the method matches
     * DialogInterface.OnClickListener.
     */
    static void switchToFragment(BaseAppActivity currentActivity, BaseAppFragment createProfileFragment, DialogInterface dialog, int whichButton) {
        currentActivity.switchContent(createProfileFragment);
    }

    static void dismissDialog(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }

    /**
     * Takes a plain Context because it does no navigation; its single neutral button only
     * dismisses the dialog.
     */
    public static void showBannedDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.profile_restricted)
                .setMessage(R.string.profile_restricted_info_message)
                .setNeutralButton(android.R.string.ok, FlowUtils::dismissBannedDialog)
                .create()
                .show();
    }

    static void dismissBannedDialog(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }

    /**
     * Takes one profile snapshot through first(), so the fragment reflects the profile at
     * subscription time and later profile updates do not change it.
     */
    public Observable<? extends BaseAppFragment> loginOrCompleteProfileFragment() {
        return mProfileReactiveDataset.getUpdates()
                .first()
                .flatMap(this::fragmentForProfile);
    }

    final Observable<BaseAppFragment> fragmentForProfile(Profile profile) {
        // Order matters: a missing profile and a missing "brivivel" entry are checked before
        // isSingle, so the single-mode completion screen appears only for profiles that already
        // have that entry.
        if (profile == null) {
            //creating new
            return Observable.just(new SignupFragmentBuilder().build());
        } else if (TextUtils.isEmpty(profile.social.get("brivivel"))) {
            //add an email
            return Observable.just((BaseAppFragment) new AddEmailFragment());
        } else if (isSingle) {
            return Observable.just((BaseAppFragment)
                    ProfileSettingsFragment.newInstanceCompleteProfileSE()
            );
        } else if (!profile.isComplete()) {
            // Multi-event mode: the completion screen is shown only while isComplete() is false,
            // otherwise the edit screen below is used.
            return Observable.just((BaseAppFragment)
                    ProfileSettingsFragment.newInstanceCompleteProfileME()
            );
        } else {
            return Observable.just((BaseAppFragment)
                    ProfileSettingsFragment.newInstanceEditProfile()
            );
        }
    }

    public Observable<Boolean> isBanned() {
        // onErrorReturn sits before first(), so any error in the chain, including a null profile
        // or attendee, turns into a single false value.
        return mProfileReactiveDataset.getUpdates()
                .flatMap(this::isBannedFromProfile)
                .onErrorReturn(FlowUtils::notBannedOnError)
                .first();
    }

    final Observable<Boolean> isBannedFromProfile(Profile profile) {
        if ((profile.isBanned)) {
            return Observable.just(true);
        } else {
            // When the profile itself is not banned, the answer follows the attendee stream, and
            // isBanned keeps only the first value it maps to.
            return mMyAttendeeDataset.getUpdates()
                    .map(FlowUtils::bannedFromAttendee);
        }
    }

    static Boolean bannedFromAttendee(Attendee attendee) {
        // Dereferences attendee, so a null attendee errors and becomes false through
        // notBannedOnError.
        return attendee.isBanned;
    }

    static Boolean notBannedOnError(Throwable error) {
        return false;
    }
}
