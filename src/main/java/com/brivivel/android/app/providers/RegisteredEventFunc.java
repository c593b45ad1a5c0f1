/*
 * Binds a SocialProvider, an RpcRequest, an event name and a result Class, so only the
 * device-registration string arrives at call time. call casts that value to String and returns
 * provider.requestForDeviceId with request, eventName, type and then the string, in that order; a
 * non-String argument throws ClassCastException.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.rpc.RpcRequest;

final class RegisteredEventFunc implements rx.functions.Func1 {

    private final SocialProvider provider;
    private final RpcRequest request;
    private final String eventName;
    private final Class type;

    private RegisteredEventFunc(SocialProvider provider, RpcRequest request, String eventName, Class type) {
        this.provider = provider;
        this.request = request;
        this.eventName = eventName;
        this.type = type;
    }

    public static rx.functions.Func1 create(SocialProvider provider, RpcRequest request, String eventName, Class type) {
        return new RegisteredEventFunc(provider, request, eventName, type);
    }

    @Override
    public Object call(Object deviceRegistered) {
        return provider.requestForDeviceId(request, eventName, type, (String) deviceRegistered);
    }
}
