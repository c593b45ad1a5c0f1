/*
 * Second step of password recovery, shown after a reset email was requested for email. It reuses
 * the fragment_continue_action layout and restyles it in onViewCreated with a sent-mail icon, a
 * login button label and a message naming the address. Continue finishes the hosting activity.
 * Retry sends the reset request again through socialProvider, shows progress while it runs, and
 * shows an alert or an error when it ends.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.ProgressLayout;

import rx.Notification;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Step 2 of reset password, tells that the reset email was sent
 */
public class ResetPasswordStep2Fragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * The arguments are built by ResetPasswordStep2FragmentBuilder; the email field is read in
     * onViewCreated and onRetryClick, so it must be set before those run.
     */
    public static ResetPasswordStep2Fragment newInstance(String email) {
        return new ResetPasswordStep2FragmentBuilder(email).build();
    }

    SocialProvider socialProvider;

    String email;

    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.continue_action) BrivivelButton mContinueButton;
    @BindView(R.id.retry_message) TextView mResendTextView;
    @BindView(R.id.title_message) TextView mVerifyMessage;
    @BindView(R.id.title_icon) ImageView mVerifyIcon;

    /**
     * Same layout as ProfileVerificationFragment, which is why this fragment binds the same ids
     * and then overrides the icon, the button text and the message.
     */
    @Override protected int getLayoutResId() {
        return R.layout.fragment_continue_action;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mVerifyIcon.setImageResource(R.drawable.ic_email_sent);
        mContinueButton.setText(getString(R.string.login));
        mVerifyMessage.setText(getString(R.string.password_recovery_step2_message, email));

        Utils.textTint(
                mResendTextView,
                getString(R.string.tap_to_resend),
                getResources().getColor(R.color.brivivel_blue3)
        );
    }

    @OnClick(R.id.continue_action)
    public void onContinueClick() {
        // Closes the hosting activity, which ends the recovery screens.
        getBaseActivity().finish();
    }

    @OnClick(R.id.retry_action)
    public void onRetryClick() {
        showProgress();

        // doOnEach sits after observeOn, so progress is hidden on the main thread for success,
        // error and completion alike.
        addOnDestroyViewSubscription(
                socialProvider.profileResetPasswordEmail(email)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach(onRetryFinished())
                        .subscribe(onRetryResult(), onRetryError())
        );
    }

    private Action1<Notification<? super String>> onRetryFinished() {
        return new Action1<Notification<? super String>>() {
            @Override
            public void call(Notification<? super String> notification) {
                hideProgress();
            }
        };
    }

    /**
     * Each emitted value shows one alert naming the address; the emitted String itself is not
     * read.
     */
    private Action1<String> onRetryResult() {
        return new Action1<String>() {
            @Override
            public void call(String s) {
                Utils.showAlert(getContext(), getString(R.string.password_recovery_resent, email));
            }
        };
    }

    private Action1<Throwable> onRetryError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Utils.userError(getBaseActivity(), throwable, getString(R.string.unknown_error), "resend profile verification error");
            }
        };
    }

    /**
     * These are private helpers here, unlike the overrides in ProfileVerificationFragment; both
     * need the view to be bound, since unbind nulls mProgressLayout.
     */
    private void showProgress() {
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
    }

    private void hideProgress() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.reset_password);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    /**
     * The stage component fills socialProvider, which onRetryClick needs.
     */
    @Override public void injectMembers(AppStageComponent stageComponent) {
        stageComponent.inject(this);
    }
}
