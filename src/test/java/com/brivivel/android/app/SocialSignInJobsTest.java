/*
 * Runs the social sign-in paths of MainActivity under Robolectric and checks their effects in two
 * places: the visible texts of the screens and the test backend's own state, read by reflection.
 * profileWith scans the backend's private profiles map of JSON nodes for the one whose social
 * entry for a network equals an account, and tweets reads its private tweets field as text.
 * signInWith opens the sign-up screen from the timeline and taps a network button, while
 * tapNetwork connects or disconnects a network in the profile settings. A StartPath.run follows
 * each step so the looper handles timers and backend replies.
 */
package com.brivivel.android.app;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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

    /**
     * All texts shown in the activity's window, in tree order; used as assertion messages so a
     * failure shows what was on screen.
     */
    private static String screen(Activity a) {
        return StartPath.texts(a.getWindow().getDecorView()).toString();
    }

    /** The stand-in's profile whose account on the network is the given one, as text, or null. */
    private static String profileWith(String network, String account) throws Exception {
        // The field is private to the backend object, so it is made accessible before reading; its
        // map values are Jackson JsonNode profiles. path never yields null, and asText(null) gives
        // null when social or the network is absent, so such profiles are skipped; the first match
        // is returned as its JSON text.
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
        // The network button is looked up inside the social buttons container and must be shown
        // before the tap. The sign-up activity is returned so callers can check whether it is
        // finishing, which marks a completed sign-in.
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

    /** Taps the network's row of the settings' social panel, or its options' "Disconnect". */
    private static void tapNetwork(Activity edit, int row, boolean disconnect) throws Exception {
        // The row must be shown. To disconnect, the options button opens a popup menu and
        // performIdentifierAction(0, 0) fires its item with id 0; otherwise a tap on the row
        // itself connects. Four seconds lets the backend round trip finish.
        android.view.View network = edit.findViewById(row);
        assertTrue(screen(edit), network.isShown());
        if (disconnect) {
            network.findViewById(R.id.options_button).performClick();
            org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        } else {
            network.performClick();
        }
        StartPath.run(4000);
    }

    @Test
    public void signUpWithANetworkFromTheSignUpScreen() throws Exception {
        Activity main = StartPath.openMain();
        Activity signUp = signInWith(main, R.id.twitter_button);
        // The sign-up screen finishes on success, and the backend must then hold a profile linked
        // to the network's account.
        assertTrue(screen(signUp), signUp.isFinishing());
        assertNotNull(profileWith("twitter", "standin-twitter"));
    }

    @Test
    public void connectAndDisconnectTwoNetworksInTheSettings() throws Exception {
        Activity main = StartPath.openMain();
        assertTrue(screen(main), StartPath.logIn(main, "grace@example.com", "secret3"));
        // openSettings reaches the settings through the avatar; the profile edit entry then starts
        // another activity, which takes the place of settings for the rest of the test.
        Activity settings = StartPath.openSettings(main);
        settings.findViewById(R.id.profile_edit_settings).performClick();
        settings = StartPath.follow(StartPath.nextStarted(settings));
        tapNetwork(settings, R.id.facebook_checkbox, false);
        tapNetwork(settings, R.id.google_checkbox, false);
        // The profile is found by its e-mail under the brivivel key; both networks must appear in
        // its JSON and both account names on the social panel.
        String grace = profileWith("brivivel", "grace@example.com");
        assertTrue(grace, grace.contains("\"facebook\":\"standin-facebook\"") && grace.contains("\"google\":\"standin-google\""));
        assertTrue(screen(settings), StartPath.texts(settings.findViewById(R.id.social_panel_container))
                .containsAll(java.util.Arrays.asList("standin_facebook", "standin_google")));

        // Disconnecting must drop the facebook key from the profile while google stays, and the
        // panel must show the connect label formatted with the network's name again.
        tapNetwork(settings, R.id.facebook_checkbox, true);
        grace = profileWith("brivivel", "grace@example.com");
        assertTrue(grace, !grace.contains("facebook") && grace.contains("\"google\":\"standin-google\""));
        assertTrue(screen(settings), StartPath.texts(settings.findViewById(R.id.social_panel_container))
                .contains(settings.getString(R.string.connect_s, settings.getString(R.string.facebook))));
    }

    @Test
    public void addAnEmailToANetworksAccount() throws Exception {
        Activity main = StartPath.openMain();
        // Signing in through a network alone leaves the profile without an e-mail; the extra run
        // lets the home settle before the avatar is tapped.
        assertTrue(screen(main), signInWith(main, R.id.linked_in_button).isFinishing());
        StartPath.run(2000);
        // Signed in with a network only: the left menu's avatar asks for an e-mail.
        main.findViewById(R.id.left_menu_fragment).findViewById(R.id.avatar_image_view).performClick();
        StartPath.run(3000);
        assertTrue(screen(main), StartPath.texts(main.getWindow().getDecorView()).contains(main.getString(R.string.add_email)));
        ((com.brivivel.android.app.widget.FloatLabelEditText) main.findViewById(R.id.email_edit_text)).getEditText().setText("lin@example.com");
        ((com.brivivel.android.app.widget.FloatLabelEditText) main.findViewById(R.id.password_edit_text)).getEditText().setText("secret9");
        // Submits the e-mail and password; the profile found by its network account must then
        // carry that e-mail under the brivivel key.
        main.findViewById(R.id.action_button).performClick();
        StartPath.run(3000);
        String profile = profileWith("linkedin", "standin-linkedin");
        assertTrue(profile, profile.contains("\"brivivel\":\"lin@example.com\""));
    }

    /** The stand-in's tweets (Twitter's JSON as the stand-in keeps it), as text. */
    private static String tweets() throws Exception {
        // String.valueOf turns the field into text for the contains checks below, so the exact
        // JSON substrings they expect depend on that text form.
        Object backend = TestBackend.get().backend();
        java.lang.reflect.Field tweets = backend.getClass().getDeclaredField("tweets");
        tweets.setAccessible(true);
        return String.valueOf(tweets.get(backend));
    }

    @Test
    public void starRetweetAndReplyToATweetWithTheConnectedAccount() throws Exception {
        Activity main = StartPath.openMain();
        assertTrue(screen(main), signInWith(main, R.id.twitter_button).isFinishing());
        StartPath.run(2000);
        StartPath.openMenuItem(main, "Twitter");
        String text = "Structured concurrency talk was great. Cancellation finally makes sense. #devconf26 #kotlin";
        // Only rows currently laid out are searched; a matching row is clicked at its adapter
        // position, the first visible position plus its child index.
        android.widget.ListView list = StartPath.find(main.findViewById(R.id.content_frame), android.widget.ListView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartPath.texts(list.getChildAt(i)).contains(text)) {
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
            }
        }
        StartPath.run(3000);
        // The detail view must show the tweet's text before star and retweet are tapped.
        assertTrue(screen(main), StartPath.texts(main.findViewById(R.id.content_frame)).contains(text));
        main.findViewById(R.id.star).performClick();
        StartPath.run(2000);
        main.findViewById(R.id.retweet).performClick();
        StartPath.run(2000);
        // Starring must record a user id in favorited_by, and retweeting must store a new tweet
        // whose text is RT, the author's handle and the original text.
        assertTrue(tweets(), tweets().contains("\"favorited_by\":[\"1005\"]")
                && tweets().contains("\"text\":\"RT @ravi_p: " + text + "\""));

        // Reply: the tweet is written with the author's name before it; an empty one has no send.
        main.findViewById(R.id.reply).performClick();
        // The reply composer must open with the author's handle and a trailing space already in
        // the field.
        StartPath.run(2000);
        android.widget.EditText edit = (android.widget.EditText) main.findViewById(R.id.message_edit_text);
        assertEquals("@ravi_p ", edit.getText().toString());
        edit.setText("");
        StartPath.run(500);
        // With the text cleared, the send item must be hidden; the options menu is fetched from
        // the shadow again after each text change.
        android.view.Menu menu = Shadows.shadowOf(main).getOptionsMenu();
        assertTrue(screen(main), !menu.findItem(R.id.send_send_send).isVisible());
        // (An '@' typed at the start of a word opens the mentions screen.)
        edit.setText("Agreed, see you there @ravi_p");
        StartPath.run(500);
        menu = Shadows.shadowOf(main).getOptionsMenu();
        assertTrue(screen(main), menu.findItem(R.id.send_send_send).isVisible());
        // Clicking the now visible send item posts the reply; the expected substring ends at the
        // source key so it matches the whole text value.
        Shadows.shadowOf(main).clickMenuItem(R.id.send_send_send);
        StartPath.run(3000);
        assertTrue(tweets(), tweets().contains("\"text\":\"Agreed, see you there @ravi_p\",\"source\""));
    }

    @Test
    public void shareANewPostToTwitterFromTheComposer() throws Exception {
        Activity main = StartPath.openMain();
        assertTrue(screen(main), StartPath.logIn(main, "alan@example.com", "secret2"));
        main.findViewById(R.id.post_message_button).performClick();
        StartPath.run(3000);
        // Ticking the box signs in to Twitter.
        android.widget.CheckBox twitter = (android.widget.CheckBox) main.findViewById(R.id.twitter_checkbox);
        twitter.performClick();
        StartPath.run(2000);
        assertTrue(screen(main), twitter.isChecked());
        ((android.widget.EditText) main.findViewById(R.id.message_edit_text)).setText("Shared from the app");
        StartPath.run(500);
        // Sending must both show the post in the content frame and, with the box checked, store a
        // tweet of the same text in the backend.
        Shadows.shadowOf(main).clickMenuItem(R.id.send_send_send);
        StartPath.run(4000);
        assertTrue(screen(main), StartPath.texts(main.findViewById(R.id.content_frame)).contains("Shared from the app"));
        assertTrue(tweets(), tweets().contains("\"text\":\"Shared from the app\",\"source\""));
    }
}
