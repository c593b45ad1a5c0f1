/*
 * Runs the settings screen: a private-messages switch and an email/password row driven by profile
 * updates, plus rows that open profile, device, notification, legal-text and logout flows.
 * onViewCreated subscribes to profileDataset updates through a filter and observes them on the
 * main thread. It also attaches the switch listener, whose changes are sent to profileApi and then
 * chained through updateProfile, which returns profileDataset.update(). Legal pages are read from
 * assets on the io scheduler and shown in a modal web view.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.WebViewFragment;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AppSettingsFragment extends BaseLogoutFragment {

    /**
     * The profile settings key for the flag. Its string value is parsed as a boolean in which true
     * means messaging is off, the opposite of the switch.
     */
    public static final String DISABLE_MESSAGING = "disable_messaging";
    public static final String SETTINGS_SOUND_ENABLED = "SETTINGS_SOUND_ENABLED";

    @BindView(R.id.private_messages_switch)
    SwitchCompat privateMessagesSwitch;
    @BindView(R.id.profile_email_pswd_edit_settings)
    TextView changeEmailPasswd;

    public static AppSettingsFragment newInstance() {
        return new AppSettingsFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_app_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addOnDestroyViewSubscription(profileDataset.getUpdates()
                .filter(AppSettingsProfileFunc.getInstance())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(AppSettingsProfileAction.create(this)));

        privateMessagesSwitch.setOnCheckedChangeListener(AppSettingsCheckedChangeListener.create(this));
    }

    /**
     * Returns a boxed Boolean, the form an untyped RxJava filter function returns.
     */
    static Boolean isProfileNotNull(Profile profile) {
        return profile != null;
    }

    /**
     * Called again for each profile, so the switch state, row text and row click listener are all
     * replaced each time.
     */
    final void bindProfile(Profile profile) {
        // parseBoolean ignores case and is false for null or anything but "true". A missing
        // setting therefore leaves the switch checked, and "TRUE" unchecks it.
        boolean disabled = Boolean.parseBoolean(profile.settings.get(DISABLE_MESSAGING));
        // CompoundButton calls its checked-change listener when setChecked changes the state, so
        // applying a profile can fire onPrivateMessagesChanged and send the value again.
        privateMessagesSwitch.setChecked(!disabled);

        // With no "brivivel" login entry the row offers adding an email; otherwise it edits the
        // existing credentials.
        if (TextUtils.isEmpty(profile.social.get("brivivel"))) {
            changeEmailPasswd.setText(R.string.add_email);
            changeEmailPasswd.setOnClickListener(AppSettingsClickListener.create(this));
        } else {
            // Precreated profiles only get "change password", which matches onEditEmailPasswd
            // leaving out the email item for them.
            changeEmailPasswd.setText(profile.isPrecreated() ?
                    R.string.change_password : R.string.profile_email_pswd_edit);
            // The listener captures this profile, so later clicks use the profile from the most
            // recent bind.
            changeEmailPasswd.setOnClickListener(ProfileClickListener.create(this, profile));
        }
    }

    final void openAddEmail(View v) {
        final AddEmailFragment fr = new AddEmailFragment();
        getBaseActivity().switchContent(fr);
    }

    final void onEditEmailPasswdClick(Profile profile, View v) {
        onEditEmailPasswd(profile);
    }

    final void onPrivateMessagesChanged(CompoundButton buttonView, boolean isChecked) {
        // inverse logic to show user friendly setting
        final boolean disabled = !isChecked;

        // Example: unchecking sends disable_messaging=true. The result is flat-mapped into a
        // further observable, and only then do the success or error actions run.
        addOnDestroyViewSubscription(profileApi.profileSettings(DISABLE_MESSAGING, disabled)
                .flatMap(AppSettingsStringFunc.create(this))
                .subscribe(AppSettingsProfileStaticAction.getInstance(), AppSettingsErrorAction.getInstance()));
    }

    /**
     * The response string is ignored, and the chain continues with the dataset's update
     * observable.
     */
    final rx.Observable updateProfile(String response) {
        return profileDataset.update();
    }

    static void onProfileSettingsSaved(Profile profile) {
        // no-op
    }

    static void onProfileSettingsError(Throwable err) {
        timber.log.Timber.e(err, "disable messages error");
    }

    @OnClick(R.id.logout)
    protected void onLogoutClick() {
        // The logout request observable is built here and passed to showLogoutConfirmation.
        showLogoutConfirmation(profileApi.logout());
    }

    @OnClick(R.id.private_policy)
    protected void openPrivatePolicy() {
        // The name is an entry in the app's assets, opened by readAsset.
        final String asset = "privacy_policy.html";
        final String title = getString(R.string.private_policy);

        openAssetResource(asset, title);
    }

    @OnClick(R.id.terms_of_services)
    protected void openTermsOfServices() {
        final String asset = "terms.html";
        final String title = getString(R.string.terms_of_services);

        openAssetResource(asset, title);
    }

    @OnClick(R.id.profile_edit_settings)
    protected void onEditProfile() {
        final ProfileSettingsFragment fr = ProfileSettingsFragment.newInstanceEditProfile();
        getBaseActivity().switchContent(fr);
    }

    @OnClick(R.id.device_manage)
    protected void manageDevices() {
        getBaseActivity().switchContent(new DevicesManageFragment());
    }

    private void onEditEmailPasswd(Profile profile) {
        final String email = profile.social.get("brivivel");

        // There are at most two entries: "change email" (left out for precreated profiles) and
        // then "change password", which is always last.
        final List<String> items = new ArrayList<>(2);

        if (!profile.isPrecreated()) {
            items.add(getString(R.string.change_email));
        }
        items.add(getString(R.string.change_password));

        new AlertDialog.Builder(getActivity())
                .setTitle(email)
                .setItems(items.toArray(new String[items.size()]),
                        EmailPasswordDialogClickListener.create(this, items))
                .show();
    }

    /**
     * Relies on password being the last item. With two items, pos 1 is password and pos 0 is
     * email. With one item, pos 0 equals size-1 and picks password.
     */
    final void onEmailPasswordSelected(List<String> items, DialogInterface d, int pos) {
        if (pos == items.size() - 1) {
            getBaseActivity().switchContent(new ChangePasswordFragment());
        } else {
            getBaseActivity().switchContent(new ChangeEmailFragment());
        }
    }

    @OnClick(R.id.notifications_settings)
    protected void onEditNotifications() {
        getBaseActivity().switchContent(new NotificationSettingsFragment());
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings);
    }

    private void openAssetResource(String asset, final String title) {
        // readAsset runs on the io scheduler, away from the main thread. The HTML or the error is
        // delivered on the main thread, where openWebView starts the modal activity.
        RxUtils.async(AssetResourceCallable.create(this, asset), rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(AssetResourceStringAction.create(this, title),
                        AssetResourceErrorAction.create(asset));
    }

    final String readAsset(String asset) {
        try {
            // Reads the whole asset as UTF-8 text. An IOException is wrapped in a RuntimeException
            // because this method declares no checked exceptions.
            return okio.Okio.buffer(okio.Okio.source(getActivity().getAssets().open(asset))).readUtf8();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    final void openWebView(String title, String content) {
        // content is the HTML text itself, not a path or URL.
        final Intent i = ModalActivity.intent(getBaseActivity(),
                WebViewFragment.newInstance(title, content, false));
        startActivity(i);
    }

    static void onAssetError(String asset, Throwable err) {
        timber.log.Timber.e(err, "Error opening %s", asset);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
