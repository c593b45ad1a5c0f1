/*
 * Drives the multi-event variant of the app. Before each test, a system property points
 * AppMetadataHelper at the multi-event app record and the test backend is switched to multi-event
 * data; after each test, both are reset. Helpers tap an events-list row by its texts, log in from
 * an event card's Join prompt and return to the list, and read and dismiss the latest dialog.
 * Another helper detects an in-flight check-in by scanning the OkHttp dispatcher's running calls.
 */
package com.brivivel.android.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.FloatLabelEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The multi-event app (app record multi.json, the stand-in's multi-event application): its events
 * list, an event's card and joining a protected event with its password, a card left before its
 * check-in is answered, and a hidden event found by its code.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiEventJobsTest {

    @Before
    public void multiEventApp() {
        System.setProperty(AppMetadataHelper.APP_INFO_FILE_PROPERTY, "src/test/resources/app-info/multi.json");
        TestBackend.get().backend().serveMultiEvent(true);
    }

    @After
    public void singleEventApp() {
        // Both settings outlive the test, so they are undone here, which JUnit runs even when the
        // test fails.
        System.clearProperty(AppMetadataHelper.APP_INFO_FILE_PROPERTY);
        TestBackend.get().backend().serveMultiEvent(false);
    }

    private static String screen(Activity a) {
        return StartPath.texts(a.getWindow().getDecorView()).toString();
    }

    /** Taps the row of the events list whose texts include the name. */
    private static void tapEvent(Activity main, String name) throws Exception {
        ListView list = (ListView) main.findViewById(R.id.list);
        // Only laid-out children are searched, so the event must be visible without scrolling. Its
        // adapter position is the first visible position plus the child index; e.g. child 2 under
        // first visible 5 gives 7.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartPath.texts(list.getChildAt(i)).contains(name)) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                StartPath.run(2000);
                return;
            }
        }
        throw new AssertionError(name + " not in the events list " + StartPath.texts(list));
    }

    /**
     * On an event's card, not logged in: Join asks for a login first; logs in there and goes back
     * to the events list.
     */
    private static void logInFromTheCard(Activity main, String email, String password) throws Exception {
        StartPath.clickable(main.getWindow().getDecorView(), "Join").performClick();
        StartPath.run(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartPath.run(300);
        Intent modal = StartPath.nextStarted(main);
        assertNotNull("no login screen opened", modal);
        Activity login = StartPath.follow(modal);
        // The form is switched once before the fields are filled, and sign_up_button submits it.
        // Success is judged only by the login screen finishing; its result is never handed back.
        login.findViewById(R.id.switch_action_container).performClick();
        StartPath.run(300);
        ((FloatLabelEditText) login.findViewById(R.id.email_edit_text)).getEditText().setText(email);
        ((FloatLabelEditText) login.findViewById(R.id.password_edit_text)).getEditText().setText(password);
        login.findViewById(R.id.sign_up_button).performClick();
        StartPath.run(3000);
        assertTrue("the login screen stayed: " + screen(login), login.isFinishing());
        // Back takes main from the card to the events list, so callers tap the event again
        // afterwards.
        main.onBackPressed();
        StartPath.run(1000);
    }

    /** Whether the app's HTTP client is running its check-in call. */
    private static boolean checkInRunning(Activity main) throws java.io.IOException {
        // runningCalls holds only calls the dispatcher has started and not yet finished, so a
        // queued check-in would not count.
        for (okhttp3.Call call : BaseBrivivelApplication.getApp(main).systemComponent.okHttpClient().dispatcher().runningCalls()) {
            okio.Buffer body = new okio.Buffer();
            if (call.request().body() != null) {
                call.request().body().writeTo(body);
            }
            // The method name is matched with its quotes, as a JSON string inside the written
            // body, not by URL.
            if (body.readUtf8().contains("\"event.checkin\"")) {
                return true;
            }
        }
        return false;
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing, and it is dismissed after reading so a later
        // check cannot see it again.
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    @Test
    public void eventsListOpensACardAndJoinsTheProtectedEventWithItsPassword() throws Exception {
        Activity main = StartPath.openMain();
        List<String> events = StartPath.texts(main.findViewById(R.id.list));
        assertTrue(events.toString(), events.contains("DevConf Summit 2027") && events.contains("Compiler Workshop 2027"));
        // The hidden event must be absent from the list; the last test reaches it only by its
        // code.
        assertFalse("a hidden event is listed", events.contains("Speakers' Retreat 2027"));
        // The two-day event shows both its days.
        assertTrue(events.toString(), events.stream().anyMatch(text -> text.startsWith("Mar 10") && text.endsWith("11, 2027")));

        // The card of the protected event; not logged in, Join asks for a login first.
        tapEvent(main, "Compiler Workshop 2027");
        assertTrue(screen(main), screen(main).contains("Quay Rooms") && screen(main).contains("Join"));
        logInFromTheCard(main, "ada@example.com", "secret1");

        // Back on the list, the card again: Join now asks the event's password.
        tapEvent(main, "Compiler Workshop 2027");
        StartPath.clickable(main.getWindow().getDecorView(), "Join").performClick();
        // Once logged in, Join starts the password screen directly, with no dialog in between.
        Intent ask = StartPath.nextStarted(main);
        assertNotNull("no password asked", ask);
        Activity password = StartPath.follow(ask);
        TextView code = (TextView) password.findViewById(R.id.access_code);
        code.setText("gcc-2027");
        password.findViewById(R.id.check_in).performClick();
        StartPath.run(300);
        // A wrong password shows the invalid-code message and keeps the screen open, while the
        // right one finishes it.
        assertEquals(main.getString(R.string.access_code_event_is_invalid), dialogMessage());
        assertFalse(password.isFinishing());
        code.setText("llvm-2027");
        password.findViewById(R.id.check_in).performClick();
        StartPath.run(300);
        assertTrue(password.isFinishing());
        // The password screen's result is handed to main by hand, and main must then start
        // MainActivity for ev_workshop.
        Shadows.shadowOf(main).receiveResult(ask, Shadows.shadowOf(password).getResultCode(),
                Shadows.shadowOf(password).getResultIntent());
        StartPath.run(2000);

        // Checked in, the event itself opens: its own guide.
        Intent event = StartPath.nextStarted(main);
        assertNotNull("the event did not open: " + screen(main), event);
        assertEquals(MainActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("ev_workshop", event.getStringExtra(BaseAppActivity.PARAM_EVENT_ID));
        Activity opened = StartPath.follow(event);
        // The opened guide's menu names the event, and its About page loads the event's own text
        // into a WebView.
        StartPath.openMenuItem(opened, "About Compiler Workshop 2027");
        WebView about = StartPath.find(opened.findViewById(R.id.content_frame), WebView.class);
        assertNotNull(screen(opened), about);
        assertTrue(Shadows.shadowOf(about).getLastLoadDataWithBaseURL().data.contains("A closed workshop on compilers"));
    }

    @Test
    public void aCardLeftBeforeItsCheckInIsAnsweredOpensNothing() throws Exception {
        Activity main = StartPath.openMain();
        tapEvent(main, "DevConf Summit 2027");
        logInFromTheCard(main, "grace@example.com", "secret3");
        tapEvent(main, "DevConf Summit 2027");
        // The card fragment is kept so that, after leaving it, the test can see it detached, with
        // getActivity() null.
        Fragment card = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame);

        // Join sends the check-in, and the card is left and gone before the answer: the stand-in
        // answers nothing while the test holds its lock (each of its calls takes it).
        synchronized (TestBackend.get().backend()) {
            StartPath.clickable(main.getWindow().getDecorView(), "Join").performClick();
            // Polls at most 100 times, 50 ms apart (about 5 s), idling the main looper each time
            // so the click's pending work can send the call.
            for (int i = 0; i < 100 && !checkInRunning(main); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue("no check-in sent", checkInRunning(main));
            // Back leaves the card while its call is still held inside the lock.
            main.onBackPressed();
            StartPath.run(1000);
            assertNull("the card is still there", card.getActivity());
        }
        // With the lock released the backend can answer. This waits up to about 5 s for the call
        // to end, then runs main-thread work so any callback has had its chance.
        for (int i = 0; i < 100 && checkInRunning(main); i++) {
            Thread.sleep(50);
        }
        StartPath.run(2000);

        // The answer neither opened the event nor marked it opened; the events list stays.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertFalse("the answer reached the left card",
                main.getSharedPreferences("storate_conftjb9wj", Activity.MODE_PRIVATE).contains("event_opened_ev_summit"));
        assertTrue(screen(main), StartPath.texts(main.findViewById(R.id.list)).contains("DevConf Summit 2027"));
    }

    @Test
    public void hiddenEventIsFoundByItsCode() throws Exception {
        Activity main = StartPath.openMain();
        StartPath.openMenuItem(main, main.getString(R.string.access_code_event));
        FloatLabelEditText code = (FloatLabelEditText) main.findViewById(R.id.enter_code);
        // A code one character off finds nothing and only turns the field's hint into the
        // nothing-found text.
        code.getEditText().setText("RETREAT28");
        main.findViewById(R.id.find_event).performClick();
        StartPath.run(1000);
        assertEquals(main.getString(R.string.nothing_found), String.valueOf(code.getHint()));

        code.getEditText().setText("RETREAT27");
        main.findViewById(R.id.find_event).performClick();
        StartPath.run(2000);
        // The right code opens the hidden event's card, with its venue and Join button.
        assertTrue(screen(main), screen(main).contains("Mill House") && screen(main).contains("Join"));
    }
}
