/*
 * Lists the personal schedule, where each new day of month in the session list is introduced by a
 * header holding that day's first start time. setItems flattens the sessions into the shared item
 * list; binding sends session rows to the base bindSession and header rows to a cached day title.
 * The three-argument bind lets a caller supply its own notifier for bookmark refreshes. Header and
 * confirmation flags are read when setItems or binding runs, so they should be set first.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AdapterAdapter;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class PersonalScheduleAdapter extends BaseSessionsAdapter implements AdapterAdapter.ItemAdapter {

    private boolean showHeaders = true;
    private boolean changeItemWithoutConfirmation = false;
    /**
     * Day titles keyed by date, filled on first bind of each header and kept across later setItems
     * calls.
     */
    private final Map<LocalDate, CharSequence> titlesCache = new HashMap<>();

    public PersonalScheduleAdapter(Context context, SessionReminderController reminderController) {
        super(context, reminderController);
    }

    public void setShowHeaders(boolean show) {
        showHeaders = show;
    }

    public void setChangeItemWithoutConfirmation(boolean changeItemWithoutConfirmation) {
        this.changeItemWithoutConfirmation = changeItemWithoutConfirmation;
    }

    @Override
    public SessionsAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {

        // Type 0 comes from the base getItemViewType for Session items; every other item is a
        // header.
        if (itemType == 0 ) {
            int layout = R.layout.adapter_item_session_personal;
            View v = inflater.inflate(layout, viewGroup, false);
            return new SessionViewHolder(v);
        } else {
            // day title header item
            int layout = R.layout.adapter_item_session_header_personal;
            View v = inflater.inflate(layout, viewGroup, false);
            return new SessionHeaderViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(SessionsAdapterViewHolder holder, int position) {
        // The default notifier refreshes the row through this adapter's own notifyItemChanged.
        onBindViewHolder(holder, position, (index) -> notifyItemChanged(index));
    }

    /**
     * Same binding, but a caller can pass a different notifier, for example one that redirects the
     * position before notifying.
     */
    public void onBindViewHolder(SessionsAdapterViewHolder holder, int position, rx.functions.Action1<Integer> notifyItemChanged) {

        final Object item = items.get(position);

        if (holder instanceof SessionViewHolder) {

            SessionViewHolder sessionViewHolder = (SessionViewHolder) holder;
            Session session = (Session) item;
            bindSession(position, session, sessionViewHolder, notifyItemChanged, changeItemWithoutConfirmation);
        } else if (holder instanceof SessionHeaderViewHolder) {

            SessionHeaderViewHolder sessionHeaderViewHolder = (SessionHeaderViewHolder) holder;
            // Header items are the start time of the first session of that day, reduced here to
            // its date.
            LocalDateTime startTime = (LocalDateTime) item;
            LocalDate date = startTime.toLocalDate();

            // The title is built once per date and reused, so rebinding a header on scroll skips
            // the formatting.
            CharSequence title = titlesCache.get(date);
            if (title == null) {
                title = getDayHeaderTitle(date);
                titlesCache.put(date, title);
            }

            sessionHeaderViewHolder.headerTextView.setText(title);
        }
    }

    /**
     * Rebuilds the item list from scratch. Sessions are expected in start order, since a header is
     * inserted whenever the day of month differs from the previous session's. For sessions on day
     * 5 at 10:00, day 5 at 14:00 and day 6 at 9:00, the items become the day 5 10:00 marker,
     * session one, session two, the day 6 9:00 marker and session three.
     */
    public void setItems(List<Session> sessions) {

        items.clear();

        // Without headers every item is a Session, so every row gets view type 0.
        if (!showHeaders) {
            items.addAll(sessions);
            notifyDataSetChanged();
            return;
        }

        // A day of month is never -1, so the first session always gets a header.
        int lastDay = -1;
        for (Session session: sessions) {

            LocalDateTime startTime = session.startTime;
            int day = startTime.getDayOfMonth();

            if (lastDay != day) {
                items.add(startTime);
                lastDay = day;
            }

            items.add(session);
        }

        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public static class SessionHeaderViewHolder extends SessionsAdapterViewHolder {

        TextView headerTextView;

        public SessionHeaderViewHolder(View itemView) {
            super(itemView);
            // The header layout's root is the TextView itself; this assignment runs after the base
            // constructor's ButterKnife binding.
            this.headerTextView = (TextView) itemView;
        }
    }

}
