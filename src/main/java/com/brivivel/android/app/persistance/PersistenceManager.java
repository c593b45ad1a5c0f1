/*
 * Reads and writes app settings across two SharedPreferences. appPreferences holds the colour and
 * the device id. preferences holds the app config, the cached version, the config settings and the
 * login credentials. Each editor is created once in the constructor and reused for every write.
 * getApplicationColorUpdates turns changes to the colour key into signals.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.utils.rx.RxUtils;

public class PersistenceManager {

    private static final String APP_CONFIG = "app_config";
    private static final String APP_CONFIG_SETTINGS = "app_config_settings";
    private static final String DEVICE_ID = "deviceId";
    private static final String APP_VERSION = "APP_VERSION";
    private static final String APP_COLOR = "app_color";

    /**
     * Reused for every write, so values staged by one method are written by the next apply or
     * commit on the same editor.
     */
    private final SharedPreferences.Editor editor;
    private final SharedPreferences.Editor appEditor;

    private final SharedPreferences preferences;
    private final SharedPreferences appPreferences;

    public PersistenceManager(@ForApplication SharedPreferences appPreferences,
                              SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();

        this.appPreferences = appPreferences;
        this.appEditor = appPreferences.edit();
    }

    /**
     *
     * @return Cached current version if exist or 0
     */
    public int getCurrentApplicationVersion() {
        return preferences.getInt(APP_VERSION, 0);
    }

    public int getApplicationColor() {
        // This fallback is returned until saveApplicationColor has stored a value.
        return appPreferences.getInt(APP_COLOR, -14377763);
    }

    public rx.Observable<Void> getApplicationColorUpdates() {
        return RxUtils
                .getSharedPrefUpdateObservable(appPreferences, APP_COLOR)
                .map(new rx.functions.Func1<String, Void>() {
                    @Override
                    public Void call(String key) {
                        // only signals that the color has changed
                        return null;
                    }
                });
    }

    public String getAppConfig() {
        // null means no config has been saved yet. getAppConfigSettings instead falls back to an
        // empty string.
        return preferences.getString(APP_CONFIG, null);
    }

    public String getAppConfigSettings() {
        return preferences.getString(APP_CONFIG_SETTINGS, "");
    }

    public void saveApplicationConfig(String config, int versionCode, String configSettings) {
        // The three values are staged together and written in a single apply, so they stay
        // consistent with each other.
        editor.putString(APP_CONFIG, config)
              .putInt(APP_VERSION, versionCode)
              .putString(APP_CONFIG_SETTINGS, configSettings)
              .apply();
    }

    public void saveApplicationColor(int color) {
        appEditor.putInt(APP_COLOR, color)
                .apply();
    }

    public String getDeviceId() {
        return appPreferences.getString(DEVICE_ID, null);
    }

    public void saveDeviceId(String id) {
        // commit() writes synchronously, unlike the apply() used by the other setters. Its boolean
        // result is ignored.
        appEditor.putString(DEVICE_ID, id)
                 .commit();
    }

    public void saveAccessCode(String code) {
        // This uses the same "password" key as saveLoginCredentials, so each call overwrites the
        // other's value.
        editor.putString("password", code)
                .apply();
    }

    public void saveLoginCredentials(String login, String password) {
        editor.putString("login", login)
              .putString("password", password)
              .apply();
    }

    public String getLogin() {
        return preferences.getString("login", null);
    }

    public String getPassword() {
        return preferences.getString("password", null);
    }
}
