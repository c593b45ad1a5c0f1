package com.brivivel.android.app.fragments.base;

import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

/**
 * Base of the settings screens that can log the user out. After a confirmed logout the
 * LogoutActivity wipes the stored data and returns to the start of the app.
 */
public abstract class BaseLogoutFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * The injector fills socialProvider and profileApi from the same provider, and fills
     * profileDataset and profileReactiveDataset from one provider as well.
     */
    @Inject
    protected SocialProvider socialProvider;

    @Inject
    protected SocialProvider profileApi;

    @Inject
    protected ProfileReactiveDataset profileDataset;

    @Inject
    protected ProfileReactiveDataset profileReactiveDataset;

    /**
     * Asks the user to confirm, then runs the logout request. The local data is wiped whether the
     * request succeeds or not, so a device that is offline still logs out.
     */
    protected void showLogoutConfirmation(final Observable<?> logoutRequest) {
        // The request runs only when the positive button is tapped; cancel just closes the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.logout_confirmation)
                .setPositiveButton(R.string.logout, (d, which) -> logout(logoutRequest))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The dialog must not outlive the view it was shown for.
        addOnDestroyViewSubscription(Subscriptions.create(dialog::dismiss));
        dialog.show();
    }

    final void logout(Observable<?> logoutRequest) {
        // Kept until the fragment is destroyed, not only its view. Only the first emission counts.
        // A failed request is logged and then treated like a successful one.
        addOnDestroySubscription(logoutRequest
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onLoggedOut(),
                        throwable -> {
                            timber.log.Timber.e(throwable, "logout request failed");
                            onLoggedOut();
                        }));
    }

    /**
     * Without an attached activity nothing happens. LogoutActivity receives this activity's appId,
     * with null as the second argument.
     */
    final void onLoggedOut() {
        final BaseAppActivity activity = getBaseActivity();
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent(activity, LogoutActivity.class);
        BaseAppActivity.putArgs(intent, activity.appId, null);
        activity.startActivity(intent);
    }
}
