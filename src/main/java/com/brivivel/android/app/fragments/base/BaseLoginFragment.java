package com.brivivel.android.app.fragments.base;

import android.app.Activity;
import android.content.Intent;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.hannesdorfmann.fragmentargs.annotation.Arg;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Base of the screens that log the user in (sign up / log in, e-mail verification). A finished
 * login closes the hosting activity with RESULT_OK.
 */
public abstract class BaseLoginFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Request code of the modal screens started with {@link #startModalForResult(BaseFragment)}.
     */
    public static final int REQUEST_MODAL_LOGIN = 44;

    /**
     * The event to open once logged in; optional.
     */
    @Arg(required = false)
    public String nextEventId;

    @Inject
    protected SocialProvider socialProvider;

    @Inject
    protected ProfileReactiveDataset loginProfileDataset;

    @Inject
    protected MyAttendeeDataset myAttendeeDataset;

    @Inject
    protected PersonalSchedulesDataset personalSchedulesDataset;

    @Inject
    protected TimeLineAgregator timeLineAgregator;

    protected abstract void showProgress();

    protected abstract void hideProgress();

    /**
     * Runs the login (or registration) request; it emits true when a new profile was created.
     * Errors are shown to the user unless {@link #handleRpcException(JsonRpcException)} handles
     * them.
     */
    protected void loginOrRegister(Observable<Boolean> loginRequest) {
        // The screens that read the profile and the attendee learn of the login from their
        // datasets, so both are reloaded before the screen closes; so are the attendee's own
        // data the screens show: the personal schedule (its left menu rows) and the newest page of
        // the timeline (what the attendee liked).
        addOnDestroyViewSubscription(loginRequest
                .first()
                .flatMap(registered -> Observable.zip(loginProfileDataset.update(), myAttendeeDataset.update(),
                        (profile, attendee) -> registered))
                .doOnNext(registered -> {
                    // Only the profile and attendee updates are waited for before onLoggedIn;
                    // these two reloads are started once the zipped update has emitted.
                    personalSchedulesDataset.update();
                    timeLineAgregator.updateItems(null, null);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoggedIn, this::onLoginError));
    }

    /**
     * Runs on the main thread, or from onActivityResult. Closing with RESULT_OK lets a login
     * screen that opened this one as a modal close as well. Without an attached activity nothing
     * is closed.
     */
    final void onLoggedIn(Boolean registered) {
        hideProgress();
        timber.log.Timber.d("Logged in, new profile: %s, next event: %s", registered, nextEventId);
        final Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * A loginRequest that completes without emitting also ends here, because first() then fails.
     * The progress is hidden on every error path, including errors that handleRpcException
     * consumes. Only an ExplainedException's own message is shown; any other error gets the
     * generic login_failed text.
     */
    final void onLoginError(Throwable throwable) {
        hideProgress();
        if (throwable instanceof JsonRpcException && handleRpcException((JsonRpcException) throwable)) {
            return;
        }
        final String message = throwable instanceof ExplainedException
                ? throwable.getMessage()
                : getString(R.string.login_failed);
        Utils.userError(getActivity(), throwable, message, "login failed");
    }

    /**
     * Override to handle a JSON-RPC error of the login request itself.
     *
     * @return true if the error was handled and must not be shown
     */
    protected boolean handleRpcException(JsonRpcException exception) {
        // By default no JSON-RPC error is handled, so every one reaches the user.
        return false;
    }

    /**
     * Opens the fragment in a modal screen; a RESULT_OK of that screen means the user is logged
     * in, so this screen closes too.
     */
    protected void startModalForResult(BaseFragment fragment) {
        // The result comes back to onActivityResult under REQUEST_MODAL_LOGIN.
        startActivityForResult(ModalActivity.intent(getBaseActivity(), fragment, true), REQUEST_MODAL_LOGIN);
    }

    /**
     * A finished login closes the hosting activity, so these screens open in a modal one.
     */
    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A login finished in the modal screen counts as this screen's own login. registered is
        // false because the modal result does not carry it. A cancelled modal leaves this screen
        // open. Other request codes go to the base class.
        if (requestCode == REQUEST_MODAL_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                onLoggedIn(false);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
