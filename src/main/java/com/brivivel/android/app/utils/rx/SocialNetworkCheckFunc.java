/*
 * Func1 that holds what a social-network check needs (network, provider, JSON mapper, profile
 * dataset and context). For each incoming Pair, it hands all of them to
 * SocialManagerUtils.resolveSocialNetwork and returns that result. Every field is final and set at
 * creation, so one instance can serve many emissions with the same collaborators.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;
import android.util.Pair;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.functions.Func1;

final class SocialNetworkCheckFunc implements Func1 {
    private final SocialNetwork network;
    private final SocialProvider provider;
    private final ObjectMapper mapper;
    private final ProfileReactiveDataset dataset;
    private final Context context;

    private SocialNetworkCheckFunc(SocialNetwork network, SocialProvider provider,
                           ObjectMapper mapper, ProfileReactiveDataset dataset, Context context) {
        this.network = network;
        this.provider = provider;
        this.mapper = mapper;
        this.dataset = dataset;
        this.context = context;
    }

    public static Func1 create(SocialNetwork network, SocialProvider provider,
                               ObjectMapper mapper, ProfileReactiveDataset dataset, Context context) {
        // Arguments are stored as given, with no null checks, and the private constructor is
        // reachable only through this factory.
        return new SocialNetworkCheckFunc(network, provider, mapper, dataset, context);
    }

    @Override
    public Object call(Object socialValues) {
        // Input must be an android.util.Pair; its element types are whatever
        // resolveSocialNetwork expects.
        return SocialManagerUtils.resolveSocialNetwork(network, provider, mapper, dataset, context, (Pair) socialValues);
    }
}
