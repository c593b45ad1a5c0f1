/*
 * Maps each String in an RxJava stream through Utils.saveConnectedMetadata, together with four
 * objects captured at creation: a SocialPerson, a SocialNetwork connector, a SocialProvider and a
 * Jackson ObjectMapper. All four stay fixed for the function's lifetime, so every emitted string
 * is processed against the same person and network.
 */
package com.brivivel.android.app.utils;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.functions.Func1;

final class ProfileConnectFillFunc implements Func1 {
    private final SocialPerson person;
    private final com.androidsocialnetworks.lib.SocialNetwork connector;
    private final SocialProvider provider;
    private final ObjectMapper mapper;

    private ProfileConnectFillFunc(SocialPerson person, com.androidsocialnetworks.lib.SocialNetwork connector,
                                   SocialProvider provider, ObjectMapper mapper) {
        this.person = person;
        this.connector = connector;
        this.provider = provider;
        this.mapper = mapper;
    }

    public static Func1 create(SocialPerson person, com.androidsocialnetworks.lib.SocialNetwork connector,
                               SocialProvider provider, ObjectMapper mapper) {
        return new ProfileConnectFillFunc(person, connector, provider, mapper);
    }

    @Override
    public Object call(Object target) {
        // The incoming item is passed last and must be a String; any other type fails the cast
        // before Utils is reached.
        return Utils.saveConnectedMetadata(this.person, this.connector, this.provider,
                this.mapper, (String) target);
    }
}
