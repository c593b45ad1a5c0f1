/*
 * Stand-in for the library com.androidsocialnetworks (Android Social Networks), which is not
 * served to this build. Only the members the app uses; see SocialNetwork for what it does. As in
 * the app's version of the library, the manager is a plain object that the screens hand their
 * lifecycle to, not a Fragment.
 */
package com.androidsocialnetworks.lib;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the networks configured in its Builder. Ids: 1 Twitter, 2 LinkedIn, 3 Google Plus,
 * 4 Facebook, 5 Salesforce Chatter.
 */
public class SocialNetworkManager {
    private static final int TWITTER_ID = 1;
    private static final int LINKED_IN_ID = 2;
    private static final int GOOGLE_PLUS_ID = 3;
    private static final int FACEBOOK_ID = 4;
    private static final int CHATTER_ID = 5;
    /** The preferences the networks keep their signed-in accounts in, as the library does. */
    private static final String SHARED_PREFERENCES_NAME = "social_networks";

    /** Initialized networks by id, in id order. */
    private final Map<Integer, SocialNetwork> socialNetworks = new TreeMap<Integer, SocialNetwork>();
    private OnInitializationCompleteListener onInitializationCompleteListener;
    /** The fragment the networks would start their sign-in screens from. */
    private Fragment fragment;

    private SocialNetworkManager() {
    }

    public void setOnInitializationCompleteListener(OnInitializationCompleteListener onInitializationCompleteListener) {
        this.onInitializationCompleteListener = onInitializationCompleteListener;
    }

    /**
     * The networks exist from build() on, so the listener hears at once that they are ready.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (onInitializationCompleteListener != null) {
            onInitializationCompleteListener.onSocialNetworkManagerInitialized();
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Cancels the running requests of every network, so no result reaches the leaving screen.
     */
    public void onDestroy() {
        for (SocialNetwork socialNetwork : socialNetworks.values()) {
            socialNetwork.cancelAll();
        }
        fragment = null;
        onInitializationCompleteListener = null;
    }

    public void onSaveInstanceState(Bundle outState) {
        // Nothing to keep: the signed-in accounts are kept in the preferences, and requests do
        // not outlive the screen.
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The stand-in signs in without a sign-in screen, so no result belongs to the networks.
    }

    public SocialNetwork getTwitterSocialNetwork() throws SocialNetworkException {
        return getSocialNetwork(TWITTER_ID);
    }

    public SocialNetwork getLinkedInSocialNetwork() throws SocialNetworkException {
        return getSocialNetwork(LINKED_IN_ID);
    }

    public SocialNetwork getSocialNetwork(int id) throws SocialNetworkException {
        SocialNetwork socialNetwork = socialNetworks.get(id);
        if (socialNetwork == null) {
            throw new SocialNetworkException("Social network with id = " + id + " not found");
        }
        return socialNetwork;
    }

    public List<SocialNetwork> getInitializedSocialNetworks() {
        return Collections.unmodifiableList(new ArrayList<SocialNetwork>(socialNetworks.values()));
    }

    public interface OnInitializationCompleteListener {
        void onSocialNetworkManagerInitialized();
    }

    /**
     * Each network is set up only when all its keys are given.
     */
    public static class Builder {
        private String twitterConsumerKey, twitterConsumerSecret;
        private String linkedInConsumerKey, linkedInConsumerSecret, linkedInPermissions;
        private String chatterConsumerKey, chatterConsumerSecret, chatterRedirectUrl;
        private boolean facebook;
        private boolean googlePlus;
        private final Context context;

        private Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * The library reads its Facebook app id from the context; the stand-in keeps its signed-in
         * accounts in the context's preferences.
         */
        public static Builder from(Context context) {
            return new Builder(context);
        }

        public Builder twitter(String consumerKey, String consumerSecret) {
            twitterConsumerKey = consumerKey;
            twitterConsumerSecret = consumerSecret;
            return this;
        }

        public Builder linkedIn(String consumerKey, String consumerSecret, String permissions) {
            linkedInConsumerKey = consumerKey;
            linkedInConsumerSecret = consumerSecret;
            linkedInPermissions = permissions;
            return this;
        }

        public Builder chatter(String consumerKey, String consumerSecret, String redirectUrl) {
            chatterConsumerKey = consumerKey;
            chatterConsumerSecret = consumerSecret;
            chatterRedirectUrl = redirectUrl;
            return this;
        }

        public Builder facebook() {
            facebook = true;
            return this;
        }

        public Builder googlePlus() {
            googlePlus = true;
            return this;
        }

        public SocialNetworkManager build() {
            SocialNetworkManager manager = new SocialNetworkManager();
            SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            if (!TextUtils.isEmpty(twitterConsumerKey) && !TextUtils.isEmpty(twitterConsumerSecret)) {
                manager.add(new SocialNetwork(TWITTER_ID, "Twitter", preferences, twitterConsumerKey, twitterConsumerSecret));
            }
            if (!TextUtils.isEmpty(linkedInConsumerKey) && !TextUtils.isEmpty(linkedInConsumerSecret)
                    && !TextUtils.isEmpty(linkedInPermissions)) {
                // LinkedIn's keys and permissions, like Chatter's keys and redirect URL, only
                // decide whether the network is added, and none of them reaches it, where the
                // library signs in with them.
                manager.add(new SocialNetwork(LINKED_IN_ID, "LinkedIn", preferences, null, null));
            }
            if (googlePlus) {
                manager.add(new SocialNetwork(GOOGLE_PLUS_ID, "Google+", preferences, null, null));
            }
            if (facebook) {
                manager.add(new SocialNetwork(FACEBOOK_ID, "Facebook", preferences, null, null));
            }
            if (!TextUtils.isEmpty(chatterConsumerKey) && !TextUtils.isEmpty(chatterConsumerSecret)
                    && !TextUtils.isEmpty(chatterRedirectUrl)) {
                manager.add(new SocialNetwork(CHATTER_ID, "Salesforce Chatter", preferences, null, null));
            }
            return manager;
        }
    }

    private void add(SocialNetwork socialNetwork) {
        socialNetworks.put(socialNetwork.getID(), socialNetwork);
    }
}
