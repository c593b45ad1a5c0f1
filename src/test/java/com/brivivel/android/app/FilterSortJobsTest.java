/*
 * Exercises sorting and filtering of the app's lists through the real screens, starting from the
 * main activity. Shared helpers read a column of row texts from the recycler view inside
 * content_frame. They also open the filter screen from the toolbar, tap choices by their labels
 * and hand that screen's result back to the main activity, and clear a filter with the panel's
 * button. Each filter test first reads the full list as a baseline, and clearing must restore it
 * exactly, order included.
 */
package com.brivivel.android.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Sorted and filtered lists, from the start through the app's screens against the stand-in: the
 * People list in each order and narrowed by badge tags, the schedule narrowed by a track and the
 * places of a map narrowed by a group, each filter cleared again.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterSortJobsTest {

    /** The texts of the views with the id in the list's rows, top to bottom, scrolling through it. */
    private static List<String> column(RecyclerView list, int id) throws Exception {
        List<String> texts = new ArrayList<>();
        // Goes over every adapter position, not just the laid-out children, so rows beyond the
        // first screen are read too. Each row is scrolled to first because
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            StartPath.run(100);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // A row whose holder is still missing, or whose view lacks the id or is hidden, adds
            // nothing, so the result can be shorter than the item count.
            TextView text = holder == null ? null : (TextView) holder.itemView.findViewById(id);
            if (text != null && text.isShown()) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    private static RecyclerView shownList(Activity main) {
        // Looking inside content_frame reads the list of the fragment shown there, not another
        // recycler view elsewhere in the activity.
        return main.findViewById(R.id.content_frame).findViewById(R.id.recycler_view);
    }

    /** Taps the toolbar's Filter action of the filtered list, fills the filter screen and applies it. */
    private static void filter(Activity main, String... choices) throws Exception {
        Toolbar toolbar = main.findViewById(R.id.content_frame).findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.menu_filter).isEnabled());
        toolbar.getMenu().performIdentifierAction(R.id.menu_filter, 0);
        // The filter screen is started for a result, and its intent is kept so the result can be
        // delivered back to main by hand below.
        Intent modal = StartPath.nextStarted(main);
        assertNotNull("no filter screen opened", modal);
        Activity filter = StartPath.follow(modal);
        for (String choice : choices) {
            View chip = StartPath.clickable(filter.getWindow().getDecorView(), choice);
            // A missing label fails with every text on the filter screen, to show which labels do
            // exist.
            assertNotNull(choice + " not in " + StartPath.texts(filter.getWindow().getDecorView()), chip);
            chip.performClick();
            StartPath.run(200);
        }
        filter.findViewById(R.id.apply_button).performClick();
        assertTrue(filter.isFinishing());
        // Only once Apply has finished the filter screen are its result code and data read and
        // passed to main's onActivityResult through receiveResult.
        Shadows.shadowOf(main).receiveResult(modal, Shadows.shadowOf(filter).getResultCode(),
                Shadows.shadowOf(filter).getResultIntent());
        StartPath.run(1000);
    }

    /** Taps the panel's clear button over the filtered list. */
    private static void clearFilter(Activity main) throws Exception {
        // Clearing happens on main itself, so no filter screen or result round trip is involved.
        main.findViewById(R.id.content_frame).findViewById(R.id.clear_button).performClick();
        StartPath.run(1000);
    }

    @Test
    public void peopleSortByEachOrder() throws Exception {
        Activity main = StartPath.openMain();
        StartPath.openMenuItem(main, "People");
        // Each row is a sort label followed by the six seeded people in the order expected under
        // it; e.g. by last name, Chen precedes Hamilton since C comes before H.
        String[][] orders = {
                {"Last name", "Linus Chen", "Margaret Hamilton", "Grace Hopper", "Katherine Johnson", "Ada Lovelace", "Alan Turing"},
                {"Company", "Ada Lovelace", "Alan Turing", "Margaret Hamilton", "Katherine Johnson", "Linus Chen", "Grace Hopper"},
                {"Rating", "Ada Lovelace", "Alan Turing", "Grace Hopper", "Katherine Johnson", "Linus Chen", "Margaret Hamilton"},
                {"First name", "Ada Lovelace", "Alan Turing", "Grace Hopper", "Katherine Johnson", "Linus Chen", "Margaret Hamilton"},
        };
        for (String[] order : orders) {
            assertTrue(Shadows.shadowOf(main).clickMenuItem(R.id.sort_by));
            StartPath.run(500);
            Dialog dialog = ShadowDialog.getLatestDialog();
            View row = StartPath.clickable(dialog.getWindow().getDecorView(), order[0]);
            assertNotNull(order[0] + " not in " + StartPath.texts(dialog.getWindow().getDecorView()), row);
            row.performClick();
            StartPath.run(1500);
            // The seed's attendees in this order (others may have joined since).
            List<String> names = column(shownList(main), R.id.name);
            // retainAll keeps just the seeded names in the list's own order, so extra people
            // anywhere do not break the check; e.g. [Ada, Zed, Alan] becomes [Ada, Alan].
            names.retainAll(Arrays.asList(order));
            assertEquals(order[0], Arrays.asList(order).subList(1, order.length), names);
            // The points hint shows for the rating order only; a tap opens its dialog.
            View hint = main.findViewById(R.id.how_to_get_points_view);
            assertEquals(order[0], order[0].equals("Rating"), hint.isShown());
            if (hint.isShown()) {
                hint.performClick();
                StartPath.run(500);
                Dialog points = ShadowDialog.getLatestDialog();
                // points != dialog proves the hint opened a new dialog, rather than the sort
                // dialog still being the latest one.
                assertTrue(points != dialog && points.isShowing());
                points.findViewById(R.id.got_it).performClick();
                assertTrue(!points.isShowing());
            }
        }
    }

    @Test
    public void peopleFilterByTwoTagsAndClear() throws Exception {
        Activity main = StartPath.openMain();
        StartPath.openMenuItem(main, "People");
        assertTrue(Shadows.shadowOf(main).clickMenuItem(R.id.menu_filter));
        StartPath.run(3000);
        // The baseline must include Chen and Hamilton, the two people the tag filter is expected
        // to drop.
        List<String> all = column(shownList(main), R.id.name);
        assertTrue(all.toString(), all.containsAll(Arrays.asList("Linus Chen", "Margaret Hamilton")));

        // With AI and Web both chosen, exactly four people remain, and the results panel must say
        // so.
        filter(main, "AI", "Web");
        assertEquals(Arrays.asList("Ada Lovelace", "Alan Turing", "Grace Hopper", "Katherine Johnson"),
                column(shownList(main), R.id.name));
        assertTrue(StartPath.texts(main.findViewById(R.id.filter_results_layout)).contains("4 results"));

        clearFilter(main);
        assertEquals(all, column(shownList(main), R.id.name));
        assertTrue(!main.findViewById(R.id.filter_results_layout).isShown());
    }

    @Test
    public void scheduleFilterByTrackAndClear() throws Exception {
        Activity main = StartPath.openMain();
        StartPath.openMenuItem(main, "Schedule");
        assertTrue(Shadows.shadowOf(main).clickMenuItem(R.id.menu_filter));
        StartPath.run(3000);
        List<String> all = column(shownList(main), R.id.title_text_view);
        // Ten sessions show before filtering, and the Lab track must keep three of them in their
        // list order.
        assertEquals(10, all.size());

        filter(main, "Lab");
        assertEquals(Arrays.asList("Compilers for everyone", "Structured concurrency in practice", "Property-based testing"),
                column(shownList(main), R.id.title_text_view));

        clearFilter(main);
        assertEquals(all, column(shownList(main), R.id.title_text_view));
    }

    @Test
    public void placesFilterByGroupAndClear() throws Exception {
        Activity main = StartPath.openMain();
        StartPath.openMenuItem(main, "Venue & city");
        assertTrue(Shadows.shadowOf(main).clickMenuItem(R.id.menu_filter));
        StartPath.run(3000);
        List<String> all = column(shownList(main), R.id.name_text_view);
        // Four places show before filtering, and only the hotel stays under the Hotels group.
        assertEquals(4, all.size());

        filter(main, "Hotels");
        assertEquals(Arrays.asList("Dockside Hotel"), column(shownList(main), R.id.name_text_view));

        clearFilter(main);
        assertEquals(all, column(shownList(main), R.id.name_text_view));
    }
}
