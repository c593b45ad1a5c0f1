/*
 * Checks the guide's About sections, a speaker's document download, search across sessions,
 * exhibitors and About pages, and the no-results message. It also checks the terms and privacy
 * pages reached from sign-up and from settings. shown and click work under content_frame, and page
 * reads the HTML last handed to a web view through Robolectric's shadow. search re-enters the
 * search tab for each query, so one test can run several searches in a row. followModal confirms
 * that a screen started a ModalActivity before moving on to it.
 */
package com.brivivel.android.app;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.utils.AppMetadataHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The guide's About, documents and search jobs from the dashboard of GuideActivity, and the terms
 * of service and privacy policy pages of the sign-up screen and the app settings.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideSectionsJobsTest {

    @Rule
    public final StartPath.GuideMode guideMode = new StartPath.GuideMode();

    private static List<String> shown(Activity activity) {
        return StartPath.texts(activity.findViewById(R.id.content_frame));
    }

    private static void click(Activity activity, String text) throws Exception {
        View view = StartPath.clickable(activity.findViewById(R.id.content_frame), text);
        assertNotNull(text + " not in " + shown(activity), view);
        view.performClick();
        StartPath.run(2000);
    }

    /** The HTML the screen's web view was given. */
    private static String page(View root) {
        WebView web = StartPath.find(root, WebView.class);
        assertNotNull(StartPath.texts(root).toString(), web);
        // Reads the data of the last loadDataWithBaseURL call, so the check sees the HTML as it
        // was handed over, not a rendered page.
        return Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** Opens the search tab and types the query into its search view. */
    private static void search(Activity guide, String query) throws Exception {
        // The search tab is opened first on every call, so a search can start from a details
        // screen left by an earlier step.
        guide.findViewById(R.id.guide_root_search).performClick();
        StartPath.run(1000);
        guide.findViewById(R.id.action_search).performClick();
        StartPath.run(500);
        SearchView search = StartPath.find(guide.findViewById(R.id.activity_toolbar), SearchView.class);
        StartPath.find(search, EditText.class).setText(query);
        StartPath.run(2000);
    }

    @Test
    public void aboutListsItsSectionsAndOpensOne() throws Exception {
        Activity guide = StartPath.openGuide();
        StartPath.clickTile(guide, "About DevConf");
        assertTrue(shown(guide).toString(), shown(guide).containsAll(Arrays.asList("The conference", "Wi-Fi", "Code of conduct")));

        click(guide, "Wi-Fi");
        assertTrue(shown(guide).toString(), shown(guide).contains("Wi-Fi"));
        // The section's page must contain "hello-world-2026"; the search test later finds this
        // same section through that text.
        assertTrue(page(guide.findViewById(R.id.content_frame)).contains("hello-world-2026"));
    }

    @Test
    public void aDocumentRowOfASpeakerDownloadsTheFile() throws Exception {
        Activity guide = StartPath.openGuide();
        StartPath.clickTile(guide, "Speakers");
        click(guide, "Ada Lovelace");

        click(guide, "ada-bio.pdf");
        // Robolectric's DownloadManager records enqueued requests, so the query returns what the
        // document row asked to download.
        DownloadManager downloads = (DownloadManager) guide.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor queued = downloads.query(new DownloadManager.Query());
        // Exactly one download may be queued, so the row click must enqueue once and nothing
        // earlier in the test may enqueue.
        assertEquals(1, queued.getCount());
        queued.moveToFirst();
        assertTrue(queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI))
                .endsWith("/media/files/ada-bio.pdf"));
    }

    @Test
    public void searchFindsAndOpensASessionAnExhibitorAndAnAboutSection() throws Exception {
        Activity guide = StartPath.openGuide();
        search(guide, "concurrency");
        assertTrue(shown(guide).toString(), shown(guide).contains("Structured concurrency in practice"));
        click(guide, "Structured concurrency in practice");
        assertTrue(shown(guide).toString(), shown(guide).contains("Lab (Hall B)"));

        // Each search starts from the previous result's details screen, and the helper returns to
        // the search tab.
        search(guide, "lintastic");
        assertTrue(shown(guide).toString(), shown(guide).containsAll(Arrays.asList("Exhibitors", "Lintastic")));
        click(guide, "Lintastic");
        assertTrue(shown(guide).toString(), shown(guide).contains("B1"));

        // The query appears in the Wi-Fi page's HTML but not in its title, so this match shows
        // that search reaches section bodies.
        search(guide, "hello-world");
        assertTrue(shown(guide).toString(), shown(guide).containsAll(Arrays.asList("About DevConf", "Wi-Fi")));
        click(guide, "Wi-Fi");
        assertTrue(page(guide.findViewById(R.id.content_frame)).contains("hello-world-2026"));
    }

    @Test
    public void searchSaysNoResultsOnlyForAQueryThatMatchesNothing() throws Exception {
        Activity guide = StartPath.openGuide();
        search(guide, "zzyzx");
        TextView empty = guide.findViewById(R.id.empty_text);
        // The empty-state text must be the no_results_found_for_s string with the query filled in.
        assertEquals(guide.getString(R.string.no_results_found_for_s, "zzyzx"), empty.getText().toString());
        StartPath.find(guide.findViewById(R.id.activity_toolbar), EditText.class).setText("");
        StartPath.run(2000);
        // Clearing the query must clear the message too, so the no-results text appears only for a
        // query that matched nothing.
        assertEquals("", empty.getText().toString());
    }

    /** Follows the screen the activity starts next, which must be a modal one. */
    private static Activity followModal(Activity from) throws Exception {
        Intent next = StartPath.nextStarted(from);
        assertNotNull(StartPath.texts(from.getWindow().getDecorView()).toString(), next);
        // The intent's component must be ModalActivity, so a screen started in any other activity
        // fails here.
        assertEquals(ModalActivity.class.getName(), next.getComponent().getClassName());
        return StartPath.follow(next);
    }

    @Test
    public void termsAndPrivacyOpenFromSignUpAndSettings() throws Exception {
        // the sign-up screen and the settings belong to the social home
        System.clearProperty(AppMetadataHelper.APP_INFO_FILE_PROPERTY);
        Activity main = StartPath.openMain();
        main.findViewById(R.id.create_profile_button).performClick();
        Activity signup = followModal(main);
        // Both links are checked the same way: find the text view that includes the link phrase,
        // click the ClickableSpan at the phrase's first character, and follow the ModalActivity it
        // starts.
        for (String link : Arrays.asList(signup.getString(R.string.toc), signup.getString(R.string.privacy_policy))) {
            TextView info = withText(signup.getWindow().getDecorView(), link);
            assertNotNull(StartPath.texts(signup.getWindow().getDecorView()).toString(), info);
            Spanned text = (Spanned) info.getText();
            int at = text.toString().indexOf(link);
            // Takes the first span covering the phrase's first character; the cast to Spanned and
            // the [0] hold only while the sign-up text carries a ClickableSpan there.
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(info);
            Activity web = followModal(signup);
            String url = Shadows.shadowOf(StartPath.find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("file:///android_asset/"));
            // Opening and closing the asset proves the file exists in the app's assets, since
            // AssetManager.open throws IOException when it does not.
            web.getAssets().open(url.substring("file:///android_asset/".length())).close();
        }
        signup.finish();

        // logIn must return true before settings is opened.
        assertTrue(StartPath.logIn(main, "ada@example.com", "secret1"));
        Activity settings = StartPath.openSettings(main);
        settings.findViewById(R.id.private_policy).performClick();
        // Here the pages must arrive through loadDataWithBaseURL, so page can read their HTML and
        // find the title text.
        assertTrue(page(followModal(settings).getWindow().getDecorView()).contains("Privacy policy"));
        settings.findViewById(R.id.terms_of_services).performClick();
        assertTrue(page(followModal(settings).getWindow().getDecorView()).contains("Terms of service"));
    }

    /** The first shown text view whose text includes the words. */
    private static TextView withText(View view, String words) {
        // Uses contains rather than equals, because a link phrase sits inside a longer sentence on
        // the sign-up screen.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(words)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
