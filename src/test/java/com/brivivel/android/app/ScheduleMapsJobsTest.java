/*
 * Exercises reminders, maps, the rating screen and timeline images under Robolectric's native
 * graphics on a fixed 360x640 dp xhdpi screen, so views are really drawn and bitmaps decoded.
 * Helpers find views by text or type, draw the window to an off-screen bitmap so that lazily
 * loading views fetch their images, tap with synthesised touch events, and read scheduled alarms
 * from the shadow AlarmManager. Backend state is reached by reflection into backend.Backend, both
 * to read saved briefcase items and to edit the seed's ses-11 start time, which the reminder test
 * restores in a finally block. Guide tests run inside StartPath.GuideMode, applied by hand to
 * single tests rather than as a class rule.
 */
package com.brivivel.android.app;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.widget.InteractiveMapView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A workshop's reminder set and removed again, the Expo map and the floor plans of the guide, the
 * rating screen of a session, and the seed's images on the timeline, under native graphics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScheduleMapsJobsTest {

    /** Runs the job with the plain guide's app record (StartPath.GuideMode), for one test of this class. */
    private static void inGuideMode(org.junit.function.ThrowingRunnable job) throws Throwable {
        // GuideMode is applied the way JUnit applies a rule: it wraps a Statement that runs job,
        // and evaluating the result runs the rule's own steps around the job.
        new StartPath.GuideMode().apply(new org.junit.runners.model.Statement() {
            @Override
            public void evaluate() throws Throwable {
                job.run();
            }
        }, org.junit.runner.Description.EMPTY).evaluate();
    }

    /** Clicks the innermost clickable view whose shown texts include the text. */
    private static void click(View root, String text) throws Exception {
        View view = StartPath.clickable(root, text);
        assertNotNull(text + " not in " + StartPath.texts(root), view);
        view.performClick();
        StartPath.run(2500);
    }

    /** The shown image views of the tree with the id. */
    private static List<ImageView> images(View view, int id) {
        // Depth-first over the tree, the root included. A view inside a hidden parent is left out,
        // because isShown also checks the ancestors.
        List<ImageView> found = new ArrayList<>();
        if (view instanceof ImageView && view.getId() == id && view.isShown()) {
            found.add((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(images(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The image's bitmap (a plain or rounded bitmap drawable), or null. */
    private static android.graphics.Bitmap bitmap(android.graphics.drawable.Drawable image) {
        // Rounded drawables expose their image as a source bitmap rather than as a BitmapDrawable,
        // so both kinds are unwrapped. Any other drawable, or null, gives null.
        return image instanceof BitmapDrawable ? ((BitmapDrawable) image).getBitmap()
                : image instanceof com.makeramen.roundedimageview.RoundedDrawable
                ? ((com.makeramen.roundedimageview.RoundedDrawable) image).getSourceBitmap() : null;
    }

    /** Draws the window as the screen would, for views that load their image while drawn. */
    private static android.graphics.Bitmap draw(View view) {
        View root = view.getRootView();
        // Sized from the root view; Bitmap.createBitmap throws for a zero width or height, so the
        // window must already be laid out.
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        // Callers ignore the returned bitmap. What matters is the draw pass, which makes views
        // that load their image while drawn start loading.
        root.draw(new android.graphics.Canvas(screen));
        return screen;
    }

    /** Draws and runs until the map view has decoded its image (at most ten seconds). */
    private static void assertMapReady(SubsamplingScaleImageView map) throws Exception {
        assertNotNull("no map view", map);
        // Up to 100 rounds of a draw plus 100 ms of queued work, the ten seconds the doc names.
        // The loop stops as soon as isReady turns true.
        for (int i = 0; i < 100 && !map.isReady(); i++) {
            draw(map);
            StartPath.run(100);
        }
        assertTrue("the map image was not decoded", map.isReady());
        // The decoded source must be 160 pixels wide; the booth tap later scales its coordinates
        // from getSWidth.
        assertEquals(160, map.getSWidth());
    }

    private static void tap(View view, float x, float y) throws Exception {
        // The down event is at t and the up event 50 ms later at the same point, so the view sees
        // a short tap rather than a drag. The 2000 ms run then lets the tap's result show.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        StartPath.run(2000);
    }

    private static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        // Reads the alarms the shadow has recorded for the application's AlarmManager; cancelled
        // alarms drop out of this list, which the removal check relies on.
        return Shadows.shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private static void openNotificationCentre(Activity main) throws Exception {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        StartPath.run(300);
        main.findViewById(R.id.notifications_container).performClick();
        StartPath.run(2500);
    }

    /** The stand-in's briefcase items with the id, by owner. */
    @SuppressWarnings("unchecked")
    private static java.util.Map<String, ObjectNode> standInItems(String id) throws Exception {
        // Keys of the returned map are owner ids such as prof-1, which the rating test looks up.
        java.lang.reflect.Method items = backend.Backend.class.getDeclaredMethod("briefcaseItems", String.class);
        items.setAccessible(true);
        return (java.util.Map<String, ObjectNode>) items.invoke(TestBackend.get().backend(), id);
    }

    /** The stand-in's session ses-11 (My workshops), whose start a test moves. */
    private static ObjectNode workshop() throws Exception {
        // seed is private and reached by reflection. The session node is returned as found in the
        // tree, cast to ObjectNode so the caller can put a new startTime into it.
        java.lang.reflect.Method seed = backend.Backend.class.getDeclaredMethod("seed");
        seed.setAccessible(true);
        for (JsonNode feature : ((JsonNode) seed.invoke(TestBackend.get().backend())).at("/application/snapshot/data/features")) {
            for (JsonNode day : feature.path("days")) {
                for (JsonNode session : day.path("sessions")) {
                    if (session.path("id").asText().equals("ses-11")) {
                        return (ObjectNode) session;
                    }
                }
            }
        }
        // A seed without ses-11 fails the test, with the id as the message.
        throw new AssertionError("ses-11");
    }

    @Test
    public void workshopReminderSetsAnAlarmAndRemovingTheWorkshopCancelsIt() throws Exception {
        // The seed's workshop day has passed; the organiser moves it to two days from now.
        ObjectNode workshop = workshop();
        String start = workshop.path("startTime").asText();
        java.time.ZoneId london = java.time.ZoneId.of("Europe/London");
        // Two days ahead in London time, with seconds and nanos cleared so the ISO text holds a
        // whole minute; for example, 14:37:52 now gives 14:37:00 two days later.
        java.time.LocalDateTime moved = java.time.LocalDateTime.now(london).plusDays(2).withSecond(0).withNano(0);
        workshop.put("startTime", moved.format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        try {
            Activity main = StartPath.openMain();
            assertTrue(StartPath.logIn(main, "ada@example.com", "secret1"));
            main = StartPath.follow(StartPath.nextStarted(StartPath.launch()));
            StartPath.openMenuItem(main, "My workshops");
            String title = workshop.path("title").asText();
            click(main.findViewById(R.id.content_frame), title);
            main.findViewById(R.id.menu_bookmarks).performClick();
            StartPath.run(300);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // reminder_30 is the option whose offset the alarm check below expects as 30 minutes.
            dialog.findViewById(R.id.reminder_30).performClick();
            StartPath.run(2000);

            openNotificationCentre(main);
            List<ShadowAlarmManager.ScheduledAlarm> alarms = alarms();
            assertEquals(1, alarms.size());
            // The single alarm must fire 30 minutes before the moved start, read as London time. A
            // start of 14:37 London gives a trigger at 14:07 London, compared as epoch
            // milliseconds.
            assertEquals(moved.atZone(london).minusMinutes(30).toInstant().toEpochMilli(), alarms.get(0).getTriggerAtMs());

            StartPath.openMenuItem(main, "My workshops");
            click(main.findViewById(R.id.content_frame), title);
            main.findViewById(R.id.menu_bookmarks).performClick();
            StartPath.run(300);
            // reminder_remove in the same dialog takes the workshop off the schedule; after the
            // notification centre opens again, no scheduled alarm may remain.
            ShadowDialog.getLatestDialog().findViewById(R.id.reminder_remove).performClick();
            StartPath.run(2000);
            openNotificationCentre(main);
            assertEquals(0, alarms().size());
        } finally {
            // Restored even when an assertion fails, so the seed node keeps its first start time
            // for later tests.
            workshop.put("startTime", start);
        }
    }

    @Test
    public void expoMapShowsTheHallAndABoothTapOpensItsExhibitor() throws Throwable {
        inGuideMode(() -> {
            Activity guide = StartPath.openGuide();
            StartPath.clickTile(guide, "Expo map");
            View content = guide.findViewById(R.id.content_frame);
            assertTrue(StartPath.texts(content).toString(), StartPath.texts(content).contains("Expo hall"));
            InteractiveMapView map = StartPath.find(content, InteractiveMapView.class);
            assertMapReady(map);
            // Booth A1 (CloudNine Hosting) covers 5-25% across and 10-25% down the hall.
            android.graphics.PointF booth = map.sourceToViewCoord(0.15f * map.getSWidth(), 0.175f * map.getSHeight());
            tap(map, booth.x, booth.y);
            assertTrue(StartPath.texts(content).toString(), StartPath.texts(content).contains("CloudNine Hosting"));
            // The booth's card lists its sponsor, then its exhibitor, of the same name.
            android.widget.ListView links = StartPath.find(guide.findViewById(R.id.scroll_panel), android.widget.ListView.class);
            int exhibitor = -1;
            for (int i = 0; i < links.getChildCount(); i++) {
                // Keeps the last row that shows the name, which is the exhibitor, since the card
                // lists the sponsor first. If nothing matches, the index stays -1.
                exhibitor = StartPath.texts(links.getChildAt(i)).contains("CloudNine Hosting") ? i : exhibitor;
            }
            // performItemClick goes through the list's item click listener, as a tap on the row
            // would.
            links.performItemClick(links.getChildAt(exhibitor), exhibitor, links.getItemIdAtPosition(exhibitor));
            StartPath.run(2500);
            List<String> shown = StartPath.texts(guide.findViewById(R.id.content_frame));
            // The exhibitor's page is recognised by a shown text that starts with this phrase.
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Ask us about free credits")));
        });
    }

    @Test
    public void floorPlansShowBothFloors() throws Throwable {
        inGuideMode(() -> {
            Activity guide = StartPath.openGuide();
            StartPath.clickTile(guide, "Floor plans");
            View content = guide.findViewById(R.id.content_frame);
            List<String> shown = StartPath.texts(content);
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Ground floor", "First floor")));
            assertMapReady(StartPath.find(content, SubsamplingScaleImageView.class));
            // Switching to the second tab and running queued work brings the other floor on screen
            // before each pager page's map is checked.
            StartPath.find(content, android.support.design.widget.TabLayout.class).getTabAt(1).select();
            StartPath.run(2500);
            List<SubsamplingScaleImageView> floors = new ArrayList<>();
            ViewPager pager = StartPath.find(content, ViewPager.class);
            for (int i = 0; i < pager.getChildCount(); i++) {
                floors.add(StartPath.find(pager.getChildAt(i), SubsamplingScaleImageView.class));
            }
            // Exactly two pager children are expected, one per floor. A page where find gives null
            // fails in assertMapReady.
            assertEquals(2, floors.size());
            for (SubsamplingScaleImageView floor : floors) {
                assertMapReady(floor);
            }
        });
    }

    @Test
    public void ratingScreenShowsItsTextsAndARatingReachesTheStandIn() throws Exception {
        Activity main = StartPath.openMain();
        assertTrue(StartPath.logIn(main, "ada@example.com", "secret1"));
        StartPath.openMenuItem(main, "Schedule");
        click(main.findViewById(R.id.content_frame), "Can machines think? Testing AI systems");
        main.findViewById(R.id.rating_layout).performClick();
        StartPath.run(1000);
        // Tapping the rating row starts a new activity: nextStarted gives its intent, and follow
        // builds the activity, which must be a ModalActivity.
        Activity rating = StartPath.follow(StartPath.nextStarted(main));
        assertEquals(ModalActivity.class, rating.getClass());
        assertEquals("Rate and review", ((android.support.v7.widget.Toolbar) rating.findViewById(R.id.toolbar)).getTitle().toString());
        List<String> shown = StartPath.texts(rating.findViewById(R.id.content_frame));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Tap a star to rate", "Rate anonymously")));
        EditText feedback = (EditText) rating.findViewById(R.id.feedback_edit_text);
        assertEquals("Write a review (optional)", feedback.getHint().toString());

        ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(4);
        feedback.setText("Clear and practical");
        rating.findViewById(R.id.submit_button).performClick();
        StartPath.run(3000);
        // The screen must have called finish after the submit was handled.
        assertTrue(rating.isFinishing());
        // Saved ratings are keyed first by rating:ses-2 and then by the owner prof-1, so the
        // session clicked above must be ses-2.
        ObjectNode saved = standInItems("rating:ses-2").get("prof-1");
        assertNotNull("no rating saved", saved);
        assertEquals(4, saved.at("/attrs/rate").asInt());
        assertEquals("Clear and practical", saved.at("/attrs/comment").asText());
    }

    @Test
    public void timelineShowsAPhotoPostsPictureAndTheAdGallery() throws Exception {
        Activity main = StartPath.openMain();
        android.support.v7.widget.RecyclerView timeline = StartPath.find(main.findViewById(R.id.content_frame),
                android.support.v7.widget.RecyclerView.class);
        boolean photo = false;
        boolean ad = false;
        // Scrolls to every second position. Each stop runs 1500 ms of work and draws the list so
        // image loads start, and each flag stays true once any stop has matched.
        for (int p = 0; p < timeline.getAdapter().getItemCount(); p += 2) {
            timeline.scrollToPosition(p);
            StartPath.run(1500);
            draw(timeline);
            photo |= served(timeline, R.id.photo);
            ad |= served(timeline, R.id.banner_image_view);
        }
        assertTrue("no photo post's picture shown", photo);
        assertTrue("no ad gallery image shown", ad);
    }

    /** Whether a shown image view with the id holds an image of the size the stand-in serves. */
    private static boolean served(View root, int id) {
        for (ImageView view : images(root, id)) {
            android.graphics.Bitmap bitmap = bitmap(view.getDrawable());
            // Only a 160 by 120 bitmap counts as the image the backend serves; other sizes and
            // non-bitmap drawables do not count.
            if (bitmap != null && bitmap.getWidth() == 160 && bitmap.getHeight() == 120) {
                return true;
            }
        }
        return false;
    }
}
