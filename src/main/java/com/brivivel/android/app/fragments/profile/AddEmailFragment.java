/*
 * Lets the user attach an email and password to the current profile by reusing the email-change
 * screen it extends. The inherited layout, bound views and delayed email focus stay, while the
 * title, hints and action-button handling are replaced. A click validates both fields, shows the
 * progress state and calls profileConnect. It then reloads the profile through
 * profileDataset.update() and closes the fragment once a Profile arrives. An error from either
 * step returns the screen to the content state and is reported.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AddEmailFragment extends ChangeEmailFragment {

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.add_email);
    }

    /**
     * Calling inject with this subclass's static type lets overload resolution pick the most
     * specific inject method the component offers for it.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after the parent's setup, so the parent's 500 ms email-focus timer is already
        // scheduled when the hints are replaced.
        mEmailEditText.setHint(getString(R.string.email));
        mPasswordEditText.setHint(getString(R.string.password));
    }

    @Override
    protected void onActionButtonClick() {
        final String email = mEmailEditText.getText().toString();
        final String password = mPasswordEditText.getText().toString();

        //here goes a validation of input data
        if (TextUtils.isEmpty(email)) {
            mEmailEditText.setError(getString(R.string.email_is_empty));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
            return;
        }
        if (!email.contains("@")) {
            mEmailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mPasswordEditText.setError(getString(R.string.password_is_empty));
            Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
            return;
        }
        // Unlike the parent, this screen requires a password of at least six characters: "12345"
        // is rejected here and "123456" passes.
        if (password.length() < 6) {
            mPasswordEditText.setError(getString(R.string.password_is_too_short));
            Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
            return;
        }

        // flatMap passes on errors, so failures from profileConnect and from the later profile
        // update both reach handleConnectError. Results are moved to the main thread because both
        // handlers touch views.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        //first connect email to the current profile, then refresh the profile
        addOnDestroyViewSubscription(socialProvider.profileConnect(email, password)
                        .flatMap(this::updateProfileAfterConnect)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::closeAfterConnect, this::handleConnectError)
        );

    }

    final Observable<Profile> updateProfileAfterConnect(String __) {
        return profileDataset.update();
    }

    final void closeAfterConnect(Profile __) {
        closeFragment();
    }

    final void handleConnectError(Throwable throwable) {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        // A SecurityApiException sends the user to AccessCodeActivity instead of showing the error
        // message.
        if(throwable instanceof SecurityApiException){
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
        } else {
            Utils.userError(getActivity(), throwable, getString(R.string.could_not_proceed_at_the_moment_error), "add email error");
        }
    }
}
