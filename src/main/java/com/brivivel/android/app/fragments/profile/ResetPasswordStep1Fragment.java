/*
 * First step of password recovery: the user confirms or types an email and asks the server for a
 * reset code. The address arrives in the arguments under RESET_EMAIL, is copied in onCreate, and
 * is prefilled into the field once the view exists. A tap validates the text and calls
 * socialProvider.profileResetPasswordEmail. On success it moves to ResetPasswordStep2Fragment and
 * finishes the activity with the email as its result. On failure it restores the form and then
 * either opens AccessCodeActivity or shows an error.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Step 1 of reset password, enter email to get a reset code
 */
public class ResetPasswordStep1Fragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Key used both in the argument Bundle and in the result Intent extra, so callers read the
     * email back under the same name.
     */
    public static final String RESET_EMAIL = "reset_email";

    public static ResetPasswordStep1Fragment newInstance(String email) {
        Bundle args = new Bundle();
        args.putString(RESET_EMAIL, email);
        ResetPasswordStep1Fragment fragment = new ResetPasswordStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    SocialProvider socialProvider;

    @BindView(R.id.email_edit_text) FloatLabelEditText mEmailEditText;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    private String mEmailAddr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment needs arguments, as newInstance
        // provides; a missing key leaves mEmailAddr null.
        mEmailAddr = getArguments().getString(RESET_EMAIL);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_reset_step_1_password;
    }

    @OnClick(R.id.request_reset_code)
    protected void onRequestResetCodeClick() {
        // Only two checks run locally: empty text, or text without '@', is rejected. For example
        // "bob" fails and "a@b" passes, and anything that passes goes to the server.
        final String email = mEmailEditText.getText().toString();

        if (TextUtils.isEmpty(email)) {
            mEmailEditText.setError(getString(R.string.email_is_empty));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
        } else if (!email.contains("@")) {
            mEmailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
        } else {
            mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

            // The request is lifted through RxUtils.explainRpcErrors, given the server text
            // "Document not found" and the reset_password_email_not_found string. Results then
            // move to the main thread for the UI callbacks.
            addOnDestroyViewSubscription(
                    socialProvider.profileResetPasswordEmail(email)
                            .lift(RxUtils.<String>explainRpcErrors("Document not found", getString(R.string.reset_password_email_not_found)))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    onResetCodeRequested(email),
                                    onRequestResetCodeError()
                            )
            );
        }
    }

    private Action1<String> onResetCodeRequested(final String email) {
        return new Action1<String>() {
            @Override
            public void call(String response) {
                mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                // After switching to step 2, setResult is called before finish, because a result
                // set after finish is not delivered to the caller.
                getBaseActivity().switchContent(ResetPasswordStep2Fragment.newInstance(email));
                Intent result = new Intent();
                result.putExtra(RESET_EMAIL, email);
                getActivity().setResult(Activity.RESULT_OK, result);
                getActivity().finish();
            }
        };
    }

    private Action1<Throwable> onRequestResetCodeError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                // A SecurityApiException sends the user to AccessCodeActivity instead of showing a
                // message; every other error goes to Utils.userError with the check-your-email
                // text.
                if (throwable instanceof SecurityApiException) {
                    startActivity(AccessCodeActivity.intent(getBaseActivity()));
                } else {
                    Utils.userError(getBaseActivity(), throwable, getString(R.string.error_please_check_your_email), "reset pass step 1 error");
                }
            }
        };
    }

    @SuppressWarnings("ConstantConditions")
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBaseActivity().setupTitle(this);

        // The field is prefilled only on a fresh start, so text restored from saved state is not
        // overwritten by the original argument.
        if (savedInstanceState == null) {
            mEmailEditText.setText(mEmailAddr);
        }
        // Puts the cursor at the end of whatever text is present, whether it came from the prefill
        // or from a restore.
        mEmailEditText.getEditText().setSelection(mEmailEditText.getEditText().length());

        // Focus the email field shortly after the view appears
        addOnDestroyViewSubscription(Observable
                .timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestEmailFocus()));
    }

    /**
     * Runs when the 500 ms timer fires, on the main thread. It passes the inner EditText, not the
     * FloatLabelEditText wrapper, to Utils.requestFocusAndKeyboard.
     */
    private Action1<Long> requestEmailFocus() {
        return new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
            }
        };
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.password_recovery_title);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    /**
     * The stage component fills socialProvider, which onRequestResetCodeClick needs.
     */
    @Override public void injectMembers(AppStageComponent stageComponent) {
        stageComponent.inject(this);
    }
}
