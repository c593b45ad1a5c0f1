/*
 * Checks that the left menu's chat dataset, read with an empty cache, loads the newest messages of
 * the logged-in attendee from the backend. The menu fragment is only injected from the app-stage
 * graph, never shown.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import static org.junit.Assert.assertEquals;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.TestBackend;
import com.brivivel.android.app.model.chat.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The left menu's message counter reads the chat cache; with nothing cached yet its first read
 * loads the newest messages from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class LeftMenuChatTest {

    @Test
    public void firstReadOfTheChatCacheLoadsTheSignedInAttendeesMessages() {
        TestBackend.get();
        LeftMenuFragment menu = new LeftMenuFragment();
        BaseBrivivelApplication.getApp(RuntimeEnvironment.getApplication())
                .getOrCreateAppStageComponent("conftjb9wj", null).inject(menu);
        // Logs in first, since the messages belong to the attendee of the logged-in profile.
        menu.socialProvider.login("ada@example.com", "secret1").toBlocking().single();

        // The timeout makes a missing answer fail after 20 seconds instead of blocking the test
        // forever.
        List<Message> messages = menu.chatDataset.getUpdates()
                .timeout(20, TimeUnit.SECONDS).toBlocking().first();
        // Checks the last message in the list against the seed's text.
        assertEquals("Hi! Loved your photos of the hall.", messages.get(messages.size() - 1).entry.text);
    }
}
