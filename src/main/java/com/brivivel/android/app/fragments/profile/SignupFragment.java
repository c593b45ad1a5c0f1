/*
 * Runs one screen that toggles between email sign-up and email login and also hosts social-network
 * sign-in. currentAction decides which provider call the main button makes, how strictly
 * credentials are checked, the button and link texts, and the title. It is saved with the typed
 * email and restored on recreation. Both email and social paths end in loginOrRegister with an
 * Observable of whether the server reported a new registration, and RPC errors come back through
 * handleRpcException.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.SocialButtonsFragment;
import com.brivivel.android.app.fragments.WebViewFragment;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public class SignupFragment extends BaseLoginFragment implements SocialButtonsFragment.SocialButtonsListener {

  /**
   * switchState maps any value other than ACTION_SIGNUP to login, so an unexpected restored state
   * still lands in a valid mode.
   */
  private static final int ACTION_SIGNUP = 1;
  private static final int ACTION_LOGIN = 2;

  /**
   * These bound fields are package-visible because SignupFragment$$ViewBinder assigns and clears
   * them directly.
   */
  @BindView(R.id.progress_layout)
  ProgressLayout mProgressLayout;

  @BindView(R.id.email_edit_text)
  FloatLabelEditText mEmailEditText;

  @BindView(R.id.password_edit_text)
  FloatLabelEditText mPasswordEditText;

  @BindView(R.id.sign_up_info_text_view)
  TextView signUpInfoTextView;

  @BindView(R.id.forgot_password_text_view)
  TextView forgotPasswordTextView;

  @BindView(R.id.sign_up_button)
  BrivivelButton mSignupButton;

  @BindView(R.id.switch_question_text_view)
  TextView mSwitchQuestionTextView;

  @BindView(R.id.switch_action_text_view)
  TextView mSwitchActionTextView;

  @BindColor(R.color.brivivel_blue3)
  int mHighlightColor;

  @BindString(R.string.log_in)
  String mLoginString;

  @BindString(R.string.sign_up)
  String mSignUpString;

  /**
   * Change it only through switchState, which also updates the texts and title; assigning it
   * elsewhere would leave them showing the old mode.
   */
  private int currentAction = ACTION_SIGNUP;

  public static SignupFragment create(String nextEventId) {
    return new SignupFragmentBuilder()
        .nextEventId(nextEventId)
        .build();
  }

  @Override
  protected void showProgress() {
    mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
  }

  @Override
  protected void hideProgress() {
    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_sign_up;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This runs only on recreation. getInt falls back to ACTION_SIGNUP if the key is missing, and
    // switchState runs even for sign-up so the texts and title match the restored mode.
    if (savedInstanceState != null) {
      final int state = savedInstanceState.getInt("state", ACTION_SIGNUP);
      final String email = savedInstanceState.getString("email");
      mEmailEditText.setText(email);

      switchState(state);
    }

    // The two clickify calls on signUpInfoTextView attach the terms and privacy-policy links to
    // one text view, each opening a bundled asset page in a modal WebViewFragment.
    Utils.clickify(forgotPasswordTextView, getString(R.string.forgot_password_question), this::passwordRecovery, false);
    Utils.clickify(signUpInfoTextView, getString(R.string.toc), () -> startActivity(ModalActivity.intent(
            getBaseActivity(), WebViewFragment.newInstance(getString(R.string.toc), "file:///android_asset/terms.html", true))), true);
    Utils.clickify(signUpInfoTextView, getString(R.string.privacy_policy), () -> startActivity(ModalActivity.intent(
            getBaseActivity(), WebViewFragment.newInstance(getString(R.string.privacy_policy), "file:///android_asset/privacy_policy.html", true))), true);

    mSignupButton.setOnClickListener(v -> loginWithEmail());

    // The networks' sign-in buttons, shown as the hub settings allow; their clicks come back to
    // onSocialButtonClicked.
    if (getChildFragmentManager().findFragmentById(R.id.social_buttons_container) == null) {
      getChildFragmentManager().beginTransaction()
          .add(R.id.social_buttons_container, new SocialButtonsFragment())
          .commit();
    }
  }

  /**
   * Signs in to the network, then logs the device into the profile of that network's account
   * (made on first use, so the same button signs up and logs in).
   */
  @Override
  public void onSocialButtonClicked(int type) {
    final com.androidsocialnetworks.lib.SocialNetwork network = socialNetworkManager.getSocialNetwork(type);
    showProgress();
    // The steps run in order: network login, then its person record, whose token socialProvider
    // exchanges for a login under the app's id for that network. The Boolean tells loginOrRegister
    // whether the account was just created.
    loginOrRegister(SocialManagerUtils.loginObservable(network)
        .flatMap(id -> SocialManagerUtils.requestPersonObservable(network))
        .flatMap(person -> socialProvider.login(Utils.getBrivivelSocialNetworkById(type), person.token))
        .map(response -> response.action == LoginResponse.Action.register));
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // onViewCreated reads back these two keys, so renaming one here requires the same change
    // there.
    outState.putString("email", mEmailEditText.getText().toString());
    outState.putInt("state", currentAction);
  }

  /**
   * A request is sent only if validateCredentials accepts the input, either register or login
   * depending on currentAction; otherwise the field error it set is all the user sees.
   */
  private void loginWithEmail() {
    final String email = mEmailEditText.getText().toString();
    final String password = mPasswordEditText.getText().toString();

    if (validateCredentials(email, password)) {
      Observable<LoginResponse> emailAuthObvs;
      if (currentAction == ACTION_SIGNUP) {
        emailAuthObvs = socialProvider.register(email, password);
      } else {
        emailAuthObvs = socialProvider.login(email, password);
      }

      showProgress();
      Utils.hideKeyboard(getBaseActivity(), mSignupButton);
      // explainRpcErrors gets alternating server messages and display texts: "wrong_email_pass"
      // and "Email not found" both show the invalid-credentials text, and "Registration is closed"
      // shows its own.
      loginOrRegister(emailAuthObvs
          .flatMap(response -> {
            // An unverified account becomes an RPC error with message "email_verification", so
            // handleRpcException opens the verification screen for it instead of logging in.
            if (!response.isVerified) {
              RpcError error = new RpcError();
              error.message = "email_verification";
              return Observable.<LoginResponse>error(new JsonRpcException(error));
            }
            return Observable.just(response);
          })
          .map(response -> response.action == LoginResponse.Action.register)
          .lift(RxUtils.explainRpcErrors("wrong_email_pass",
              getString(R.string.email_or_password_is_invalid), "Email not found",
              getString(R.string.email_or_password_is_invalid), "Registration is closed",
              getString(R.string.error_registration_closed)))
      );
    }
  }

  /**
   * Handles only the two messages below and returns true for them; every other message returns
   * false.
   */
  @Override
  protected boolean handleRpcException(JsonRpcException exception) {
    boolean handled = false;

    final String errorId = exception.mRpcError.message;
    // The dialog's log-in button switches to login mode and resubmits the same typed email and
    // password, which now face the looser login checks.
    if ("Email is already used".equals(errorId)) {
      final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
              .setMessage(R.string.this_email_is_already_used_error)
              .setPositiveButton(R.string.log_in, (dialog, which) -> {
                switchState(ACTION_LOGIN);
                loginWithEmail();
              })
              .setNegativeButton(android.R.string.cancel, null)
              .create();
      // Subscriptions.create runs dismiss on unsubscribe, which ties the dialog's dismissal to the
      // subscription handed to the base fragment.
      addOnDestroyViewSubscription(Subscriptions.create(alertDialog::dismiss));
      alertDialog.show();
      handled = true;
    } else if ("email_verification".equals(errorId)) {
      startModalForResult(new ProfileVerificationFragmentBuilder(mEmailEditText.getText().toString()).build());
      handled = true;
    }

    return handled;
  }

  /**
   * The password is checked only when the email passed, so one attempt marks at most one field.
   * Example: a valid email with "12345" fails in sign-up since 5 < 6 (password_is_too_short). In
   * login the same input passes, because login needs only an '@' and a non-empty password.
   */
  private boolean validateCredentials(String email, String password) {
    boolean result;

            /* Email */
    if (TextUtils.isEmpty(email)) {
      mEmailEditText.setError(getString(R.string.email_is_empty));
      Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
      result = false;
    } else {
      //handle email validation
      if (currentAction == ACTION_SIGNUP) {
        if (!Utils.isValidEmail(email)) {
          mEmailEditText.setError(getString(R.string.email_is_invalid));
          Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
          result = false;
        } else {
          result = true;
        }
      } else {
        //login only checks for an '@'
        if (!email.contains("@")) {
          mEmailEditText.setError(getString(R.string.email_is_invalid));
          Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
          result = false;
        } else {
          result = true;
        }
      }
    }

            /* Password */
    if (result) {
      if (TextUtils.isEmpty(password)) {
        mPasswordEditText.setError(getString(R.string.password_is_empty));
        Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
        result = false;
      } else if (currentAction == ACTION_SIGNUP && password.length() < 6) {
        mPasswordEditText.setError(getString(R.string.password_is_too_short));
        Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
        result = false;
      }
    }

    return result;
  }

  @OnClick(R.id.switch_action_container)
  protected void onClick() {
    switchState(currentAction == ACTION_SIGNUP ? ACTION_LOGIN : ACTION_SIGNUP);
  }

  /**
   * Reapplies every text tied to the mode even when the target equals the current one, which the
   * restore in onViewCreated relies on; focus is cleared from both fields first.
   */
  private void switchState(int targetAction) {
    mEmailEditText.clearFocus();
    mPasswordEditText.clearFocus();

    if (targetAction != ACTION_SIGNUP) {
      // switch to login
      currentAction = ACTION_LOGIN;
      mSignupButton.setText(mLoginString);
      Utils.crossfade(forgotPasswordTextView, signUpInfoTextView);
      mSwitchQuestionTextView.setText(R.string.dont_have_an_account);
      mSwitchActionTextView.setText(mSignUpString);
    } else {
      // switch to sign up
      currentAction = ACTION_SIGNUP;
      mSignupButton.setText(mSignUpString);
      Utils.crossfade(signUpInfoTextView, forgotPasswordTextView);
      mSwitchQuestionTextView.setText(R.string.have_an_account);
      mSwitchActionTextView.setText(mLoginString);
    }

    getBaseActivity().setupTitle(this);
  }

  /**
   * Request code 43 is the one onActivityResult matches; the reset flow starts with the email
   * currently typed.
   */
  final void passwordRecovery() {
    startActivityForResult(ModalActivity.intent(getBaseActivity(), ResetPasswordStep1Fragment.newInstance(mEmailEditText.getText().toString()), true)
    , 43);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // On RESULT_OK the screen switches to login and fills in the email returned under
    // "reset_email". A cancelled reset changes nothing, and other request codes go to the
    // superclass.
    if (requestCode == 43) {
      if (resultCode == Activity.RESULT_OK) {
        final String targetEmail = data.getStringExtra("reset_email");
        switchState(ACTION_LOGIN);
        mEmailEditText.setText(targetEmail);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public String getTitle(Context context) {
    return (currentAction == ACTION_LOGIN) ? context.getString(R.string.log_in)
        : context.getString(R.string.sign_up);
  }

  @Override
  public void injectMembers(AppStageComponent daggerAppStageComponent) {
    daggerAppStageComponent.inject(this);
  }
}
