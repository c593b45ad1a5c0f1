package com.brivivel.android.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.widget.FloatLabelEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Social mode, logged in: the settings reached from the left menu's avatar (profile, then its
 * settings item): edit the profile, change the password, list the devices.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * The whole screen's text is the assertion message, so a failure shows what was on screen.
     */
    private static String screen(Activity a) {
        return StartPath.texts(a.getWindow().getDecorView()).toString();
    }

    /** Logs in from the social home and opens the settings. */
    private static Activity openSettings(String email, String password) throws Exception {
        Activity main = StartPath.openMain();
        assertTrue(screen(main), StartPath.logIn(main, email, password));
        return StartPath.openSettings(main);
    }

    /** Taps the view in the screen and follows the modal screen it opens. */
    private static Activity open(Activity from, int id) throws Exception {
        // A null view here means the id is not on the screen that is open.
        View v = from.findViewById(id);
        assertNotNull(screen(from), v);
        v.performClick();
        // Null means the tap started no screen.
        Intent next = StartPath.nextStarted(from);
        assertNotNull(screen(from), next);
        return StartPath.follow(next);
    }

    @Test
    public void listDevicesWithTheCurrentSession() throws Exception {
        Activity devices = open(openSettings("alan@example.com", "secret2"), R.id.device_manage);
        // Waits before reading the list so the loaded rows are in it.
        StartPath.run(2000);
        assertTrue(screen(devices), StartPath.texts(devices.findViewById(R.id.recycler_view)).contains(
                devices.getString(R.string.current_device)));
    }

    @Test
    public void editThePositionInTheProfileSettings() throws Exception {
        Activity edit = open(openSettings("ada@example.com", "secret1"), R.id.profile_edit_settings);
        StartPath.run(2000);
        // The nanoTime suffix differs on every run, so an earlier saved position can't satisfy the
        // check.
        String position = "Chief Engine Officer " + System.nanoTime();
        ((FloatLabelEditText) edit.findViewById(R.id.position_edit_text)).getEditText().setText(position);
        // Submit is an options-menu item, not a view, so it is clicked through the activity's
        // shadow.
        Shadows.shadowOf(edit).clickMenuItem(R.id.submit);
        StartPath.run(4000);
        // The stand-in's profile (what profile.me answers) has the new position.
        Object backend = TestBackend.get().backend();
        // getDeclaredField throws NoSuchFieldException if the backend's map is renamed;
        // setAccessible lets a private field be read.
        java.lang.reflect.Field profiles = backend.getClass().getDeclaredField("profiles");
        profiles.setAccessible(true);
        Object ada = ((java.util.Map<?, ?>) profiles.get(backend)).get("prof-1");
        // String.valueOf turns a missing entry into "null", which fails the check with a message
        // instead of throwing.
        assertTrue(String.valueOf(ada), String.valueOf(ada).contains(position));
    }

    /** From the settings: the e-mail/password row, its last choice (change password), the form sent. */
    private static Activity changePassword(Activity settings, String current, String next) throws Exception {
        settings.findViewById(R.id.profile_email_pswd_edit_settings).performClick();
        StartPath.run(500);
        android.widget.ListView items = ((android.support.v7.app.AlertDialog)
                org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        // The choice is picked by position: the last row is taken as "change password", so
        // reordering the dialog's items changes what this taps.
        items.performItemClick(items.getChildAt(items.getCount() - 1), items.getCount() - 1, 0);
        // The change screen is started from settings, so the next started intent is read from
        // there.
        Activity change = StartPath.follow(StartPath.nextStarted(settings));
        ((FloatLabelEditText) change.findViewById(R.id.current_password)).getEditText().setText(current);
        ((FloatLabelEditText) change.findViewById(R.id.new_password)).getEditText().setText(next);
        change.findViewById(R.id.change_password).performClick();
        StartPath.run(3000);
        return change;
    }

    @Test
    public void changeThePassword() throws Exception {
        Activity settings = openSettings("grace@example.com", "secret3");
        Activity change = changePassword(settings, "secret3", "newsecret3");
        // A finishing screen means the change was accepted; a refused one stays open, as the next
        // step expects.
        assertTrue(screen(change), change.isFinishing());
        // The stand-in now refuses the old password as the current one and takes the new one.
        assertFalse(changePassword(settings, "secret3", "other33").isFinishing());
        // Setting the password back also shows that newsecret3 is now taken as the current one.
        change = changePassword(settings, "newsecret3", "secret3");
        assertTrue(screen(change), change.isFinishing());
    }
}
