/*
 * Runs the social flows on the main screen against the test backend: logging in, writing a post
 * and liking posts. Each test opens the main screen through StartPath, acts on views found by id
 * or by their shown text, then runs queued work with StartPath.run so that answers and list
 * updates arrive before the checks. Likes are read back from the CheckedTextView like button,
 * whose checked state holds the user's like and whose text holds the count.
 */
package com.brivivel.android.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.widget.FloatLabelEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Social mode (MainActivity): log in with e-mail and password from the timeline, write a post from
 * the timeline's + button, like a post.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

    /**
     * All shown texts under the content frame, used both in checks and as failure messages.
     */
    private static List<String> timeline(Activity main) {
        return StartPath.texts(main.findViewById(R.id.content_frame));
    }

    /**
     * Adds every shown view of the type, the root included, in depth-first order into found, and
     * returns that same list. isShown also requires visible ancestors.
     */
    private static <T extends View> List<T> all(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    @Test
    public void logInWithEmailAndPasswordFromTheTimeline() throws Exception {
        Activity main = StartPath.openMain();
        assertTrue(timeline(main).contains("Create profile"));
        assertTrue(StartPath.logIn(main, "ada@example.com", "secret1"));
        assertFalse(timeline(main).toString(), timeline(main).contains("Create profile"));
    }

    /** The timeline row (a child of the timeline's list) that shows the text, or null. */
    private static View rowWith(Activity main, String text) {
        // Only rows the RecyclerView has laid out are its children, so a post scrolled off screen
        // gives null.
        RecyclerView list = main.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartPath.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void writeAPostAndSeeItOnTheTimeline() throws Exception {
        Activity main = StartPath.openMain();
        assertTrue(StartPath.logIn(main, "ada@example.com", "secret1"));
        main.findViewById(R.id.post_message_button).performClick();
        StartPath.run(1000);
        TextView message = main.findViewById(R.id.message_edit_text);
        assertNotNull(timeline(main).toString(), message);
        String text = "Hello from the job test " + System.nanoTime();
        message.setText(text);
        StartPath.run(500);
        TextView send = null;
        // Keeps the last shown TextView in the window whose text equals the send string.
        // contentEquals compares characters, so spans on the text do not matter.
        for (TextView t : all(main.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (main.getString(R.string.send).contentEquals(t.getText())) {
                send = t;
            }
        }
        assertNotNull(StartPath.texts(main.getWindow().getDecorView()).toString(), send);
        send.performClick();
        StartPath.run(4000);
        // The new post must appear in a laid-out row after 4000 ms of queued work.
        View row = rowWith(main, text);
        assertNotNull(timeline(main).toString(), row);
        assertTrue(StartPath.texts(row).toString(), StartPath.texts(row).contains("Ada Lovelace"));
        // The stand-in has the post: it takes a like for it.
        row.findViewById(R.id.likeButton).performClick();
        StartPath.run(2000);
        // The row is looked up again by its text after the click, so the check reads whichever
        // child shows the post once the list has updated. One like from zero gives the text 1.
        CheckedTextView like = rowWith(main, text).findViewById(R.id.likeButton);
        assertTrue(like.isChecked());
        assertEquals("1", like.getText().toString());
    }

    @Test
    public void likeAPost() throws Exception {
        Activity main = StartPath.openMain();
        assertTrue(StartPath.logIn(main, "ada@example.com", "secret1"));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        int position = -1;
        int likes = 0;
        // The first post the user has not liked yet, scrolling down to it.
        for (int p = 0; p < list.getAdapter().getItemCount() && position < 0; p++) {
            list.scrollToPosition(p);
            StartPath.run(100);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            CheckedTextView b = holder == null ? null : holder.itemView.findViewById(R.id.likeButton);
            if (b != null && b.isShown() && !b.isChecked()) {
                position = p;
                // An empty count text means no likes yet. A button showing 3 expects 4 after the
                // click, and an empty one expects 1.
                likes = b.getText().length() == 0 ? 0 : Integer.parseInt(b.getText().toString());
                b.performClick();
            }
        }
        assertTrue(timeline(main).toString(), position >= 0);
        StartPath.run(2000);
        // The holder is fetched again after 2000 ms so the check reads whatever is bound to that
        // position now.
        CheckedTextView like = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.likeButton);
        assertTrue(like.isChecked());
        assertEquals(String.valueOf(likes + 1), like.getText().toString());
    }
}
