/*
 * Walks the guide's dashboard as a user would: it opens a speaker from the Speakers tile, a
 * session from the Schedule, and a speaker found through the search tab, and checks the texts each
 * screen shows. The click and shown helpers look only under content_frame. Each click waits 2000
 * through StartPath.run before the next read.
 */
package com.brivivel.android.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.EditText;
import android.widget.GridView;

import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.utils.AppMetadataHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The guide's jobs, as a user does them from the dashboard of GuideActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideJobsTest {

    @Rule
    public final StartPath.GuideMode guideMode = new StartPath.GuideMode();

    private static void click(Activity activity, String text) throws Exception {
        View view = StartPath.clickable(activity.findViewById(R.id.content_frame), text);
        // The failure message lists every text under the frame, so a failing run shows what the
        // screen held instead.
        assertNotNull(text + " not in " + StartPath.texts(activity.findViewById(R.id.content_frame)), view);
        view.performClick();
        StartPath.run(2000);
    }

    private static List<String> shown(Activity activity) {
        return StartPath.texts(activity.findViewById(R.id.content_frame));
    }

    @Test
    public void speakersFeatureOpensASpeakersDetailsWithNameCompanyAndBio() throws Exception {
        Activity guide = StartPath.openGuide();
        StartPath.clickTile(guide, "Speakers");
        assertTrue(shown(guide).toString(), shown(guide).containsAll(Arrays.asList("Keynote speakers", "Ada Lovelace")));

        click(guide, "Ada Lovelace");
        List<String> details = shown(guide);
        assertTrue(details.toString(), details.containsAll(Arrays.asList("Ada Lovelace", "Chief Scientist",
                "Analytical Engines Ltd")));
        // The bio is compared after trimming, so a text view with leading or trailing whitespace
        // or line breaks still matches.
        assertTrue(details.toString(), details.stream().anyMatch(text -> text.trim().equals(
                "Ada writes programs for machines that do not exist yet, and has done so since 1843.")));
    }

    @Test
    public void scheduleOpensASessionsDetails() throws Exception {
        Activity guide = StartPath.openGuide();
        StartPath.clickTile(guide, "Schedule");
        RecyclerView sessions = StartPath.find(guide.findViewById(R.id.content_frame), RecyclerView.class);
        // Scrolls the session list down by 311 pixels so the keynote's row gets laid out; a
        // RecyclerView binds only rows near the visible area, so without the scroll the click
        // helper may not find the title.
        sessions.scrollBy(0, 311);
        StartPath.run(500);
        click(guide, "Keynote: Programs for machines that don't exist yet");
        List<String> details = shown(guide);
        assertTrue(details.toString(), details.containsAll(Arrays.asList(
                "Keynote: Programs for machines that don't exist yet", "Main stage (Hall A)", "Ada Lovelace")));
        assertTrue(details.toString(), details.stream().anyMatch(text -> text.trim().equals(
                "Opening keynote on writing software ahead of the hardware.")));
    }

    @Test
    public void searchTabFindsASpeakerByName() throws Exception {
        Activity guide = StartPath.openGuide();
        guide.findViewById(R.id.guide_root_search).performClick();
        StartPath.run(1000);
        // The toolbar's search action is clicked to open the SearchView, whose inner EditText then
        // takes the query.
        guide.findViewById(R.id.action_search).performClick();
        StartPath.run(500);
        SearchView search = StartPath.find(guide.findViewById(R.id.activity_toolbar), SearchView.class);
        StartPath.find(search, EditText.class).setText("dijkstra");
        StartPath.run(2000);
        List<String> results = shown(guide);
        assertTrue(results.toString(), results.containsAll(Arrays.asList("Speakers", "Edsger Dijkstra")));
        // Ada Lovelace must be absent, so the query has to filter the speakers rather than list
        // them all.
        assertFalse(results.toString(), results.contains("Ada Lovelace"));
    }
}
