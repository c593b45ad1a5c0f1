/*
 * Holds one application's descriptive data and settings, built from a JSON tree by parseApp and
 * carried between Android components as a Parcelable. parseApp reads the name, icon, social flag
 * and splash from the nested client_info object, and reads the key, the multi flag and the
 * settings from the top level. It then wraps the settings in the nested Settings parcelable.
 * writeToParcel and the private Parcel constructor must handle fields in the same order, and
 * Settings is nested through writeParcelable and readParcelable. The two response wrappers give
 * Jackson a shape for single-app and list payloads.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

public class AppInfo implements Parcelable {

    public String name;
    public String iconUrl;
    public String apiKey;
    public boolean isSocial;
    public boolean isMulti;
    public String splashUrl;
    public Settings settings;

    public static class AppInfoResponse {
        public AppInfo application;
    }

    public static class AppInfoListResponse {
        public List<AppInfo> applications;
    }

    /**
     * Optional fields are read with path, whose missing node gives an empty string from asText.
     * app_key and is_social are read with get, which returns null when the field is absent, so
     * node must contain both of them.
     */
    public static AppInfo parseApp(JsonNode node) {
        AppInfo appInfo = new AppInfo();

        JsonNode clientInfoNode = node.path("client_info");
        appInfo.name = clientInfoNode.path("name").asText();
        appInfo.iconUrl = clientInfoNode.path("icon").path("cropResizeUrls").path("size210").asText();
        appInfo.apiKey = node.get("app_key").asText();
        appInfo.isSocial = clientInfoNode.get("is_social").asBoolean();
        appInfo.isMulti = node.path("is_multi").asBoolean();
        // asText(null) returns null for a missing node, so an absent splash1 crop URL falls
        // through to splash2. If both are absent, splashUrl stays null.
        appInfo.splashUrl = clientInfoNode.path("splash1").path("cropUrl").asText(null);
        if (appInfo.splashUrl == null) {
            appInfo.splashUrl = clientInfoNode.path("splash2").path("cropUrl").asText(null);
        }

        final JsonNode settings = node.path("settings");

        // The password text passes through Utils.hashPassword before it is stored, so
        // Settings.password holds that result rather than the raw JSON value. A missing
        // passwordProtection reads as false.
        appInfo.settings = new Settings(
                settings.path("passwordProtection").asBoolean(false),
                settings.path("username").asText(),
                Utils.hashPassword(settings.path("password").asText()),
                settings.path("email").asText());

        return appInfo;
    }

    /**
     * Immutable settings that Jackson can also build directly through the annotated constructor.
     * Its parcel layout is one flag byte followed by the username, password and email strings.
     */
    public static class Settings implements Parcelable {
        public final boolean passwordProtection;
        public final String username;
        public final String password;
        public final String email;

        public Settings(@JsonProperty("passwordProtection") boolean passwordProtection,
                        @JsonProperty("username") String username,
                        @JsonProperty("password") String password,
                        @JsonProperty("email") String email) {
            this.passwordProtection = passwordProtection;
            this.username = username;
            this.password = password;
            this.email = email;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(passwordProtection ? (byte) 1 : (byte) 0);
            dest.writeString(this.username);
            dest.writeString(this.password);
            dest.writeString(this.email);
        }

        private Settings(Parcel in) {
            this.passwordProtection = in.readByte() != 0;
            this.username = in.readString();
            this.password = in.readString();
            this.email = in.readString();
        }

        public static final Parcelable.Creator<Settings> CREATOR = new Parcelable.Creator<Settings>() {
            public Settings createFromParcel(Parcel source) {
                return new Settings(source);
            }

            public Settings[] newArray(int size) {
                return new Settings[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the private constructor: key, name, icon, splash, two flag
        // bytes, then settings. Swapping two writes would silently swap values on read.
        dest.writeString(this.apiKey);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeString(this.splashUrl);
        dest.writeByte(isSocial ? (byte) 1 : (byte) 0);
        dest.writeByte(isMulti ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.settings, 0);
    }

    public AppInfo() {}

    private AppInfo(Parcel in) {
        this.apiKey = in.readString();
        this.name = in.readString();
        this.iconUrl = in.readString();
        this.splashUrl = in.readString();
        this.isSocial = in.readByte() != 0;
        this.isMulti = in.readByte() != 0;
        // Settings' class loader is passed so the nested Parcelable can be resolved when reading.
        this.settings = in.readParcelable(Settings.class.getClassLoader());
    }

    public static final Parcelable.Creator<AppInfo> CREATOR = new Parcelable.Creator<AppInfo>() {
        public AppInfo createFromParcel(Parcel source) {
            return new AppInfo(source);
        }

        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
}
