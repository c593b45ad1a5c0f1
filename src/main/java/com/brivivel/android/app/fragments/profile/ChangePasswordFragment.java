/*
 * Lets the user change the account password by giving the current and the new password. After
 * local checks, the server is asked to change it, and the screen closes on success. Unlike the
 * email screens, no profile reload follows, and the String the server call emits is ignored. The
 * current-password field is focused half a second after the view is created. A permission-denied
 * RPC error is shown on the current-password field, and other errors go to the general error
 * message.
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
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ChangePasswordFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Set by ChangePasswordFragment_MembersInjector; it is the only injected field here.
     */
    SocialProvider socialProvider;

    @BindView(R.id.current_password) FloatLabelEditText mPasswordEditText;
    @BindView(R.id.new_password) FloatLabelEditText mNewPasswordEditText;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The one-shot timer emits off the main thread, so observeOn comes before the focus call
        // touches the view.
        addOnDestroyViewSubscription(
                Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::focusCurrentPassword));
    }

    final void focusCurrentPassword(Long __) {
        Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
    }

    @OnClick(R.id.change_password)
    public void onChangePasswordClicked() {

        // Checks stop at the first failure: an empty current password, then an empty new password,
        // then a new password under six characters. So "abc12" is refused and "abc123" accepted.
        // The current password has no length rule.
        String currentPassword = mPasswordEditText.getText().toString();
        String newPassword = mNewPasswordEditText.getText().toString();

        if (TextUtils.isEmpty(currentPassword)) {
            mPasswordEditText.setError(getString(R.string.password_current_is_empty));
            Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            mNewPasswordEditText.setError(getString(R.string.password_new_is_empty));
            Utils.requestFocusAndKeyboard(mNewPasswordEditText.getEditText());
            return;
        }
        if (newPassword.length() < 6) {
            mNewPasswordEditText.setError(getString(R.string.password_is_too_short));
            Utils.requestFocusAndKeyboard(mNewPasswordEditText.getEditText());
            return;
        }

        // Success and error both arrive on the main thread because both handlers change views.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        addOnDestroyViewSubscription(socialProvider.accountChangePassword(currentPassword, newPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::closeAfterChangePassword, this::handleChangePasswordError)
        );
    }

    final void closeAfterChangePassword(String __) {
        closeFragment();
    }

    final void handleChangePasswordError(Throwable throwable) {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);

        if (throwable instanceof SecurityApiException) {
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
        } else if (throwable instanceof JsonRpcException &&
                "Permission denied".equals(((JsonRpcException) throwable).mRpcError.message)) {
            // A permission-denied RPC error is taken to mean a wrong current password and is shown
            // on that field.
            mPasswordEditText.setError(getString(R.string.password_current_is_invalid));
            Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
            // Returning here keeps the general error message from also appearing.
            return;
        }
        // Every error except the permission-denied RPC error reaches this line.
        Utils.userError(getActivity(), throwable, getString(R.string.could_not_proceed_at_the_moment_error),
                "change pass error");
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.change_password);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }
}
