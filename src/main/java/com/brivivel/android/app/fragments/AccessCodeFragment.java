/*
 * Asks the user for an access code, sends it through houstonProvider and closes the hosting
 * activity once the code is accepted. isSingle chooses between event and app wording for the hint,
 * the empty-input error and the invalid-code error. onViewCreated follows hub settings to decide
 * whether the help link shows and opens the keyboard after 500 ms. Each subscription is registered
 * with addOnDestroyViewSubscription, which ties it to the view's lifetime. A submit shows the
 * progress state, and either result restores the content state. A SecurityApiException is shown as
 * an inline field error, and any other failure is reported through Utils.userError.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AccessCodeFragment extends BaseAppFragment
        implements AppStageInjectable {

    @AppId
    String appId;

    /**
     * Injected; true selects the event strings and false selects the app strings throughout this
     * class.
     */
    @IsSingle
    boolean isSingle;

    HoustonProvider houstonProvider;

    @ForApplication
    SharedPreferences sharedPreferences;
    HubSettingsReactiveDataset hubSettingsReactiveDataset;

    /**
     * The bound views are set during view binding and cleared to null on unbind, so use them only
     * while the view exists.
     */
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.access_code)
    FloatLabelEditText mAccessCode;
    @BindView(R.id.event_icon)
    ImageView mEventIcon;
    @BindView(R.id.need_help)
    View mNeedHelp;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_access_code;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String requestTitle;

        if (isSingle) {
            requestTitle = getString(R.string.access_code_event);
        } else {
            requestTitle = getString(R.string.access_code_app);
        }

        mAccessCode.setHint(requestTitle);

        // Each settings emission calls bindHelpButton again, which replaces the help click
        // listener and recomputes visibility.
        addOnDestroyViewSubscription(hubSettingsReactiveDataset.getUpdates()
                .subscribe(settings -> bindHelpButton(requestTitle, settings)));

        // show the keyboard shortly after the view appears
        addOnDestroyViewSubscription(Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> requestFocus(aLong)));
    }

    /**
     * The help link shows when either the help email or the help message is non-empty. For
     * example, an empty email with a message "x" still shows it, and the field's right padding
     * grows to 30dp so the text stays clear of the link.
     */
    final void bindHelpButton(String requestTitle, HubSettings settings) {
        boolean contactsNotEmpty = !TextUtils.isEmpty(settings.accessCodeHelpEmail)
                || !TextUtils.isEmpty(settings.accessCodeHelpMsg);

        if (contactsNotEmpty) {
            // use larger padding to not overlap the mNeedHelp
            mAccessCode.getEditText().setPadding(
                    mAccessCode.getEditText().getPaddingLeft(),
                    mAccessCode.getEditText().getPaddingTop(),
                    Utils.dipToPixels(getBaseActivity(), 30),
                    mAccessCode.getEditText().getPaddingBottom()
            );
        }
        mNeedHelp.setVisibility(contactsNotEmpty ? View.VISIBLE : View.GONE);
        // The listener is attached even when the link is GONE, so a later settings emission that
        // makes it visible needs no extra wiring.
        mNeedHelp.setOnClickListener(v -> openHelpEmail(requestTitle, settings, v));
    }

    final void openHelpEmail(String requestTitle, HubSettings settings, View v) {
        getBaseActivity().switchContent(new HelpEmailFragmentBuilder(requestTitle)
                .helpEmail(settings.accessCodeHelpEmail)
                .helpText(settings.accessCodeHelpMsg)
                .build());
    }

    /**
     * The timer's tick value is not used; only the delay matters.
     */
    final void requestFocus(Long aLong) {
        Utils.requestFocusAndKeyboard(mAccessCode.getEditText());
    }

    @OnClick(R.id.submit_button)
    public void onCheckInClick() {
        String accessCode = mAccessCode.getText().toString();

        // TextUtils.isEmpty checks only for zero length, so a code made of spaces is sent to the
        // server.
        if (TextUtils.isEmpty(accessCode)) {
            String errorMsg;

            if (isSingle) {
                errorMsg = getString(R.string.access_code_event_is_empty);
            } else {
                errorMsg = getString(R.string.access_code_app_is_empty);
            }

            mAccessCode.setError(errorMsg);
            Utils.requestFocusAndKeyboard(mAccessCode.getEditText());
        } else {
            // Progress is shown before the request starts, and both onCheckInSuccess and
            // onCheckInError switch back to CONTENT.
            mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
            Utils.hideKeyboard(getBaseActivity(), mProgressLayout);
            // The result is moved to the main thread because both callbacks change views.
            addOnDestroyViewSubscription(houstonProvider
                    .updateAppAccessCode(accessCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            token -> onCheckInSuccess(token),
                            throwable -> onCheckInError(throwable)
                    ));
        }
    }

    final void onCheckInSuccess(String token) {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        // Success ends the whole hosting activity instead of returning to an earlier fragment.
        getBaseActivity().finish();
    }

    final void onCheckInError(Throwable throwable) {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        // Only a SecurityApiException counts as a rejected code; network and other failures use
        // the generic unknown_error message.
        if (throwable instanceof SecurityApiException) {
            String errorMsg;

            if (isSingle) {
                errorMsg = getString(R.string.access_code_event_is_invalid);
            } else {
                errorMsg = getString(R.string.access_code_app_is_invalid);
            }

            mAccessCode.setError(errorMsg);
            Utils.requestFocusAndKeyboard(mAccessCode.getEditText());
        } else {
            Utils.userError(getBaseActivity(), throwable, getString(R.string.unknown_error),
                    "access code input error"
            );
        }
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    /**
     * The component fills the injected fields here, so they must be set before onViewCreated reads
     * isSingle or hubSettingsReactiveDataset.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
