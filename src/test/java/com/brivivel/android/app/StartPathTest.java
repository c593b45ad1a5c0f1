/*
 * Drives the launcher from SplashActivity against the test backend and checks where each start
 * ends up. In guide mode the start reaches a dashboard grid, and in social mode it reaches
 * MainActivity's menu and timeline. It also covers a password dialog and a backend-required access
 * code. Expected texts come from the same seed file the backend loads, so edits to the seed move
 * the expectations with them. The app-info property and the backend's access code are shared
 * across tests, so the @After method resets both.
 */
package com.brivivel.android.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridView;

import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The launcher's start: SplashActivity against the backend stand-in, to the home of each mode and
 * through the app's password and access-code gates.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * Holds the per-test app-info file written by the password test; JUnit deletes it after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs after every test, because the property and the backend outlive a single test. Clearing
     * the app-info override sends the next launch back to the default app info. Dropping the
     * access code keeps the next test from being gated.
     */
    @After
    public void bundledAppInfo() {
        System.clearProperty(AppMetadataHelper.APP_INFO_FILE_PROPERTY);
        TestBackend.get().backend().requireAccessCode(null);
    }

    /**
     * Reads the seed file that TestBackend starts the backend from, so names here match what the
     * backend serves.
     */
    private static JsonNode seed() throws java.io.IOException {
        return new ObjectMapper().readTree(new File("stubs/backend/seed.json"));
    }

    @Test
    public void guideAppOpensTheDashboardOfTheSeedFeatures() throws Exception {
        // Points the app at a guide-mode app-info file, which is why the launch must go to
        // GuideActivity.
        System.setProperty(AppMetadataHelper.APP_INFO_FILE_PROPERTY, "src/test/resources/app-info/guide.json");
        Intent next = StartPath.nextStarted(StartPath.launch());
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        Activity guide = StartPath.follow(next);
        List<String> firstPage = new ArrayList<>();
        for (JsonNode feature : seed().at("/application/snapshot/data/features")) {
            // Keeps only the first nine feature names in seed order, since the grid's first page
            // is compared as a list. With more than nine features, the rest are skipped.
            if (firstPage.size() < 9) {
                firstPage.add(feature.path("name").asText());
            }
        }
        GridView grid = StartPath.find(guide.getWindow().getDecorView(), GridView.class);
        assertEquals(firstPage, StartPath.texts(grid));
    }

    @Test
    public void socialAppOpensMainWithLeftMenuAndTimeline() throws Exception {
        // With no app-info override, the default app info leads to MainActivity.
        Intent next = StartPath.nextStarted(StartPath.launch());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = StartPath.follow(next);
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // Gives pending work time to run after the drawer is opened (without animation) and before
        // the menu list is read.
        StartPath.run(300);
        List<String> menu = StartPath.texts(main.findViewById(R.id.menu_list_view));
        // Uses containsAll, so extra or reordered menu entries still pass; the list is the failure
        // message.
        assertTrue(menu.toString(), menu.containsAll(java.util.Arrays.asList("Timeline", "People", "About DevConf")));
        // The newest posts depend on what other tests posted: their authors are the seed's people.
        List<String> timeline = StartPath.texts(main.findViewById(R.id.content_frame));
        boolean authorShown = false;
        for (JsonNode profile : seed().path("profiles")) {
            // Any one seed profile's badge name in the timeline is enough, because which posts are
            // newest depends on what other tests posted.
            authorShown |= timeline.contains(profile.at("/badge/attrs/name").asText());
        }
        assertTrue(timeline.toString(), authorShown);
    }

    @Test
    public void passwordGateRefusesTheWrongPasswordAndTakesTheRightOne() throws Exception {
        File appInfo = folder.newFile("app_info.json");
        // The app info turns on password protection and sets is_social false, so a passed gate
        // leads to GuideActivity.
        Files.write(appInfo.toPath(), ("{\"app_key\": \"conftjb9wj\", \"client_info\": {\"is_social\": false},"
                + " \"settings\": {\"passwordProtection\": true, \"password\": \"letmein\"}}").getBytes("UTF-8"));
        System.setProperty(AppMetadataHelper.APP_INFO_FILE_PROPERTY, appInfo.getPath());
        SplashActivity splash = StartPath.launch();
        // Lets the splash run until it shows the password dialog, which is then taken as the
        // latest dialog.
        StartPath.run(4000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText password = StartPath.find(dialog.getWindow().getDecorView(), EditText.class);

        password.setText("open sesame");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // A wrong password shows the failure toast, leaves the dialog open and starts no activity.
        assertEquals(splash.getString(R.string.toast_login_failed_psw), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity());

        password.setText("letmein");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The right password dismisses the dialog and only then is an activity started.
        assertFalse(dialog.isShowing());
        assertEquals(GuideActivity.class.getName(), StartPath.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void accessCodeAskedByTheBackendOpensAccessCodeActivity() throws Exception {
        // The app has opened once and keeps its config; then the event asks for a code.
        StartPath.openMain();
        // The backend now answers every method but device.register with 403 unless the
        // X-Brivivel-Access-Code header equals the SHA-256 of this code.
        TestBackend.get().backend().requireAccessCode("2026");
        Intent next = StartPath.nextStarted(StartPath.launch());
        assertEquals(AccessCodeActivity.class.getName(), next.getComponent().getClassName());

        Activity access = StartPath.follow(next);
        FloatLabelEditText code = (FloatLabelEditText) access.findViewById(R.id.access_code);
        code.getEditText().setText("2025");
        access.findViewById(R.id.submit_button).performClick();
        StartPath.run(2000);
        // A code other than the required one is reported in the field's hint, and the activity
        // stays open.
        assertEquals(access.getString(R.string.access_code_event_is_invalid), String.valueOf(code.getHint()));
        assertFalse(access.isFinishing());
        code.getEditText().setText("2026");
        access.findViewById(R.id.submit_button).performClick();
        StartPath.run(2000);
        // The required code lets the activity finish and the start goes on.
        assertTrue(access.isFinishing());
    }
}
