/*
 * Drives the guide through Robolectric to bookmark one speaker and write a note on another, then
 * checks the Bookmarks screen and, for the bookmark, the test backend's stored records.
 * openSpeakerDetails and clickText follow the user's path by visible text, with findText doing the
 * tree search, and each click is followed by StartPath.run before the next lookup. standInItems
 * reads the backend's records by reflection, and newestRev gives a baseline revision so the
 * bookmark test can tell a record saved during the test from records already there.
 */
package com.brivivel.android.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Bookmarks and notes: a speaker bookmarked from its details screen shows in the Bookmarks tab
 * and reaches the stand-in; a note written on a speaker shows in the notes list.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesNotesJobsTest {

    /**
     * The GuideMode rule applies around each test in this class; what it sets up lives in
     * StartPath.
     */
    @Rule
    public final StartPath.GuideMode guideMode = new StartPath.GuideMode();

    /** Guide home, Speakers tile, then the details screen of the named speaker. */
    private static Activity openSpeakerDetails(String name) throws Exception {
        Activity guide = StartPath.openGuide();
        GridView grid = StartPath.find(guide.getWindow().getDecorView(), GridView.class);
        // The tile's position is taken as the index of "Speakers" among the grid's texts, so the
        // click lands on the right tile only while each tile gives one text, in grid order.
        int speakers = StartPath.texts(grid).indexOf("Speakers");
        grid.performItemClick(grid.getChildAt(speakers), speakers, grid.getItemIdAtPosition(speakers));
        StartPath.run(1500);
        clickText(guide.findViewById(R.id.content_frame), name);
        StartPath.run(1500);
        return guide;
    }

    /** Clicks the nearest clickable view holding a shown text view with the text. */
    private static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull(text + " not in " + StartPath.texts(root), view);
        // Climbs from the matched text view through its parents until one accepts clicks, so a
        // label inside a clickable row or tile clicks that row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View findText(View view, String text) {
        // Matches only shown views whose text is exactly the given one, so hidden copies and
        // longer texts that merely contain it are skipped.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Searches depth-first in child order, so when the text appears twice the first one in
        // layout order wins.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, ObjectNode> standInItems(String id) throws Exception {
        // briefcaseItems is looked up on backend.Backend by reflection, and setAccessible lets the
        // call go through whatever its access; the map's values are the stored JSON records.
        Method items = backend.Backend.class.getDeclaredMethod("briefcaseItems", String.class);
        items.setAccessible(true);
        return (Map<String, ObjectNode>) items.invoke(TestBackend.get().backend(), id);
    }

    private static String newestRev(Map<String, ObjectNode> items) {
        // Starts from "", so an empty map, or records with no rev field (path().asText() gives ""
        // for a missing field), yield "". Revisions compare as strings, not numbers: of "1-a" and
        // "2-b" the result is "2-b", but "10-a" sorts before "9-a".
        String newest = "";
        for (ObjectNode item : items.values()) {
            newest = item.path("rev").asText().compareTo(newest) > 0 ? item.path("rev").asText() : newest;
        }
        return newest;
    }

    @Test
    public void speakerBookmarkedFromDetailsShowsInBookmarksAndReachesTheStandIn() throws Exception {
        // The newest revision before the click is the baseline; any record later found with a
        // greater rev was saved by this test.
        String before = newestRev(standInItems("follow:sp-ada"));
        Activity guide = openSpeakerDetails("Ada Lovelace");

        guide.findViewById(R.id.menu_bookmarks).performClick();
        // The toast is checked at once, before StartPath.run lets anything else happen.
        assertEquals(guide.getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast());
        StartPath.run(2000);

        ObjectNode saved = null;
        for (ObjectNode item : standInItems("follow:sp-ada").values()) {
            // Keeps the last record, in map iteration order, whose rev sorts after the baseline:
            // with baseline "2-b", a record at "3-c" is picked and records at "1-a" or "2-b" are
            // not.
            saved = item.path("rev").asText().compareTo(before) > 0 ? item : saved;
        }
        assertNotNull("no new follow briefcase saved", saved);
        assertEquals("sp-ada", saved.at("/attrs/targetId").asText());
        assertEquals("speaker", saved.at("/attrs/followType").asText());
        // A missing hidden/status reads as false, so the check passes both when the flag is absent
        // and when it is false.
        assertTrue(saved.toString(), !saved.at("/hidden/status").asBoolean());

        guide.findViewById(R.id.guide_root_bookmarks).performClick();
        // The Bookmarks tab starts another activity; nextStarted takes its intent and follow
        // brings that activity up.
        Activity bookmarks = StartPath.follow(StartPath.nextStarted(guide));
        List<String> favorites = StartPath.texts(bookmarks.findViewById(R.id.pager));
        assertTrue(favorites.toString(), favorites.contains("Ada Lovelace"));
    }

    @Test
    public void noteWrittenOnASpeakerShowsInTheNotesList() throws Exception {
        Activity guide = openSpeakerDetails("Alan Turing");
        // nanoTime makes the text unlike any note already stored, so the final contains check can
        // match only the note typed here.
        String text = "Ask about the halting problem " + System.nanoTime();

        guide.findViewById(R.id.menu_notes).performClick();
        StartPath.run(1500);
        EditText message = (EditText) guide.findViewById(R.id.message_edit_text);
        message.setText(text);
        StartPath.run(500);
        // clickMenuItem(1) clicks the options menu item with id 1 and returns true when it was
        // handled; the test then expects the typed note to have been saved.
        assertTrue(Shadows.shadowOf(guide).clickMenuItem(1));
        StartPath.run(1500);

        guide.findViewById(R.id.guide_root_bookmarks).performClick();
        Activity bookmarks = StartPath.follow(StartPath.nextStarted(guide));
        // The notes tab is found by its label inside the tab layout and clicked through its
        // nearest clickable parent.
        clickText(bookmarks.findViewById(R.id.tab_layout), bookmarks.getString(R.string.notes));
        StartPath.run(1500);
        List<String> notes = StartPath.texts(bookmarks.findViewById(R.id.pager));
        assertTrue(notes.toString(), notes.contains(text));
    }
}
