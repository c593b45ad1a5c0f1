/*
 * Drives the social home end to end under Robolectric against the test backend. Each test opens
 * MainActivity through StartPath and usually logs in first, then taps real views, running the main
 * looper with StartPath.run between steps so timers and backend answers arrive. postPhoto carries
 * a photo from the timeline's photo button through the photo screen and back into the composer,
 * sends it, then finds the new item in the timeline adapter by its title; pick supplies the
 * picker's answer for that path. row and moreMenu find a timeline row by id and open its popup,
 * and actions reads the popup back as titles.
 */
package com.brivivel.android.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.adapters.HeaderViewAdapter;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Social mode: photo posts (a picked photo, square or not, and a taken one) from the timeline's +
 * button, the logged-in attendee's own posts and likes right after login, speaker details.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialPostsJobsTest {

    /** A plain JPEG of the size in the app's files, as a picker hands it back. */
    private static Uri picture(int width, int height) throws Exception {
        // Fills a bitmap of the requested size with one colour and writes it as a JPEG at quality
        // 90 into the app's cache dir. The file name carries the size, so 1024 by 1024 becomes
        // picked_1024x1024.jpg, and a second call with the same size overwrites that file.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked_" + width + "x" + height + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * From the timeline's photo button: opens the photo screen, where the step picks or takes a
     * photo, confirms it, and sends it with the text; the timeline item of the text, or null.
     */
    private static TimeLinePhoto postPhoto(Activity main, String text, PhotoStep step) throws Exception {
        // The device has a back camera, and the app may use it and the storage.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.post_photo_button).performClick();
        // The intent is kept in open because receiveResult below must be handed the same intent
        // the main activity started; nextStarted polls for up to ten seconds before giving null.
        Intent open = StartPath.nextStarted(main);
        assertNotNull("no photo screen opened", open);
        Activity photo = StartPath.follow(open);
        // The step runs inside the photo screen, and the three-second run lets picking or taking
        // the photo finish before ok is pressed.
        step.run(photo);
        StartPath.run(3000);
        photo.findViewById(R.id.ok).performClick();
        StartPath.run(1000);
        // Ok must finish the photo screen; on failure the message is the screen's visible texts,
        // showing what it was still displaying.
        assertTrue(StartPath.texts(photo.getWindow().getDecorView()).toString(), photo.isFinishing());
        // Robolectric does not deliver a finished activity's result by itself, so the photo
        // screen's result intent is handed to main as the answer to open.
        Shadows.shadowOf(main).receiveResult(open, Activity.RESULT_OK, Shadows.shadowOf(photo).getResultIntent());
        StartPath.run(2000);
        ((TextView) main.findViewById(R.id.message_edit_text)).setText(text);
        StartPath.run(500);
        // The send control is found by its localized text rather than by id: send returns the
        // first shown TextView whose text equals it.
        View send = send(main.getWindow().getDecorView(), main.getString(R.string.send));
        assertNotNull(StartPath.texts(main.getWindow().getDecorView()).toString(), send);
        send.performClick();
        // Six seconds covers the upload and the post round trip before the timeline is read.
        StartPath.run(6000);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The RecyclerView's adapter wraps the timeline adapter with header views, so the items
        // come from the inner adapter.
        TimeLineAdapter adapter = (TimeLineAdapter) ((HeaderViewAdapter) list.getAdapter()).getAdapter();
        // Only display groups hold photos; other items yield an empty list. The first photo whose
        // entry title equals the sent text is taken, and each test adds System.nanoTime to its
        // text so earlier posts do not match.
        for (TimeLineItem item : adapter.getItems()) {
            for (TimeLinePhoto shown : item instanceof TimeLineDisplayGroup
                    ? ((TimeLineDisplayGroup) item).entry : java.util.Collections.<TimeLinePhoto>emptyList()) {
                if (text.equals(shown.entry.attrs.title)) {
                    return shown;
                }
            }
        }
        // Null means the post never reached the timeline; callers assert on it.
        return null;
    }

    /**
     * One action on the open photo screen, either pick below or a lambda that clicks take_photo;
     * it may throw so a step can assert and wait.
     */
    private interface PhotoStep {
        void run(Activity photo) throws Exception;
    }

    /**
     * Depth-first in child order; a match must also be shown, so a hidden TextView with the same
     * text is passed over and the search continues.
     */
    private static View send(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = send(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The picker's answer to the photo screen's "pick" button. */
    private static PhotoStep pick(Uri uri) {
        // Clicking pick starts the picker; its intent is taken from the photo activity's shadow
        // and answered with RESULT_OK and the uri as data, the form a gallery app returns.
        return photo -> {
            photo.findViewById(R.id.pick_photo).performClick();
            Intent chooser = Shadows.shadowOf(photo).getNextStartedActivity();
            assertNotNull("no picker opened", chooser);
            Shadows.shadowOf(photo).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        };
    }

    @Test
    public void postPickedPhotosSquareAndNot() throws Exception {
        Activity main = StartPath.openMain();
        assertTrue(StartPath.logIn(main, "ada@example.com", "secret1"));
        // A square 1024 by 1024 picture and a 1200 by 900 one take the same path; the url check
        // requires each photo to be served from the backend's upload/ path rather than from a
        // local file uri.
        TimeLinePhoto square = postPhoto(main, "Square " + System.nanoTime(), pick(picture(1024, 1024)));
        assertNotNull(square);
        assertTrue(square.entry.attrs.url, square.entry.attrs.url.startsWith(TestBackend.get().endpoint() + "upload/"));
        TimeLinePhoto wide = postPhoto(main, "Wide " + System.nanoTime(), pick(picture(1200, 900)));
        assertNotNull(wide);
        assertTrue(wide.entry.attrs.url, wide.entry.attrs.url.startsWith(TestBackend.get().endpoint() + "upload/"));
    }

    @Test
    public void postATakenPhoto() throws Exception {
        Activity main = StartPath.openMain();
        assertTrue(StartPath.logIn(main, "ada@example.com", "secret1"));
        // The step only clicks take_photo and hands back no picker result, so the photo comes from
        // the photo screen's camera path.
        TimeLinePhoto taken = postPhoto(main, "Taken " + System.nanoTime(),
                photo -> photo.findViewById(R.id.take_photo).performClick());
        assertNotNull(taken);
        assertTrue(taken.entry.attrs.url, taken.entry.attrs.url.startsWith(TestBackend.get().endpoint() + "upload/"));
    }

    /** The timeline row of the post or photo with the id, scrolled into view. */
    private static View row(Activity main, String id) throws Exception {
        // Adapter positions include the header views, so item i sits at i plus getHeadersCount;
        // with one header, item 2 is position 3. Scrolling and then running the looper binds the
        // row, because findViewHolderForAdapterPosition only sees laid-out rows.
        RecyclerView list = main.findViewById(R.id.recycler_view);
        HeaderViewAdapter headers = (HeaderViewAdapter) list.getAdapter();
        List<TimeLineItem> items = ((TimeLineAdapter) headers.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (id.equals(items.get(i).getId())) {
                list.scrollToPosition(i + headers.getHeadersCount());
                StartPath.run(500);
                return list.findViewHolderForAdapterPosition(i + headers.getHeadersCount()).itemView;
            }
        }
        // An id absent from the items fails the test with that id in the message.
        throw new AssertionError(id + " not on the timeline");
    }

    /** The more menu of the timeline row with the id, opened. */
    private static ListView moreMenu(Activity main, String id) throws Exception {
        // The more button opens a popup window, not an activity; the latest popup comes from the
        // application's shadow, and its ListView is found inside.
        row(main, id).findViewById(R.id.moreButton).performClick();
        StartPath.run(1000);
        return StartPath.find(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
    }

    /**
     * Reads every adapter item as a MenuItem and collects its title in list order, so the test can
     * compare the exact menu.
     */
    private static List<String> actions(ListView more) {
        List<String> actions = new ArrayList<>();
        for (int i = 0; i < more.getAdapter().getCount(); i++) {
            actions.add(((MenuItem) more.getAdapter().getItem(i)).getTitle().toString());
        }
        return actions;
    }

    @Test
    public void rightAfterLoginOwnPostsLikesAndMenuFollowTheUser() throws Exception {
        Activity main = StartPath.openMain();
        assertTrue(StartPath.logIn(main, "ada@example.com", "secret1"));
        // Ada's own post offers edit and hide; once hidden, it offers unhide.
        ListView more = moreMenu(main, "0-01");
        assertEquals(Arrays.asList(main.getString(R.string.edit_message), main.getString(R.string.hide_message)), actions(more));
        // Position 1 is hide according to the list just asserted; the run lets the backend answer
        // before the menu is reopened.
        more.performItemClick(null, 1, 1);
        StartPath.run(2000);
        ListView hidden = moreMenu(main, "0-01");
        assertEquals(Arrays.asList(main.getString(R.string.unhide_message)), actions(hidden));
        // The reopened menu holds only unhide, at position 0; clicking it restores the post.
        hidden.performItemClick(null, 0, 0);
        StartPath.run(2000);
        // A post she liked shows liked.
        assertTrue(((CheckedTextView) row(main, "0-14").findViewById(R.id.likeButton)).isChecked());
        // Her workshops are in the left menu.
        StartPath.openMenuItem(main, "My workshops");
    }

    @Test
    public void speakerDetailsInSocialModeShowTheRatingPanel() throws Exception {
        Activity main = StartPath.openMain();
        StartPath.openMenuItem(main, "Speakers");
        // clickable returns the innermost shown view with click listeners whose texts include the
        // name, so the tap lands on the speaker's row rather than the whole list.
        View ada = StartPath.clickable(main.findViewById(R.id.content_frame), "Ada Lovelace");
        assertNotNull(StartPath.texts(main.findViewById(R.id.content_frame)).toString(), ada);
        ada.performClick();
        StartPath.run(3000);
        // Looked up in the whole activity after the three-second load: the panel must exist, be
        // shown, contain the rate-and-review text and a shown rating bar.
        View panel = main.findViewById(R.id.rating_layout);
        assertNotNull(StartPath.texts(main.findViewById(R.id.content_frame)).toString(), panel);
        assertTrue(panel.isShown());
        assertTrue(StartPath.texts(panel).toString(), StartPath.texts(panel).contains(main.getString(R.string.rate_and_review)));
        assertTrue(panel.findViewById(R.id.rating_bar).isShown());
    }
}
