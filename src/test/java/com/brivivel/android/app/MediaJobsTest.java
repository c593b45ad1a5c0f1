/*
 * Opens the News, Twitter and Venue & city tiles of the guide and checks the texts each one lists,
 * plus one place's details. Every read goes through shown, which collects the texts under
 * content_frame. The venue test also clicks a place and waits 2000 through StartPath.run before
 * reading again.
 */
package com.brivivel.android.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The media features of the guide (news, twitter, maps), opened from the dashboard's second page.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    @Rule
    public final StartPath.GuideMode guideMode = new StartPath.GuideMode();

    private static List<String> shown(Activity activity) {
        return StartPath.texts(activity.findViewById(R.id.content_frame));
    }

    @Test
    public void newsListsTheFeedsEntries() throws Exception {
        Activity guide = StartPath.openGuide();
        StartPath.clickTile(guide, "News");
        List<String> news = shown(guide);
        // Both entry titles must be on the list; their order is not checked.
        assertTrue(news.toString(), news.containsAll(Arrays.asList("The schedule is out", "Workshop registration opens")));
    }

    @Test
    public void twitterListsTheQuerysTweets() throws Exception {
        Activity guide = StartPath.openGuide();
        StartPath.clickTile(guide, "Twitter");
        List<String> tweets = shown(guide);
        // The author and the tweet text are separate texts on the screen, and the tweet must match
        // in full, hashtags included.
        assertTrue(tweets.toString(), tweets.containsAll(Arrays.asList("Ravi Patel",
                "Structured concurrency talk was great. Cancellation finally makes sense. #devconf26 #kotlin")));
    }

    @Test
    public void mapsListsPlacesAndAPlaceShowsItsAddress() throws Exception {
        Activity guide = StartPath.openGuide();
        StartPath.clickTile(guide, "Venue & city");
        List<String> places = shown(guide);
        assertTrue(places.toString(), places.containsAll(Arrays.asList("Harbour Hall", "Dockside Hotel")));

        View place = StartPath.clickable(guide.findViewById(R.id.content_frame), "Dockside Hotel");
        // The failure message shows the list as it was read before the click.
        assertNotNull(places.toString(), place);
        place.performClick();
        StartPath.run(2000);
        List<String> details = shown(guide);
        assertTrue(details.toString(), details.contains("2 Western Gateway, London E16 1AU"));
        // Harbour Hall must be gone, so the details have to replace the list inside content_frame
        // rather than show beside it.
        assertTrue(details.toString(), !details.contains("Harbour Hall"));
    }
}
