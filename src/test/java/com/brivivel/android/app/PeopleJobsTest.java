/*
 * Drives social mode's People list, an attendee profile and a private chat through MainActivity,
 * and checks them against the seed file and the backend. scrollTo walks the list row by row,
 * either to find a name or, with null, to collect every row's texts; openAttendee clicks the row
 * it finds. The chat test logs in through the SocialProvider injected into a LeftMenuFragment. It
 * then reads the same provider back to check the message the backend stored.
 */
package com.brivivel.android.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Social mode's people and chat, driven through MainActivity's screens against the stand-in: the
 * People list, an attendee's profile, and a chat message sent from that profile.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {

    private static JsonNode seed() throws java.io.IOException {
        // The seed path is relative to the working directory the tests run in.
        return new ObjectMapper().readTree(new File("stubs/backend/seed.json"));
    }

    /** The rows of the list as the user scrolls through it: each row's texts, with its view. */
    private static View scrollTo(RecyclerView list, String name, List<String> seen) throws Exception {
        // Scrolls to each position in turn because a RecyclerView lays out only rows near the
        // screen; a position with no holder even after the wait is skipped.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            StartPath.run(100);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                List<String> texts = StartPath.texts(holder.itemView);
                seen.addAll(texts);
                // With a null name contains finds nothing, so the walk covers the whole list and
                // returns null, having filled seen with every row's texts.
                if (texts.contains(name)) {
                    return holder.itemView;
                }
            }
        }
        return null;
    }

    private static RecyclerView peopleList(Activity main) {
        return main.findViewById(R.id.content_frame).findViewById(R.id.recycler_view);
    }

    /** Clicks the row of the People list that shows the name. */
    private static void openAttendee(Activity main, String name) throws Exception {
        List<String> seen = new ArrayList<>();
        View row = scrollTo(peopleList(main), name, seen);
        if (row == null) {
            // The error lists every text seen during the walk, so a failure shows which names the
            // list did hold.
            throw new AssertionError(name + " not in the list " + seen);
        }
        row.performClick();
        StartPath.run(3000);
    }

    @Test
    public void peopleScreenListsTheSeedsAttendees() throws Exception {
        Activity main = StartPath.openMain();
        StartPath.openMenuItem(main, "People");

        List<String> shown = new ArrayList<>();
        // Called with null only to fill shown; the returned row is ignored.
        scrollTo(peopleList(main), null, shown);
        List<String> names = new ArrayList<>();
        for (JsonNode profile : seed().path("profiles")) {
            // Each seed profile's /badge/attrs/name becomes an expected name, and all of them must
            // appear somewhere in the scrolled list.
            names.add(profile.at("/badge/attrs/name").asText());
        }
        assertTrue(shown.toString(), shown.containsAll(names));
    }

    @Test
    public void attendeeProfileShowsNameAndCompany() throws Exception {
        Activity main = StartPath.openMain();
        StartPath.openMenuItem(main, "People");
        openAttendee(main, "Grace Hopper");

        View content = main.findViewById(R.id.content_frame);
        TextView name = content.findViewById(R.id.name_text_view);
        TextView positionAndCompany = content.findViewById(R.id.attendee_position_company);
        assertNotNull(StartPath.texts(content).toString(), name);
        // Both views must be shown, not merely present in the layout.
        assertTrue(name.isShown() && positionAndCompany.isShown());
        assertEquals("Grace Hopper", name.getText().toString());
        // Only "US Navy" is required, so the position part of the combined text may change without
        // failing the test.
        assertTrue(positionAndCompany.getText().toString(),
                positionAndCompany.getText().toString().contains("US Navy"));
    }

    @Test
    public void loggedInUserSendsAChatMessageAndSeesItInTheConversation() throws Exception {
        TestBackend.get();
        LeftMenuFragment login = new LeftMenuFragment();
        BaseBrivivelApplication.getApp(RuntimeEnvironment.getApplication())
                .getOrCreateAppStageComponent("conftjb9wj", null).inject(login);
        java.lang.reflect.Field provider = LeftMenuFragment.class.getDeclaredField("socialProvider");
        // socialProvider is read by reflection, and setAccessible lets the read work whatever the
        // field's access.
        provider.setAccessible(true);
        SocialProvider social = (SocialProvider) provider.get(login);
        // toBlocking().single() waits for the login to emit exactly one item and throws if it
        // errors or emits none or several, so the test goes on only once logged in.
        social.login("ada@example.com", "secret1").toBlocking().single();

        Activity main = StartPath.openMain();
        StartPath.openMenuItem(main, "People");
        openAttendee(main, "Katherine Johnson");
        View content = main.findViewById(R.id.content_frame);
        content.findViewById(R.id.private_message).performClick();
        StartPath.run(3000);

        // content_frame is looked up again after the chat opens, and the chat's views are found
        // inside it.
        content = main.findViewById(R.id.content_frame);
        EditText message = content.findViewById(R.id.messageEditText);
        assertNotNull(StartPath.texts(content).toString(), message);
        // nanoTime keeps the text distinct from earlier messages, so both the conversation check
        // and the backend check can match only this send.
        String text = "Lunch at noon? " + System.nanoTime();
        message.setText(text);
        content.findViewById(R.id.sendButton).performClick();
        StartPath.run(3000);

        List<String> conversation = StartPath.texts(content.findViewById(R.id.recycler_view));
        assertTrue(conversation.toString(), conversation.contains(text));
        // The stand-in received it, from Ada to Katherine.
        Message newest = social.chatFetch().toBlocking().single().items.get(0);
        // The first item chatFetch returns is taken as the newest, and its text must equal the one
        // just sent.
        assertEquals(text, newest.entry.text);
        assertEquals("badge-1", newest.entry.fromBadge.id);
        assertEquals("badge-6", newest.entry.toBadge.id);
    }
}
