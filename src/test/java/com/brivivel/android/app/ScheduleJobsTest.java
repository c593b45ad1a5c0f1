/*
 * Drives the app's session screens under Robolectric, then checks both the UI and the test
 * backend's stored state. Each test logs in through StartPath, moves around by visible texts and
 * clicks, and runs queued work with StartPath.run so background work lands before the next check.
 * Backend state is read by reflection into private members of backend.Backend: its briefcaseItems
 * method for saved schedule entries, and its methods map for the poll handler and the polls that
 * handler holds. Session titles are read from stubs/backend/seed.json, so the tests follow the
 * seed's wording.
 */
package com.brivivel.android.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A session's screen, logged in as ada: a workshop added to My schedule through the reminder
 * dialog, and a vote in the keynote's poll.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {

    /** Social home, logged in as ada from the timeline's "Create profile" entry. */
    private static Activity openMainLoggedIn() throws Exception {
        // Asserting the login result here makes a caller fail at login rather than at a later,
        // less telling step.
        Activity main = StartPath.openMain();
        assertTrue(StartPath.logIn(main, "ada@example.com", "secret1"));
        return main;
    }


    /** Clicks the innermost clickable view whose shown texts include the text. */
    private static void click(View root, String text) throws Exception {
        View view = StartPath.clickable(root, text);
        // The failure message lists every text shown under root, showing what was on screen when
        // the text was missing.
        assertNotNull(text + " not in " + StartPath.texts(root), view);
        view.performClick();
        // Runs 2500 ms of queued work so the screen the click opens is in place before the caller
        // inspects it.
        StartPath.run(2500);
    }

    private static String title(String sessionId) throws Exception {
        // Walks /application/snapshot/data/features, then each feature's days and each day's
        // sessions, and returns the title of the first session with a matching id. Because path()
        // yields missing nodes rather than null, a feature without days is skipped.
        for (com.fasterxml.jackson.databind.JsonNode f : new com.fasterxml.jackson.databind.ObjectMapper()
                .readTree(new java.io.File("stubs/backend/seed.json")).at("/application/snapshot/data/features")) {
            for (com.fasterxml.jackson.databind.JsonNode day : f.path("days")) {
                for (com.fasterxml.jackson.databind.JsonNode s : day.path("sessions")) {
                    if (sessionId.equals(s.path("id").asText())) {
                        return s.path("title").asText();
                    }
                }
            }
        }
        // An unknown id fails the test, with the id as the message.
        throw new AssertionError(sessionId);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, ObjectNode> standInItems(String id) throws Exception {
        // briefcaseItems is private, so it is reached by reflection with setAccessible, and the
        // returned map is cast unchecked.
        Method items = backend.Backend.class.getDeclaredMethod("briefcaseItems", String.class);
        items.setAccessible(true);
        return (Map<String, ObjectNode>) items.invoke(TestBackend.get().backend(), id);
    }

    @Test
    public void workshopAddedWithAReminderReachesTheStandInAndShowsUnderMySchedule() throws Exception {
        openMainLoggedIn();
        // The app opened again, logged in: the menu offers ada's workshops.
        Activity main = StartPath.follow(StartPath.nextStarted(StartPath.launch()));
        StartPath.openMenuItem(main, "My workshops");
        String workshop = title("ses-11");
        click(main.findViewById(R.id.content_frame), workshop);

        // The bookmark action opens the reminder dialog, which is fetched as the latest dialog
        // after 300 ms of queued work.
        main.findViewById(R.id.menu_bookmarks).performClick();
        StartPath.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no reminder dialog", dialog);
        assertEquals(workshop, ((TextView) dialog.findViewById(R.id.reminder_title)).getText().toString());
        // Choosing reminder_10 closes the dialog, as the next assertion checks, and starts the
        // save that the following run lets finish.
        dialog.findViewById(R.id.reminder_10).performClick();
        assertTrue(!dialog.isShowing());
        StartPath.run(2500);

        ObjectNode saved = null;
        for (ObjectNode item : standInItems("session:ses-11").values()) {
            // Keeps the item whose rev text is greatest by String.compareTo; with revs "1-a" and
            // "2-b", the "2-b" item wins. An empty map leaves saved null, which fails the next
            // assertion.
            saved = saved == null || item.path("rev").asText().compareTo(saved.path("rev").asText()) > 0 ? item : saved;
        }
        assertNotNull("no schedule briefcase saved", saved);
        assertEquals("ses-11", saved.at("/attrs/session").asText());
        // asBoolean gives false for a missing /hidden/status, so an item without that field also
        // passes.
        assertTrue(saved.toString(), !saved.at("/hidden/status").asBoolean());

        StartPath.openMenuItem(main, "My workshops");
        // assertTrue fails when the activity did not handle the My schedule menu item.
        assertTrue(Shadows.shadowOf(main).clickMenuItem(R.id.menu_my_schedule));
        StartPath.run(2500);
        List<String> mine = StartPath.texts(main.findViewById(R.id.content_frame));
        assertTrue(mine.toString(), mine.contains(workshop));
    }

    @Test
    public void voteInTheKeynotePollReachesTheStandInAndShowsTheResults() throws Exception {
        Activity main = openMainLoggedIn();
        StartPath.openMenuItem(main, "Schedule");
        click(main.findViewById(R.id.content_frame), title("ses-1"));
        View polls = main.findViewById(R.id.polls_layout);
        assertTrue("polls row not shown", polls.isShown());
        polls.performClick();
        StartPath.run(2500);

        click(main.findViewById(R.id.content_frame), "Mostly");
        main.findViewById(R.id.submit_button).performClick();
        StartPath.run(2500);

        Field methods = backend.Backend.class.getDeclaredField("methods");
        methods.setAccessible(true);
        // The backend's private methods map, keyed by names such as poll.vote, gives the handler
        // object for voting.
        Object vote = ((Map<?, ?>) methods.get(TestBackend.get().backend())).get("poll.vote");
        Object social = null;
        for (Field f : vote.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            // Keeps the value of the last declared field of the handler that is not a Backend.
            // That object must own the polls field read next.
            social = f.get(vote) instanceof backend.Backend ? social : f.get(vote);
        }
        Field pollsField = social.getClass().getDeclaredField("polls");
        pollsField.setAccessible(true);
        ObjectNode poll = (ObjectNode) ((Map<?, ?>) pollsField.get(social)).get("0-21");
        // at() on a missing path gives a missing node whose asInt is 0, so a vote that was not
        // recorded fails here with the whole poll printed.
        assertEquals(poll.toString(), 2, poll.at("/votes/att-1/option").asInt());
        List<String> shown = StartPath.texts(main.findViewById(R.id.content_frame));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.poll_thanks)));
    }
}
