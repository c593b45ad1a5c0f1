/*
 * Captures the running device's android.os.Build identifiers and version details into a plain
 * object. Its field names, including the snake_case version keys, shape its JSON form, and each
 * call to create takes a fresh snapshot.
 */
package com.brivivel.android.app.model;

import android.os.Build;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DeviceInfo {
    public String brand;
    public String device;
    public String display;
    public String hardware;
    public String host;
    public String id;
    public String manufacturer;
    public String model;
    public String product;
    public String serial;
    public VersionInfo version;

    static class VersionInfo {
        @JsonProperty("base_os") public String baseOs;
        @JsonProperty("sdk_int") public int sdkInt;
        public String codename;
        public String release;
    }

    public static DeviceInfo create() {
        DeviceInfo info = new DeviceInfo();
        info.brand = Build.BRAND;
        info.device = Build.DEVICE;
        info.display = Build.DISPLAY;
        info.hardware = Build.HARDWARE;
        info.host = Build.HOST;
        info.id = Build.ID;
        info.manufacturer = Build.MANUFACTURER;
        info.model = Build.MODEL;
        info.product = Build.PRODUCT;
        info.serial = Build.SERIAL;
        VersionInfo version = new VersionInfo();
        // Build.VERSION.BASE_OS exists only from API 23 (M). On older devices baseOs is left null,
        // while the other version fields are always filled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            version.baseOs = Build.VERSION.BASE_OS;
        }
        version.sdkInt = Build.VERSION.SDK_INT;
        version.codename = Build.VERSION.CODENAME;
        version.release = Build.VERSION.RELEASE;
        info.version = version;
        return info;
    }

}
