package com.brivivel.android.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.FloatLabelEditText;

import org.junit.rules.ExternalResource;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The host's part of a start: the backend stand-in with its seed, Play services installed as on a
 * device, the launcher's start of SplashActivity, and the main looper run while the app's timers
 * and the stand-in's answers come in.
 */
public final class StartPath {

    private StartPath() {
    }

    public static SplashActivity launch() {
        TestBackend.get();
        // Play services is registered as installed and enabled, so a package lookup finds it as it
        // would on a device.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.applicationInfo = new android.content.pm.ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        gms.applicationInfo.enabled = true;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the splash through create, start and resume, so its first timers are
        // already posted.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * Runs the main looper (and lets background answers arrive) for about the given time.
     */
    public static void run(long millis) throws InterruptedException {
        // Each step advances the looper clock by 100 ms and sleeps 50 ms of real time, so
        // background threads can deliver their answers. millis is rounded up to whole steps: 500
        // gives 5 steps, 150 gives 2, and 0 gives none. The final idle still runs whatever is
        // already due.
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs until the activity starts another one (at most ten seconds), or null.
     */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        // Peeking leaves the intent queued, and getNextStartedActivity below removes it, so a
        // second call on the same activity will not see it again. The limit is 100 × run(100):
        // about 10 s of looper time and 5 s of real time.
        for (int i = 0; i < 100 && Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) {
            run(100);
        }
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Starts the activity the intent names, as the system would, and lets its first screen load.
     */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) throws Exception {
        // The intent must name an explicit component, and that class must be an Activity.
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Three seconds of looper time let the first screen's loads and answers arrive.
        run(3000);
        return activity;
    }

    /**
     * The first view of the type in the tree, or null.
     */
    public static <T> T find(android.view.View view, Class<T> type) {
        // The search is depth-first, with the view itself checked before its children.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The texts of the shown text views in the tree, in tree order.
     */
    public static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Unlike StartApp.collect, this keeps empty texts and does not check the visible rect. The
        // order is tree order, not screen order.
        if (view instanceof android.widget.TextView && view.isShown()) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * A test's rule: the app record of the plain guide (guide.json) for the test, the bundled record after it.
     */
    public static final class GuideMode extends ExternalResource {
        @Override
        protected void before() {
            // The path is resolved against the working directory.
            System.setProperty(AppMetadataHelper.APP_INFO_FILE_PROPERTY, "src/test/resources/app-info/guide.json");
        }

        @Override
        protected void after() {
            // Clearing the property gives the next test the bundled record again.
            System.clearProperty(AppMetadataHelper.APP_INFO_FILE_PROPERTY);
        }
    }

    /** Launches the app and follows the splash to its home, which must be of the given type. */
    public static Activity openHome(Class<? extends Activity> home) throws Exception {
        Intent next = nextStarted(launch());
        assertNotNull("the splash started nothing", next);
        // The match is on the exact class name, so a subclass of home fails it.
        assertEquals(home.getName(), next.getComponent().getClassName());
        return follow(next);
    }

    public static Activity openMain() throws Exception {
        return openHome(MainActivity.class);
    }

    public static Activity openGuide() throws Exception {
        return openHome(GuideActivity.class);
    }

    /**
     * Logs in from the timeline's "Create profile" entry, switched to "Log in"; true if the login
     * screen closed.
     */
    public static boolean logIn(Activity main, String email, String password) throws Exception {
        android.view.View create = main.findViewById(R.id.create_profile_button);
        assertNotNull(texts(main.getWindow().getDecorView()).toString(), create);
        create.performClick();
        Intent modal = nextStarted(main);
        assertNotNull("no login screen opened", modal);
        Activity login = follow(modal);
        // The switch to "Log in" happens before the fields are filled, and the 300 ms let it
        // settle.
        login.findViewById(R.id.switch_action_container).performClick();
        run(300);
        ((FloatLabelEditText) login.findViewById(R.id.email_edit_text)).getEditText().setText(email);
        ((FloatLabelEditText) login.findViewById(R.id.password_edit_text)).getEditText().setText(password);
        login.findViewById(R.id.sign_up_button).performClick();
        run(3000);
        // isFinishing is read after 3 s. The further 2 s let whatever the close set off run before
        // the caller goes on.
        boolean done = login.isFinishing();
        run(2000);
        return done;
    }

    /** The clickable view, innermost first, whose shown texts include the text, or null. */
    public static android.view.View clickable(android.view.View view, String text) {
        // Children are searched first, so the innermost clickable view wins over a clickable
        // parent that shows the same text.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = clickable(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isShown() && view.hasOnClickListeners() && texts(view).contains(text) ? view : null;
    }

    /** Opens the left menu, scrolls it to its item with the text and clicks it. */
    public static void openMenuItem(Activity main, String text) throws Exception {
        ((android.support.v4.widget.DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(android.support.v4.view.GravityCompat.START, false);
        run(300);
        android.widget.ListView menu = (android.widget.ListView) main.findViewById(R.id.menu_list_view);
        // A ListView has child views only for visible rows. The selection steps three rows at a
        // time until the text shows. If it never shows, the loop ends at getCount and the
        // AssertionError below is thrown.
        for (int p = 0; p < menu.getCount() && !texts(menu).contains(text); p += 3) {
            menu.setSelection(p);
            run(300);
        }
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (texts(menu.getChildAt(i)).contains(text)) {
                // The child index counts from the first visible row. For example, first visible
                // row 6 and child 2 give adapter position 8.
                int position = menu.getFirstVisiblePosition() + i;
                menu.performItemClick(menu.getChildAt(i), position, menu.getItemIdAtPosition(position));
                run(3000);
                return;
            }
        }
        throw new AssertionError(text + " not in the menu " + texts(menu));
    }

    /** Clicks the guide dashboard's tile with the name, on whichever page it is. */
    public static void clickTile(Activity guide, String name) throws Exception {
        android.support.v4.view.ViewPager pager = find(guide.getWindow().getDecorView(), android.support.v4.view.ViewPager.class);
        // Each page is made current before its grids are searched, because the pager holds only
        // nearby pages as children.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            run(500);
            for (int p = 0; p < pager.getChildCount(); p++) {
                android.widget.GridView grid = find(pager.getChildAt(p), android.widget.GridView.class);
                for (int i = 0; grid != null && grid.isShown() && i < grid.getChildCount(); i++) {
                    if (texts(grid.getChildAt(i)).contains(name)) {
                        // The child index is used as the adapter position. This holds only while
                        // the grid shows from its first item.
                        grid.performItemClick(grid.getChildAt(i), i, grid.getItemIdAtPosition(i));
                        run(4000);
                        return;
                    }
                }
            }
        }
        throw new AssertionError(name + " not on the dashboard");
    }

    /** The shown toolbar whose menu holds the item, or null. */
    public static android.support.v7.widget.Toolbar toolbarWith(android.view.View view, int itemId) {
        // Several toolbars may be in the window, so only one that is shown and has the item in its
        // menu is returned.
        if (view instanceof android.support.v7.widget.Toolbar && view.isShown()
                && ((android.support.v7.widget.Toolbar) view).getMenu().findItem(itemId) != null) {
            return (android.support.v7.widget.Toolbar) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.support.v7.widget.Toolbar found = toolbarWith(((android.view.ViewGroup) view).getChildAt(i), itemId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** In the social home, logged in: taps the left menu's avatar (own profile), then the profile's settings item. */
    public static Activity openSettings(Activity main) throws Exception {
        // This needs a logged-in social home whose left menu fragment holds the avatar.
        main.findViewById(R.id.left_menu_fragment).findViewById(R.id.avatar_image_view).performClick();
        run(3000);
        android.support.v7.widget.Toolbar toolbar = toolbarWith(main.getWindow().getDecorView(), R.id.menu_settings);
        assertNotNull(texts(main.getWindow().getDecorView()).toString(), toolbar);
        // This fires the menu item as a tap would, without opening an overflow.
        toolbar.getMenu().performIdentifierAction(R.id.menu_settings, 0);
        Intent modal = nextStarted(main);
        assertNotNull("no settings screen opened", modal);
        return follow(modal);
    }
}
