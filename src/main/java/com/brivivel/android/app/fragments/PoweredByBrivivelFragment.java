/*
 * Shows a modal screen with app details, a demo-request form and two contact buttons. When the
 * view is created it shows the content state and the app id, then subscribes to the first non-null
 * profile update, mapping it and handing the result on the main thread to the form-filling action.
 * The demo button validates the form, switches the layout to progress and subscribes to the demo
 * request; showContent and onDemoRequested have the Notification and Boolean shapes that the
 * doOnEach and subscribe steps deliver. The contact buttons start an email chooser or the dialer
 * and show an alert when no app can take the intent.
 */
package com.brivivel.android.app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class PoweredByBrivivelFragment extends BaseAppFragment
        implements AppStageInjectable {
    @Inject HoustonProvider houstonProvider;
    @Inject ProfileReactiveDataset profileDataset;
    @BindView(R.id.app_id) TextView mAppIDView;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.name_edit_text) FloatLabelEditText mNameEditText;
    @BindView(R.id.email_edit_text) FloatLabelEditText mEmailEditText;
    @BindView(R.id.phone_edit_text) FloatLabelEditText mPhoneEditText;

    public PoweredByBrivivelFragment() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_powered_by_brivivel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts in the content state; the progress state is used only while a demo request runs.
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);

        // The version shown is a literal in this call, not read from the installed package.
        mAppIDView.setText(String.format("App ID: %s   Version: %s", getBaseActivity().appId,
                "v2.7.4.9"));

        // Prefill empty form fields from the user's badge
        addOnDestroyViewSubscription(
                profileDataset
                        .getUpdates()
                        .first()
                        .filter(RxUtils.notNull)
                        .map(PoweredByProfileFunc.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PoweredByBadgeAction.create(this)));
    }

    /**
     * Static so a mapping step can use it without a fragment instance; it returns null when the
     * profile has no badge and throws if the profile itself is null.
     */
    static Badge extractBadge(Profile profile) { return profile.badge; }

    /**
     * Each value goes through Utils.setValueIfEmpty for its own field; badge.attrs must be
     * non-null or this throws.
     */
    final void fillEmptyFields(Badge badge) {
        Utils.setValueIfEmpty(badge.attrs.name, mNameEditText.getEditText());
        Utils.setValueIfEmpty(badge.attrs.email, mEmailEditText.getEditText());
        Utils.setValueIfEmpty(badge.attrs.phone, mPhoneEditText.getEditText());
    }

    @OnClick(R.id.request_a_demo_button) public void onRequestADemoClick() {
        String name     = mNameEditText.getText().toString();
        String email    = mEmailEditText.getText().toString();
        // Company is always sent as an empty string because the form has no company field.
        String company  = "";
        String phone    = mPhoneEditText.getText().toString();

        // Nothing is sent and the layout stays in the content state when validation fails.
        if (validateCredentials(email, name)) {
            // Progress is shown before subscribing; this method never switches back, so that is
            // left to the later steps.
            mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
            // observeOn comes before doOnEach and subscribe, so the layout and alert calls those
            // steps make run on the main thread.
            addOnDestroySubscription(
                    houstonProvider
                            .requestADemo(name, email, company, phone)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnEach(PoweredByDemoAction.create(this))
                            .subscribe(PoweredByBooleanAction.create(this)));
        }
    }

    /**
     * Accepts any notification kind, so value, error and completion are handled alike; the
     * argument is not read.
     */
    final void showContent(rx.Notification ignored) {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    /**
     * success is unboxed here, so a null value throws a NullPointerException.
     */
    final void onDemoRequested(Boolean success) {
        if (success) {
            Utils.showAlert(getBaseActivity(), getString(R.string.thank_you),
                    getString(R.string.we_ll_be_in_touch));
        } else {
            Utils.showAlert(getActivity(), getString(R.string.error));
        }
    }

    /**
     * Checks run in the order email empty, email format, name empty and stop at the first failure;
     * with both email and name empty only the email field gets an error and focus. Phone is never
     * checked.
     */
    private boolean validateCredentials(String email, String name) {
        if (TextUtils.isEmpty(email)) {
            mEmailEditText.setError(getString(R.string.email_is_empty));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
            return false;
        }

        if (!Utils.isValidEmail(email)) {
            mEmailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
            return false;
        }

        if (TextUtils.isEmpty(name)) {
            mNameEditText.setError(getString(R.string.required));
            Utils.requestFocusAndKeyboard(mNameEditText.getEditText());
            return false;
        }

        return true;
    }

    @OnClick(R.id.contact_us_email) public void onContactUsViaEmailClick() {
        // ACTION_SEND with type message/rfc822 limits the choice to apps that handle mail, and
        // EXTRA_EMAIL takes its recipients as a String array.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@company.example"});

        try {
            // If startActivity throws ActivityNotFoundException, an alert is shown instead of the
            // exception propagating.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));
        } catch (ActivityNotFoundException ex) {
            Utils.showAlert(getActivity(), getString(R.string.there_are_no_email_client_installed));
        }
    }

    @OnClick(R.id.contact_us_phone) public void onContactUsViaCallClick() {
        String callingPhone = "1-800-555-0100";
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callingPhone));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Utils.showAlert(getActivity(), getString(R.string.cant_find_app_to_call));
        }
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        // Reads the title through the given context rather than the fragment's own, so it works
        // before the fragment is attached.
        return context.getString(R.string.brivivel_event_apps);
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
