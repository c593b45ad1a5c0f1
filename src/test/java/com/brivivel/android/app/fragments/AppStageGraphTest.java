/*
 * Builds the app-stage graph the way the application does and checks what its providers do against
 * the test backend. These include config pulled and cached by HoustonProvider, login and posting
 * through SocialProvider, and the refusal once an access code is required. The graph helper calls
 * TestBackend first, so the endpoint points at this sandbox's backend before any client is built.
 */
package com.brivivel.android.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.TestBackend;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The app-stage graph as the application builds it, and the providers it injects into the screens,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStageGraphTest {

    private static final String APP = "conftjb9wj";

    /**
     * TestBackend.get() must come first: it sets the endpoint property that the graph's clients
     * read when they are built.
     */
    private static AppStageComponent graph() {
        TestBackend.get();
        return BaseBrivivelApplication.getApp(RuntimeEnvironment.getApplication())
                .getOrCreateAppStageComponent(APP, null);
    }

    /**
     * A new, unattached fragment serves only as an injection target; its injected socialProvider
     * field is what the test wants.
     */
    private static SocialProvider socialProvider(AppStageComponent graph) {
        LikesListFragment screen = new LikesListFragment();
        graph.inject(screen);
        return screen.socialProvider;
    }

    @Test
    public void configIsPulledCachedAndReadBack() {
        HoustonProvider houston = graph().getHoustonProvider();
        // Before any pull, nothing is saved, so the saved-config stream starts with null.
        assertNull(houston.getSavedConfigObservable().toBlocking().first());

        // last() waits for the pull to complete and takes its final value, so the cache write has
        // happened before the saved config is read.
        AppStageConfig pulled = houston.pullAndCache().toBlocking().last();
        AppStageConfig saved = houston.getSavedConfigObservable().toBlocking().first();

        assertEquals(pulled.snapshot, saved.snapshot);
        assertEquals(pulled.data.features.size(), saved.data.features.size());
        assertEquals(APP, saved.data.id);
    }

    @Test
    public void loginThenAPostIsSeenInTheNextTimelineFetch() {
        SocialProvider social = socialProvider(graph());
        // The hub settings come from the seed's hubSettings, where showLeaderboard is on.
        assertTrue(social.hubSettings().toBlocking().single().showLeaderboard);

        LoginResponse login = social.login("ada@example.com", "secret1").toBlocking().single();
        assertEquals(LoginResponse.Action.login, login.action);

        // Item 0 is the newest post, so its id before and after posting shows whether the new post
        // was fetched.
        String before = social.timelineFetch(null).toBlocking().single().items.get(0).getId();
        String[] idRev = social.timelineCreatePost("Slides are up", Collections.emptyList(), null)
                .toBlocking().single();
        String newest = social.timelineFetch(null).toBlocking().single().items.get(0).getId();

        // timelineCreatePost answers with id then revision, and the id must be the newest post.
        assertEquals(idRev[0], newest);
        assertNotEquals(before, newest);
    }

    @Test
    public void aStageThatWantsAnAccessCodeRefusesWithSecurityApiException() {
        HoustonProvider houston = graph().getHoustonProvider();
        // The code is set after the graph is built, so the refusal comes from the backend, not
        // from the client. The finally block clears it for later tests.
        TestBackend.get().backend().requireAccessCode("letmein");
        try {
            houston.pullAndCache().toBlocking().last();
            fail("the snapshot needs the access code");
        } catch (SecurityApiException e) {
            // The backend's access check answers 403, and the provider turns it into
            // SecurityApiException with that code.
            assertEquals(403, e.getCode());
        } finally {
            TestBackend.get().backend().requireAccessCode(null);
        }
    }
}
