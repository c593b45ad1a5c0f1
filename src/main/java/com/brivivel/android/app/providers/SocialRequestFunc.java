/*
 * Binds a SocialProvider, an RpcRequest, an event name, a result Class and a suffix, then maps
 * each String input to provider.callRegisteredEvent with those five values followed by the input.
 * It differs from RegisteredEventFunc in the extra suffix and in calling callRegisteredEvent
 * instead of requestForDeviceId. Non-String input throws ClassCastException.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.rpc.RpcRequest;

final class SocialRequestFunc implements rx.functions.Func1 {

    private final SocialProvider provider;
    private final RpcRequest request;
    private final String eventName;
    private final Class type;
    private final String suffix;

    private SocialRequestFunc(SocialProvider provider, RpcRequest request, String eventName, Class type, String suffix) {
        this.provider = provider;
        this.request = request;
        this.eventName = eventName;
        this.type = type;
        this.suffix = suffix;
    }

    public static rx.functions.Func1 create(SocialProvider provider, RpcRequest request, String eventName, Class type, String suffix) {
        return new SocialRequestFunc(provider, request, eventName, type, suffix);
    }

    @Override
    public Object call(Object input) {
        return provider.callRegisteredEvent(request, eventName, type, suffix, (String) input);
    }
}
