/*
 * Keeps two switches in step with the profile's notification settings and writes user changes
 * back. Every non-null profile the dataset emits sets each switch to the opposite of its disable_*
 * setting. Toggling a switch sends the inverted value to socialProvider and then updates the
 * dataset, so the next emission carries the saved state. The sound toggle is also mirrored into
 * shared preferences, but only after the server call and the update succeed; failures are only
 * logged.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.android.schedulers.AndroidSchedulers;

public class NotificationSettingsFragment extends BaseAppFragment implements AppStageInjectable {

    @BindView(R.id.push_notifications_switch) SwitchCompat pushNotificationsSwitch;
    @BindView(R.id.sounds_switch) SwitchCompat soundsSwitch;

    SocialProvider socialProvider;
    ProfileReactiveDataset profileDataset;
    @ForApplication SharedPreferences sharedPreferences;

    /**
     * Keys into Profile.settings; their values are strings parsed as booleans, with "true" meaning
     * the feature is off.
     */
    public static final String DISABLE_PUSH = "disable_push";
    public static final String DISABLE_SOUNDS = "disable_sounds";
    /**
     * Local shared-preferences key holding true when sounds are enabled, the opposite sense of
     * DISABLE_SOUNDS.
     */
    public static final String SETTINGS_SOUND_ENABLED = "SETTINGS_SOUND_ENABLED";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notification_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null profiles are dropped before updateSwitches dereferences profile.settings.
        addOnDestroyViewSubscription(profileDataset.getUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateSwitches));

        pushNotificationsSwitch.setOnCheckedChangeListener(this::onPushNotificationsChanged);
        soundsSwitch.setOnCheckedChangeListener(this::onSoundsChanged);
    }

    final void updateSwitches(Profile profile) {
        // Boolean.parseBoolean gives true only for "true" in any letter case, so a missing key or
        // any other value leaves the switch on, while {"disable_push": "true"} turns it off.
        pushNotificationsSwitch.setChecked(!Boolean.parseBoolean(profile.settings.get(DISABLE_PUSH)));
        soundsSwitch.setChecked(!Boolean.parseBoolean(profile.settings.get(DISABLE_SOUNDS)));
    }

    final void onPushNotificationsChanged(CompoundButton compoundButton, boolean checked) {
        // checked is inverted because the server stores a disable flag: turning the switch on
        // sends false.
        addOnDestroyViewSubscription(socialProvider.profileSettings(DISABLE_PUSH, !checked)
                .flatMap(this::fetchProfileAfterPushChange)
                .subscribe(NotificationSettingsFragment::onPushSettingSaved, NotificationSettingsFragment::logPushError));
    }

    final rx.Observable<Profile> fetchProfileAfterPushChange(String val) {
        return profileDataset.update();
    }

    static void onPushSettingSaved(Profile profile) {};

    static void logPushError(Throwable throwable) {
        timber.log.Timber.e(throwable, "disable push error");
    }

    final void onSoundsChanged(CompoundButton compoundButton, boolean checked) {
        addOnDestroyViewSubscription(socialProvider.profileSettings(DISABLE_SOUNDS, !checked)
                .flatMap(this::fetchProfileAfterSoundsChange)
                .subscribe(profile -> saveSoundEnabled(checked, profile),
                        NotificationSettingsFragment::logSoundsError));
    }

    final rx.Observable<Profile> fetchProfileAfterSoundsChange(String val) {
        return profileDataset.update();
    }

    final void saveSoundEnabled(boolean checked, Profile profile) {
        // Runs only after profileSettings and the dataset update both emit; apply writes the
        // preference asynchronously.
        sharedPreferences.edit().putBoolean(SETTINGS_SOUND_ENABLED, checked).apply();
    }

    static void logSoundsError(Throwable throwable) {
        timber.log.Timber.e(throwable, "disable push error");
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notifications_settings);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
