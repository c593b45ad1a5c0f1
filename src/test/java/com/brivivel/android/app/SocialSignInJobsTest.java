package com.brivivel.android.app;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Social mode: signing in with a network (the social sign-in stand-in signs in its stand-in
 * account of the network), connecting networks in the settings, adding an e-mail to a network's
 * account, and tweeting with the connected Twitter account.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInJobsTest {

    private static String screen(Activity a) {
        return StartPath.texts(a.getWindow().getDecorView()).toString();
    }

    /** The stand-in's profile whose account on the network is the given one, as text, or null. */
    private static String profileWith(String network, String account) throws Exception {
        Object backend = TestBackend.get().backend();
        java.lang.reflect.Field profiles = backend.getClass().getDeclaredField("profiles");
        profiles.setAccessible(true);
        for (Object profile : ((Map<?, ?>) profiles.get(backend)).values()) {
            if (account.equals(((com.fasterxml.jackson.databind.JsonNode) profile).path("social").path(network).asText(null))) {
                return profile.toString();
            }
        }
        return null;
    }

    /** From the timeline's "Create profile" entry, taps the network's button of the sign-up screen. */
    private static Activity signInWith(Activity main, int button) throws Exception {
        main.findViewById(R.id.create_profile_button).performClick();
        Intent modal = StartPath.nextStarted(main);
        assertNotNull("no sign-up screen opened", modal);
        Activity signUp = StartPath.follow(modal);
        android.view.View network = signUp.findViewById(R.id.all_social_buttons_container).findViewById(button);
        assertTrue(screen(signUp), network.isShown());
        network.performClick();
        StartPath.run(4000);
        return signUp;
    }

    @Test
    public void signUpWithANetworkFromTheSignUpScreen() throws Exception {
        Activity main = StartPath.openMain();
        Activity signUp = signInWith(main, R.id.twitter_button);
        assertTrue(screen(signUp), signUp.isFinishing());
        assertNotNull(profileWith("twitter", "standin-twitter"));
    }
}
