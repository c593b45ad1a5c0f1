/*
 * Func1 that binds a SocialProvider and a device id, then maps each event id, cast to String, to
 * provider.registerDeviceCall(deviceId, eventId). The device id stays fixed across calls while the
 * event id varies.
 */
package com.brivivel.android.app.providers;

final class RegisterDeviceFunc implements rx.functions.Func1 {

    private final SocialProvider provider;
    private final String deviceId;

    private RegisterDeviceFunc(SocialProvider provider, String deviceId) {
        this.provider = provider;
        this.deviceId = deviceId;
    }

    public static rx.functions.Func1 create(SocialProvider provider, String deviceId) {
        return new RegisterDeviceFunc(provider, deviceId);
    }

    @Override
    public Object call(Object eventId) {
        return provider.registerDeviceCall(deviceId, (String) eventId);
    }
}
