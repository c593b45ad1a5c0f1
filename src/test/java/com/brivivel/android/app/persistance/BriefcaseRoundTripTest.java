/*
 * Checks that BriefcaseHelper's sync merges local and server briefcases both ways. One briefcase
 * is saved through the helper and gets a server revision. Another is written straight into local
 * storage without one, replacing the saved one there. A sync must return the first with its
 * revision unchanged, save the second, and store the result, and a sync from an empty store must
 * get both back from the server.
 */
package com.brivivel.android.app.persistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.SharedPreferences;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.TestBackend;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BriefcaseRoundTripTest {

    private static final String APP = "conftjb9wj";
    private static final String EVENT = "s_" + APP;

    @Test
    public void savedBriefcasesComeBackOnSyncAndUnsavedOnesAreSaved() throws Exception {
        TestBackend.get();
        Application app = RuntimeEnvironment.getApplication();
        BriefcaseHelper helper = BaseBrivivelApplication.getApp(app).getOrCreateAppStageComponent(APP, null)
                .briefcaseHelper();
        // The preferences file where the helper keeps its local list under local_briefcases; the
        // test edits that key directly to fake a lost or unsent save.
        SharedPreferences appPrefs = app.getSharedPreferences("storate_" + APP, 0);

        FollowBriefcase speaker = new FollowBriefcase(EVENT, "sp-ada", FollowBriefcase.FollowType.speaker, true);
        // The server save runs asynchronously and sets rev on this same object, so awaitRevision
        // polls it.
        helper.saveLocal(speaker);
        String savedRev = awaitRevision(speaker);

        // a briefcase whose save never reached the server, in a store that lost the saved one
        FollowBriefcase sponsor = new FollowBriefcase(EVENT, "sponsor-1", FollowBriefcase.FollowType.sponsor, true);
        // Replaces the stored list with only the sponsor, which has no revision, so the speaker is
        // missing locally and the sponsor was never sent.
        appPrefs.edit().putString("local_briefcases",
                JsonUtils.buildObjectMapper().writeValueAsString(Collections.singletonList(sponsor))).commit();

        List<Briefcase> synced = helper.sync().toBlocking().single();

        Map<String, String> revisions = revisionsById(synced);
        assertEquals(savedRev, revisions.get(speaker.id));
        // The sponsor had no revision before the sync, so a non-empty one means the sync saved it
        // on the server.
        assertFalse("the unsaved one was saved while syncing", revisions.get(sponsor.id).isEmpty());
        assertEquals(revisions, revisionsById(helper.loadFromStorage()));

        // a new sync from nothing finds both on the server
        appPrefs.edit().remove("local_briefcases").commit();
        // With the local list removed, the sync starts from nothing, and the backend returns every
        // item whose revision sorts after the empty cursor.
        assertEquals(revisions, revisionsById(helper.sync().toBlocking().single()));
    }

    private static String awaitRevision(Briefcase briefcase) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, for about 5 seconds, and stops as soon as a
        // non-empty revision appears.
        for (int i = 0; i < 100 && (briefcase.rev == null || briefcase.rev.isEmpty()); i++) {
            Thread.sleep(50);
        }
        if (briefcase.rev == null || briefcase.rev.isEmpty()) {
            throw new AssertionError("briefcase " + briefcase.id + " was not saved on the server");
        }
        return briefcase.rev;
    }

    /**
     * Maps id to revision; if an id appears twice, the later entry wins.
     */
    private static Map<String, String> revisionsById(List<Briefcase> briefcases) {
        Map<String, String> revisions = new HashMap<>();
        for (Briefcase briefcase : briefcases) {
            revisions.put(briefcase.id, briefcase.rev);
        }
        return revisions;
    }
}
