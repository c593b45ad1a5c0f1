/*
 * Robolectric tests that drive the app through its screens. They click views, let queued work run
 * with StartPath.run, follow the intents each screen starts into new activities, and check texts,
 * finishing state and the requests recorded by TestBackend. next keeps a list of live activity
 * controllers and tears down finished screens as the system would. standIn uses reflection to
 * reach the backend's method table and call an account method directly, in place of the page a
 * mail link opens. The access-code test switches the shared backend setting back in a finally
 * block.
 */
package com.brivivel.android.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Account and start: password reset in two steps, logout and login again, the multi-event app's
 * events, the features the seed offers from the start, and the insights deep links.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountStartJobsTest {

    /**
     * Joins the window's visible texts into one string, used as the failure message so a failed
     * assertion shows what the screen held.
     */
    private static String screen(Activity a) {
        return StartPath.texts(a.getWindow().getDecorView()).toString();
    }

    /** Screens shown and not yet destroyed. */
    private final List<ActivityController<?>> shown = new ArrayList<>();

    /**
     * Follows the next screen the activity starts, which must be of the given type; once it has
     * loaded, the screens before it that finished are destroyed, as the system does after the next
     * screen has come up.
     */
    @SuppressWarnings("unchecked")
    private Activity next(Activity from, Class<? extends Activity> type) throws Exception {
        // A null intent fails with a message naming the expected type and the current screen.
        Intent next = StartPath.nextStarted(from);
        assertNotNull(type.getSimpleName() + " not started from " + screen(from), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup takes the activity through create, start and resume with the intent it was started
        // with.
        ActivityController<?> screen = Robolectric.buildActivity((Class<Activity>) type, next).setup();
        // Lets the new screen load before older screens are torn down.
        StartPath.run(3000);
        // The newest controller sits at index 0, so listIterator(1) checks only the older ones.
        shown.add(0, screen);
        for (Iterator<ActivityController<?>> it = shown.listIterator(1); it.hasNext(); ) {
            ActivityController<?> old = it.next();
            if (old.get().isFinishing()) {
                // Torn down in lifecycle order and removed from the list, so no screen is
                // destroyed twice.
                old.pause().stop().destroy();
                it.remove();
            }
        }
        return screen.get();
    }

    /** In a home of the social app: logs in, then avatar, settings, Log out, confirm; answers the new splash. */
    private SplashActivity logInAndOut(Activity main, String email, String password) throws Exception {
        // logIn returns false when the login fails, and the screen text becomes the message.
        assertTrue(screen(main), StartPath.logIn(main, email, password));
        Activity settings = StartPath.openSettings(main);
        settings.findViewById(R.id.logout).performClick();
        // Gives the confirmation dialog time to appear before getLatestDialog reads it.
        StartPath.run(300);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StartPath.run(1000);
        // Settings starts LogoutActivity, which starts MainActivity, which starts the splash; each
        // hop fails if another screen comes up.
        Activity logout = next(settings, LogoutActivity.class);
        Activity mainAgain = next(logout, MainActivity.class);
        return (SplashActivity) next(mainAgain, SplashActivity.class);
    }

    @Test
    public void logOutAndLogInAgain() throws Exception {
        Activity main = StartPath.openMain();
        // Two rounds, each from the MainActivity reached after the previous splash, so a login
        // after a logout is covered too.
        for (int i = 0; i < 2; i++) {
            SplashActivity splash = logInAndOut(main, "ada@example.com", "secret1");
            main = next(splash, MainActivity.class);
        }
    }

    /** Calls a method of the backend stand-in as the page behind a mail's link would. */
    private static Object standIn(String method, String... params) throws Exception {
        // The backend is shared through TestBackend.get(), so the call acts on the same data the
        // app uses.
        Object backend = TestBackend.get().backend();
        // methods is a private field holding handlers by name; setAccessible opens it, and an
        // unknown name yields a null handler that makes invoke fail.
        java.lang.reflect.Field methods = backend.getClass().getDeclaredField("methods");
        methods.setAccessible(true);
        Object handler = ((java.util.Map<?, ?>) methods.get(backend)).get(method);
        // Both nested types are loaded by name; call is opened with setAccessible before use.
        java.lang.reflect.Method call = Class.forName("backend.Backend$Method").getDeclaredMethod("call",
                com.fasterxml.jackson.databind.JsonNode.class, Class.forName("backend.StandInBackend$Headers"));
        call.setAccessible(true);
        // The parameters become a JSON array, ("a", "b") giving ["a","b"], and the headers are
        // passed as null.
        return call.invoke(handler, new com.fasterxml.jackson.databind.ObjectMapper().valueToTree(params), null);
    }

    @Test
    public void resetThePasswordInTwoSteps() throws Exception {
        Activity main = StartPath.openMain();
        main.findViewById(R.id.create_profile_button).performClick();
        Activity login = StartPath.follow(StartPath.nextStarted(main));
        // After this click the forgot-password text view is read.
        login.findViewById(R.id.switch_action_container).performClick();
        StartPath.run(300);
        // The link is a ClickableSpan inside the text, so the first span is clicked directly
        // rather than the view.
        android.widget.TextView forgot = (android.widget.TextView) login.findViewById(R.id.forgot_password_text_view);
        ((android.text.Spanned) forgot.getText()).getSpans(0, forgot.length(), android.text.style.ClickableSpan.class)[0]
                .onClick(forgot);
        StartPath.run(500);
        // Started for a result; the host's record of such starts is shared by all screens.
        org.robolectric.shadows.ShadowActivity.IntentForResult step1Start;
        // Skips earlier for-result starts until one carries ResetPasswordStep1Fragment in its
        // fragmentName extra.
        do {
            step1Start = Shadows.shadowOf(login).getNextStartedActivityForResult();
        } while (!ResetPasswordStep1Fragment.class.getName().equals(step1Start.intent.getStringExtra("fragmentName")));
        Activity step1 = StartPath.follow(step1Start.intent);
        FloatLabelEditText email = (FloatLabelEditText) step1.findViewById(R.id.email_edit_text);
        // An address without "@" is refused on the screen; nothing is sent.
        email.getEditText().setText("katherine");
        step1.findViewById(R.id.request_reset_code).performClick();
        StartPath.run(1000);
        // Still open after an address without "@" shows the request was refused.
        assertFalse(step1.isFinishing());
        email.getEditText().setText("katherine@example.com");
        step1.findViewById(R.id.request_reset_code).performClick();
        StartPath.run(2000);
        // Finishing after a valid address shows the request went through.
        assertTrue(screen(step1), step1.isFinishing());
        Activity step2 = StartPath.follow(StartPath.nextStarted(step1));
        assertTrue(screen(step2), StartPath.texts(step2.getWindow().getDecorView())
                .contains("We sent a password reset link to katherine@example.com"));
        // The link of the mail sets the new password.
        JsonNode mails = new com.fasterxml.jackson.databind.ObjectMapper().valueToTree(standIn("standin.mailbox", "katherine@example.com"));
        // Takes the last entry of items, the newest mail, so earlier mails to the same address do
        // not matter.
        String token = mails.path("items").get(mails.path("items").size() - 1).path("token").asText();
        // The token followed by the new password twice.
        standIn("account.resetPassword", token, "renewed6", "renewed6");
        // Step 2's "Log in" closes it; the login screen has the e-mail from step 1.
        step2.findViewById(R.id.continue_action).performClick();
        assertTrue(step2.isFinishing());
        // Hands step 1's stored result code and intent to the login screen's onActivityResult
        // under the request code it was started with.
        Shadows.shadowOf(login).callOnActivityResult(step1Start.requestCode, Shadows.shadowOf(step1).getResultCode(),
                Shadows.shadowOf(step1).getResultIntent());
        StartPath.run(500);
        FloatLabelEditText loginEmail = (FloatLabelEditText) login.findViewById(R.id.email_edit_text);
        // The e-mail entered in step 1 has come back through the result.
        assertEquals("katherine@example.com", loginEmail.getEditText().getText().toString());
        ((FloatLabelEditText) login.findViewById(R.id.password_edit_text)).getEditText().setText("renewed6");
        login.findViewById(R.id.sign_up_button).performClick();
        StartPath.run(3000);
        // The login screen finishes once the new password is accepted.
        assertTrue(screen(login), login.isFinishing());
    }

    /** Opens a lead link as the system does: resolved through the manifest, then followed. */
    private Activity openLink(String link) throws Exception {
        // resolveActivity matches the link against the manifest's intent filters; a null result
        // fails with the link as message.
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link));
        android.content.pm.ResolveInfo target = org.robolectric.RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(view, 0);
        assertNotNull(link, target);
        view.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        Activity insights = StartPath.follow(view);
        // The activity the link resolves to finishes at once and starts the screen that is
        // returned.
        assertTrue(insights.isFinishing());
        return StartPath.follow(StartPath.nextStarted(insights));
    }

    @Test
    public void openAnAttendeeLinkAndAPostLink() throws Exception {
        StartPath.openMain();
        Activity attendee = openLink("eventapp://insights/attendee?eventKey=s_conftjb9wj&contentKey=att-6");
        StartPath.run(2000);
        assertTrue(screen(attendee), StartPath.texts(attendee.getWindow().getDecorView()).toString().contains("Katherine"));
        Activity post = openLink("eventapp://insights/post?eventKey=s_conftjb9wj&contentKey=0-01&contentType=post");
        StartPath.run(2000);
        assertTrue(screen(post), StartPath.texts(post.getWindow().getDecorView()).contains(
                "Welcome to DevConf 2026! Doors open at 8:30, the keynote starts at 9:00."));
    }

    @Test
    public void openContactScanFromTheLeftMenu() throws Exception {
        Activity main = StartPath.openMain();
        // Contact scan is opened only after a successful login.
        assertTrue(screen(main), StartPath.logIn(main, "grace@example.com", "secret3"));
        StartPath.openMenuItem(main, main.getString(R.string.contact_scan));
        // The menu item puts ContactScanFragment into the content frame.
        assertTrue(((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame) instanceof com.brivivel.android.app.fragments.ContactScanFragment);
    }

    /** Fills the demo form and sends it. */
    private static void requestADemo(Activity poweredBy, String name, String email) throws Exception {
        ((FloatLabelEditText) poweredBy.findViewById(R.id.name_edit_text)).getEditText().setText(name);
        ((FloatLabelEditText) poweredBy.findViewById(R.id.email_edit_text)).getEditText().setText(email);
        poweredBy.findViewById(R.id.request_a_demo_button).performClick();
        // Gives the request time to reach the backend or be refused before the caller checks.
        StartPath.run(2000);
    }

    @Test
    public void requestTwoDemosFromPoweredBy() throws Exception {
        Activity main = StartPath.openMain();
        ((android.support.v4.widget.DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(android.support.v4.view.GravityCompat.START, false);
        // Opens the drawer without animation, then lets pending work run so its views can be
        // clicked.
        StartPath.run(300);
        main.findViewById(R.id.powered_by_brivivel_container).performClick();
        StartPath.run(1000);
        // From the left menu it takes the place of the home's content.
        Activity poweredBy = main;
        assertTrue(screen(main), ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame) instanceof com.brivivel.android.app.fragments.PoweredByBrivivelFragment);
        // Counting first keeps the checks valid whatever requests earlier tests left behind.
        int before = TestBackend.get().backend().demoRequests().size();
        // An invalid address is marked on the form and not sent.
        requestADemo(poweredBy, "Edsger", "edsger.example.com");
        // The count is unchanged, so an address without "@" was not sent.
        assertEquals(before, TestBackend.get().backend().demoRequests().size());
        requestADemo(poweredBy, "Edsger", "edsger@example.com");
        // Index 1 is the second text in the dialog's window.
        assertEquals(poweredBy.getString(R.string.we_ll_be_in_touch), StartPath.texts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(1));
        // Dismissed so the next check does not read this dialog.
        ShadowDialog.getLatestDialog().dismiss();
        requestADemo(poweredBy, "Barbara", "barbara@example.com");
        List<JsonNode> sent = TestBackend.get().backend().demoRequests();
        // Two of the three attempts are recorded, the last being the second valid one.
        assertEquals(before + 2, sent.size());
        assertTrue(String.valueOf(sent), sent.get(sent.size() - 1).toString().contains("barbara@example.com"));
    }

    @Test
    public void openTheHelpEmailFromTheAccessCodeScreen() throws Exception {
        // The backend now asks for an access code; the finally block resets it to null so later
        // tests start without one.
        TestBackend.get().backend().requireAccessCode("2026");
        try {
            // launch starts the first screen, and the screen it starts next is the access-code
            // screen.
            Activity access = StartPath.follow(StartPath.nextStarted(StartPath.launch()));
            StartPath.run(1000);
            access.findViewById(R.id.need_help).performClick();
            Activity help = StartPath.follow(StartPath.nextStarted(access));
            assertTrue(screen(help), StartPath.texts(help.getWindow().getDecorView()).contains(
                    "No access code yet? Ask at the registration desk or write to us."));
            help.findViewById(R.id.help_email).performClick();
            Intent mail = StartPath.nextStarted(help);
            StartPath.run(300);
            assertNotNull(screen(help), mail);
            // The started intent wraps the mail intent in EXTRA_INTENT; the scheme-specific part
            // of its data is the address.
            Intent chosen = mail.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("help@devconf.example", chosen.getData().getSchemeSpecificPart());
        } finally {
            TestBackend.get().backend().requireAccessCode(null);
        }
    }

    /** The gallery ad shows its pages in the timeline (opening it needs its images loaded). */
    @Test
    public void showTheAdsGalleryInTheTimeline() throws Exception {
        Activity main = StartPath.openMain();
        android.support.v7.widget.RecyclerView timeline = (android.support.v7.widget.RecyclerView) main.findViewById(R.id.recycler_view);
        android.support.v4.view.ViewPager gallery = null;
        // Scrolls one position at a time until a ViewPager shows up among the bound rows, stopping
        // at the first found.
        for (int p = 0; p < timeline.getAdapter().getItemCount() && gallery == null; p++) {
            timeline.scrollToPosition(p);
            StartPath.run(500);
            gallery = StartPath.find(timeline, android.support.v4.view.ViewPager.class);
        }
        assertNotNull(screen(main), gallery);
        // The gallery has two pages.
        assertEquals(2, gallery.getAdapter().getCount());
        gallery.findViewById(R.id.image_view).performClick();
        // Tapping an image starts FullScreenActivity from the home screen.
        assertEquals(com.brivivel.android.app.activities.FullScreenActivity.class.getName(), StartPath.nextStarted(main).getComponent().getClassName());
    }
}
