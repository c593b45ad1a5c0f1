/*
 * Screen that waits for the user's profile to become verified. While resumed it polls
 * profileDataset.update(), and once a returned Profile has isVerified set it calls loginOrRegister
 * from the base login fragment. The user can also force a single check with the continue button,
 * or ask socialProvider to resend the email. The manual actions switch mProgressLayout to
 * PROGRESS, and any success, error or completion switches it back to CONTENT. socialProvider and
 * profileDataset come from injectMembers, and email is read as soon as the view is created.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;
import rx.Notification;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class ProfileVerificationFragment extends BaseLoginFragment {

    /**
     * Address shown in the verification and resend messages;
     * ProfileVerificationFragmentBuilder.injectArguments fills it from the "email" argument and
     * throws if that argument is missing.
     */
    String email;

    /**
     * These two fields are set by ProfileVerificationFragment_MembersInjector; the provider
     * handles resend and logout, and the dataset reloads the profile.
     */
    SocialProvider socialProvider;
    ProfileReactiveDataset profileDataset;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.retry_message)
    TextView mResendTextView;
    @BindView(R.id.title_message)
    TextView mVerifyMessage;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Utils.textTint(mResendTextView,
                getString(R.string.tap_to_resend),
                getResources().getColor(R.color.brivivel_blue3));

        // email must already be set at this point, because it is formatted straight into the title
        // message.
        mVerifyMessage.setText(getString(R.string.email_verification_message, email));
    }

    @Override
    public void onResume() {
        // Schedule from interval(5, 60, SECONDS): ticks come at 5 s, 65 s and 125 s after resume,
        // and each starts one profile reload. flatMap merges the reloads, so a reload slower than
        // 60 s can overlap the next one. Unverified profiles are dropped by the filter. Any reload
        // error ends the whole stream, and polling restarts only on the next onResume, which
        // registers a new subscription.
        super.onResume();

        // Periodically reload the profile and continue once it is verified
        addOnPauseSubscription(
                Observable.interval(5, 60, TimeUnit.SECONDS)
                        .flatMap(resumeUpdate())
                        .filter(profileVerified())
                        .subscribe(
                                onVerifiedOnResume(),
                                onResumeError()
                        )
        );
    }

    /**
     * Ignores the tick count and returns a fresh reload observable for each tick.
     */
    private Func1<Long, Observable<Profile>> resumeUpdate() {
        return new Func1<Long, Observable<Profile>>() {
            @Override
            public Observable<Profile> call(Long skip) {
                return profileDataset.update();
            }
        };
    }

    /**
     * Lets a profile through only when isVerified is true, so an unverified poll produces no
     * callback at all.
     */
    private Func1<Profile, Boolean> profileVerified() {
        return new Func1<Profile, Boolean>() {
            @Override
            public Boolean call(Profile profile) {
                return profile.isVerified;
            }
        };
    }

    /**
     * Runs for each verified profile that passes the filter, and hands loginOrRegister an
     * observable that emits true.
     */
    private Action1<Profile> onVerifiedOnResume() {
        return new Action1<Profile>() {
            @Override
            public void call(Profile s) {
                Timber.d("Profile Verified", new Object[0]);

                loginOrRegister(Observable.just(true));
            }
        };
    }

    /**
     * Only logs; by the time it runs the error has already ended the poll, so no further checks
     * happen until the fragment resumes again.
     */
    private Action1<Throwable> onResumeError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.d("Verification check error", new Object[0]);
            }
        };
    }

    /**
     * One manual reload, registered through addOnDestroyViewSubscription rather than the pause
     * hook used by the poll. doOnEach sits after observeOn, so hideProgress runs on the main
     * thread. It also sits before the filter, so an unverified result just restores the content
     * with no message.
     */
    @OnClick(R.id.continue_action)
    protected void onCheckClick() {
        showProgress();

        addOnDestroyViewSubscription(profileDataset.update()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(onCheckFinished())
                .filter(profileVerifiedOnCheck())
                .subscribe(
                        onCheckVerified(),
                        onCheckError()
                )
        );
    }

    /**
     * Called for onNext, onError and onCompleted alike, so the spinner is cleared whether the
     * check succeeds or fails.
     */
    private Action1<Notification<? super Profile>> onCheckFinished() {
        return new Action1<Notification<? super Profile>>() {
            @Override
            public void call(Notification<? super Profile> notification) {
                hideProgress();
            }
        };
    }

    private Func1<Profile, Boolean> profileVerifiedOnCheck() {
        return new Func1<Profile, Boolean>() {
            @Override
            public Boolean call(Profile profile) {
                return profile.isVerified;
            }
        };
    }

    private Action1<Profile> onCheckVerified() {
        return new Action1<Profile>() {
            @Override
            public void call(Profile s) {
                Timber.tag("WTF").d("Profile Verified");

                loginOrRegister(Observable.just(true));
            }
        };
    }

    /**
     * Failures go to Utils.userError with the unknown_error string as the message and a label
     * naming the check.
     */
    private Action1<Throwable> onCheckError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Utils.userError(getBaseActivity(), throwable, getString(R.string.unknown_error), "check profile verification error");
            }
        };
    }

    /**
     * Asks the server to resend the verification email; the String the provider emits is not read,
     * and its arrival alone triggers the alert naming email.
     */
    @OnClick(R.id.retry_action)
    protected void resendEmail() {
        showProgress();

        addOnDestroyViewSubscription(socialProvider.profileResendVerification()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(onResendFinished())
                .subscribe(
                        onResendResult(),
                        onResendError()
                )
        );
    }

    private Action1<Notification<? super String>> onResendFinished() {
        return new Action1<Notification<? super String>>() {
            @Override
            public void call(Notification<? super String> notification) {
                hideProgress();
            }
        };
    }

    private Action1<String> onResendResult() {
        return new Action1<String>() {
            @Override
            public void call(String s) {
                Utils.showAlert(getContext(), getString(R.string.email_verification_resend_message, email));
            }
        };
    }

    private Action1<Throwable> onResendError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Utils.userError(getBaseActivity(), throwable, getString(R.string.unknown_error), "resend profile verification error");
            }
        };
    }

    /**
     * Back starts a logout whose emissions are passed to RxUtils.nop, and returns false at once
     * without waiting for the logout to finish.
     */
    @Override
    public boolean onBackPressed() {
        socialProvider.logout()
                .subscribe(RxUtils.nop());
        return false;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.email_verification_title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_continue_action;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    /**
     * These overrides route the base login fragment's progress hooks to this layout's
     * ProgressLayout; they work only while the view is bound, since unbind nulls mProgressLayout.
     */
    @Override
    protected void showProgress() {
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
    }

    @Override
    protected void hideProgress() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    /**
     * Hands this fragment to the stage component for field injection of socialProvider and
     * profileDataset.
     */
    @Override
    public void injectMembers(AppStageComponent stageComponent) {
        stageComponent.inject(this);
    }
}
