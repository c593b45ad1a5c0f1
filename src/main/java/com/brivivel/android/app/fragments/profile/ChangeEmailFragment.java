/*
 * Lets the user replace the account's email: they enter a new address and a password, and the
 * server is asked to change the credentials. The cached profile is then refreshed before the
 * screen closes. The view binder fills the view fields and the members injector fills
 * socialProvider and profileDataset. Half a second after the view is created, the email field
 * takes focus and the keyboard. A failure switches from the progress state back to the form and
 * leads to one of three reactions: the access-code screen, a password-field error or a general
 * error message.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ChangeEmailFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Set by ChangeEmailFragment_MembersInjector.injectMembers and null until that has run.
     */
    SocialProvider socialProvider;
    ProfileReactiveDataset profileDataset;
    /**
     * The view binder fills these from the layout by id and sets them back to null when it
     * unbinds, so they must not be used after unbinding.
     */
    @BindView(R.id.email_edit_text) FloatLabelEditText mEmailEditText;
    @BindView(R.id.password_edit_text) FloatLabelEditText mPasswordEditText;
    @BindView(R.id.action_button) BrivivelButton mActionButton;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_change_email;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The timer fires once on a background scheduler, so observeOn moves the focus call to the
        // main thread, where views may be touched.
        addOnDestroyViewSubscription(Observable
                .timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::focusEmailField));
    }

    final void focusEmailField(Long __) {
        Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
    }

    @OnClick(R.id.action_button)
    protected void onActionButtonClick() {
        // Checks stop at the first failure, which marks that field and focuses it. For example, ""
        // fails as empty, "name" fails for lacking '@', and "a@" passes. The password is only
        // checked for being non-empty.
        final String email = mEmailEditText.getText().toString();
        final String password = mPasswordEditText.getText().toString();

        //here goes a validation of input data
        if (TextUtils.isEmpty(email)) {
            mEmailEditText.setError(getString(R.string.email_new_is_empty));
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

        // When the credentials change succeeds, its String result is dropped and the profile is
        // reloaded. The screen closes only once the refreshed Profile has been emitted on the main
        // thread.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        addOnDestroyViewSubscription(socialProvider
                .accountChangeCredentials(email, password)
                .flatMap(this::updateProfileAfterChange)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::closeAfterChange, this::handleChangeError));
    }

    private Observable<Profile> updateProfileAfterChange(String __) {
        return profileDataset.update();
    }

    private void closeAfterChange(Profile __) {
        closeFragment();
    }

    /**
     * The permission-denied case is recognised only by an exact, case-sensitive match on the RPC
     * error message. It is shown as a wrong password on the password field rather than as a
     * general error.
     */
    final void handleChangeError(Throwable throwable) {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        if(throwable instanceof SecurityApiException){
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
        } else if(throwable instanceof JsonRpcException &&
                "Permission denied".equals(((JsonRpcException) throwable).mRpcError.message)) {
            mPasswordEditText.setError(getString(R.string.password_is_invalid));
            Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
        } else {
            Utils.userError(getActivity(), throwable, getString(R.string.could_not_proceed_at_the_moment_error), "change email error");
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.change_email);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }
}
