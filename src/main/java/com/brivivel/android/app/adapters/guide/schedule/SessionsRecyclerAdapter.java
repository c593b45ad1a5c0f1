/*
 * Lists the full schedule, putting a time header before each new start time and, when enabled, a
 * day header before each new day of month. setItems flattens sessions into the shared item list
 * and then builds three section tables that back the sticky header: the section objects, the
 * adapter position of each, and the section index for every position. Sections are the day headers
 * when day headers are on, otherwise the time headers. setShowDayHeaders only takes effect on the
 * next setItems.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class SessionsRecyclerAdapter extends BaseSessionsAdapter implements StickyHeaderSectionIndexer {

    /**
     * Header objects acting as sections, in list order; null between clearSections and
     * buildSections.
     */
    protected Object[] sections;
    /**
     * Adapter position of each section's header item, parallel to sections.
     */
    protected List<Integer> sectionPositions;
    /**
     * For each adapter position, the index of the section it falls in.
     */
    protected int[] sectionIndexes;
    boolean showDayHeaders = false;

    public SessionsRecyclerAdapter(Context context, SessionReminderController reminderController) {
        super(context, reminderController);
    }

    @Override
    public SessionsAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {

        // Types follow getItemViewType below: 0 session, 1 time header (LocalDateTime), 2 day
        // header (LocalDate).
        if (itemType == 0 ) {
            int layout = R.layout.adapter_item_session_new;
            View v = inflater.inflate(layout, viewGroup, false);
            return new SessionViewHolder(v);
        } else if (itemType == 1) {
            // time delimiter
            int layout = R.layout.adapter_item_session_header;
            View v = inflater.inflate(layout, viewGroup, false);
            return new SessionHeaderViewHolder(v);
        } else {
            // day title delimiter
            int layout = R.layout.adapter_item_session_day_header;
            View v = inflater.inflate(layout, viewGroup, false);
            return new SessionDayHeaderViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(SessionsAdapterViewHolder holder, int position) {
        onBindViewHolder(holder, position, (index) -> notifyItemChanged(index));
    }

    public void onBindViewHolder(SessionsAdapterViewHolder holder, int position, rx.functions.Action1<Integer> notifyItemChanged) {

        final Object item = items.get(position);

        if (holder instanceof SessionViewHolder) {

            SessionViewHolder sessionViewHolder = (SessionViewHolder) holder;
            Session session = (Session) item;
            // Rows here always pass false for changing a bookmark without confirmation.
            bindSession(position, session, sessionViewHolder, notifyItemChanged, false);

        } else if (holder instanceof SessionDayHeaderViewHolder) {

            // This branch has to be tested before the plain header branch, since the day header
            // holder is a subclass of it and would otherwise be bound as a time.
            SessionDayHeaderViewHolder sessionDayHeaderViewHolder = (SessionDayHeaderViewHolder) holder;
            LocalDate date = (LocalDate) item;
            sessionDayHeaderViewHolder.headerTextView.setText(getDayHeaderTitle(date));

        } else if (holder instanceof SessionHeaderViewHolder) {

            SessionHeaderViewHolder sessionHeaderViewHolder = (SessionHeaderViewHolder) holder;
            LocalDateTime startTime = (LocalDateTime) item;
            String timeFormatted = Utils.formatLocalTime(context, startTime);
            sessionHeaderViewHolder.headerTextView.setText(timeFormatted);

        }
    }

    public void setShowDayHeaders(boolean show) {
        this.showDayHeaders = show;
    }

    public void setItems(List<Session> sessions) {

        items.clear();
        clearSections();

        LocalDateTime lastStartTime = null;
        int lastDay = -1;
        for (Session session: sessions) {

            LocalDateTime startTime = session.startTime;
            int day = startTime.getDayOfMonth();

            // Compares only the day of month with the previous session, so sessions are expected
            // in start order.
            if (showDayHeaders && lastDay != day) {
                items.add(startTime.toLocalDate()); // day header
                lastDay = day;
            }

            // Equality with null is false, so the first session always gets a time header. For
            // sessions A and B at 10:00 and C at 11:00 on one day with day headers on, the items
            // are the date, 10:00, A, B, 11:00, C.
            if (!startTime.equals(lastStartTime)) {
                items.add(startTime);
                lastStartTime = startTime;
            }

            items.add(session);
        }

        // Sections are rebuilt from the finished item list before RecyclerView is told to reload.
        buildSections();
        notifyDataSetChanged();
    }

    public int getItemViewType(int position) {
        final Object item = items.get(position);
        // Replaces the base two-way split with three types so day and time headers get different
        // layouts.
        return item instanceof Session ? 0 : (item instanceof LocalDateTime ? 1 : 2);
    }

    /**
     * Reuses the header binding, so the day header layout must contain the same header text view.
     */
    public static class SessionDayHeaderViewHolder extends SessionHeaderViewHolder {
        public SessionDayHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SessionHeaderViewHolder extends SessionsAdapterViewHolder {

        @BindView(R.id.header_text_view)
        TextView headerTextView;

        public SessionHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void clearSections() {
        sections = null;
        sectionPositions = null;
        sectionIndexes = null;
    }

    /**
     * Walks the items, opening a section at each section header and recording the current section
     * index for every position. With day headers off and items 10:00, A, B, 11:00, C, the sections
     * are the two times, positions are 0 and 3, and the indexes are 0, 0, 0, 1, 1. A position
     * before the first section header would get -1.
     */
    private void buildSections() {

        List<Object> sections = new ArrayList<>();
        sectionPositions = new ArrayList<>();
        sectionIndexes = new int[items.size()];

        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof LocalDate || (
                    !showDayHeaders && item instanceof LocalDateTime)) {
                sections.add(item);
                sectionPositions.add(i);
            }

            sectionIndexes[i] = sections.size() - 1;
        }

        this.sections = new Object[sections.size()];
        sections.toArray(this.sections);
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Out-of-range indexes, or lookups before any sections exist, return -1 instead of
        // throwing.
        if (sectionIndex < 0 || sectionPositions == null || sectionIndex >= sectionPositions.size()) {
            return -1;
        }
        return sectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        // With no sections built, or a negative position, there is no section to report.
        if (sectionIndexes == null || sectionIndexes.length == 0 || position < 0) {
            return -1;
        }

        // Positions past the end are clamped to the last item, so they report the last section.
        if (position > sectionIndexes.length - 1) {
            position = sectionIndexes.length - 1;
        }

        return sectionIndexes[position];
    }

    @Override
    public void updateHeaderView(StickyHeaderLayout stickyHeaderLayout, int sectionIndex) {

        // The sticky header layout must contain a view with the same header text id as the header
        // rows.
        TextView textView = (TextView) stickyHeaderLayout.findViewById(R.id.header_text_view);

        // The cast depends on buildSections having used the same day-header setting, so it must
        // not change between setItems and this call.
        if (showDayHeaders) {
            LocalDate date = (LocalDate) getSections()[sectionIndex];
            textView.setText(getDayHeaderTitle(date));
        } else {
            LocalDateTime time = (LocalDateTime) getSections()[sectionIndex];
            String timeStr = Utils.formatLocalTime(context, time);
            textView.setText(timeStr);
        }
    }
}
