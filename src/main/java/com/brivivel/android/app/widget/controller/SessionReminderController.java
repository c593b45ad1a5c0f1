package com.brivivel.android.app.widget.controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

/**
 * Keeps an in-memory map of the sessions in the personal schedule, mirroring the schedule records
 * in the helper, and lets the user add or remove a session or pick a reminder for it. A reminder
 * value is in minutes before the start; zero means no reminder.
 */
public class SessionReminderController {

    /**
     * Reminder choices offered by the reminder dialog, in minutes; zero turns the reminder off.
     */
    static final int[] REMINDER_MINUTES = {0, 10, 30, 60};

    /**
     * Views of the reminder dialog, one per entry of REMINDER_MINUTES.
     */
    static final int[] REMINDER_OPTION_IDS = {
            R.id.reminder_none, R.id.reminder_10, R.id.reminder_30, R.id.reminder_60
    };

    private final String mBriefcaseEventId;
    private final BriefcaseHelper mBriefcaseHelper;
    /**
     * Keyed by session id; it holds only records whose shown flag is set.
     */
    private Map<String, ScheduleBriefcase> mScheduleBriefcases = new HashMap<>();

    public SessionReminderController(BriefcaseHelper briefcaseHelper, @BriefcaseEventId String briefcaseEventId) {
        mBriefcaseHelper = briefcaseHelper;
        mBriefcaseEventId = briefcaseEventId;
        // The records are loaded while constructing, so the helper must already be usable when
        // this controller is built.
        updateSessions();
    }

    /**
     * Rebuilds the map from the stored schedule records; hidden records drop out.
     */
    public void updateSessions() {
        // Cleared first so records that were hidden or removed since the last load do not linger.
        mScheduleBriefcases.clear();
        mBriefcaseHelper.forEach(ScheduleBriefcase.class, item -> {
            if (!item.isBriefcaseHidden()) {
                // When two records share an item id, the one visited last wins.
                mScheduleBriefcases.put(item.getItemId(), item);
            }
        });
    }

    public boolean isBookmarked(Session session) {
        // Being bookmarked means having a shown record, whatever its reminder.
        return mScheduleBriefcases.containsKey(session.getId());
    }

    /**
     * Minutes of the reminder set for the session, or 0 when none is set or the session is not in
     * the schedule.
     */
    public int getSessionReminder(Session session) {
        ScheduleBriefcase briefcase = mScheduleBriefcases.get(session.getId());
        return briefcase == null ? 0 : briefcase.attrs.reminder;
    }

    public void bindBookmarkButton(Session session, ImageView view, Action0 callback) {
        bindBookmarkButton(session, view, callback, true, false);
    }

    /**
     * Shows the star (or the reminder icon when a reminder is set) and toggles the session on
     * click. In a personalized list the click opens the reminder dialog instead. The callback runs
     * after every change.
     */
    public void bindBookmarkButton(final Session session, final ImageView view, final Action0 callback,
                                   final boolean changeItemWithoutConfirmation, final boolean personalized) {
        view.setVisibility(View.VISIBLE);
        int reminder = getSessionReminder(session);
        // Reminder values other than 10, 30 and 60 get the generic add-reminder icon.
        if (reminder > 0) {
            view.setImageResource(reminder == 10 ? R.drawable.ic_reminder_10_fl
                    : reminder == 30 ? R.drawable.ic_reminder_30_fl
                    : reminder == 60 ? R.drawable.ic_reminder_60_fl
                    : R.drawable.ic_reminder_add_fl);
        } else {
            view.setImageResource(isBookmarked(session) ? R.drawable.ic_star_active : R.drawable.ic_star_empty);
        }
        view.setOnClickListener(v -> onBookmarkClicked(session, v.getContext(), callback,
                changeItemWithoutConfirmation, personalized));
    }

    /**
     * With showReminders the reminder dialog opens; otherwise the session is added to or removed
     * from the schedule, removal asking first unless changeItemWithoutConfirmation is set.
     */
    public void onBookmarkClicked(final Session session, Context context, final Action0 callback,
                                  boolean changeItemWithoutConfirmation, boolean showReminders) {
        if (showReminders) {
            showReminderDialog(session, context, callback);
        } else if (isBookmarked(session) && !changeItemWithoutConfirmation) {
            // Only removal asks for confirmation; adding never does.
            new AlertDialog.Builder(context)
                    .setTitle(session.title)
                    .setMessage(R.string.remove_session_from_schedule)
                    .setPositiveButton(R.string.remove, (dialog, which) -> toggle(session, callback))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            toggle(session, callback);
        }
    }

    final void toggle(Session session, Action0 callback) {
        boolean bookmarked = isBookmarked(session);
        // Removing stores reminder 0 with shown false. Adding stores getSessionReminder, which is
        // always 0 here because the session is not yet in the map.
        save(session.getId(), bookmarked ? 0 : getSessionReminder(session), !bookmarked);
        if (callback != null) {
            callback.call();
        }
    }

    /**
     * Lists the reminder choices with the current one selected. Reminders can be picked only while
     * the session has not started; afterwards any choice just keeps the session in the schedule.
     */
    final void showReminderDialog(Session session, Context context, Action0 callback) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_session_reminder);
        TextView title = (TextView) dialog.findViewById(R.id.reminder_title);
        title.setText(session.title);

        // Without a start time or zone the choices stay enabled; otherwise both sides of the
        // comparison are taken in the session's own zone.
        boolean enabled = session.startTime == null
                || session.zoneId == null
                || org.threeten.bp.ZonedDateTime.of(session.startTime, session.zoneId)
                        .isAfter(org.threeten.bp.ZonedDateTime.now(session.zoneId));
        int current = getSessionReminder(session);
        int count = REMINDER_OPTION_IDS.length;
        for (int position = 0; position < count; position++) {
            View option = dialog.findViewById(REMINDER_OPTION_IDS[position]);
            // A session outside the schedule has nothing selected; one in it with no reminder has
            // the zero option selected.
            option.setSelected(isBookmarked(session) && REMINDER_MINUTES[position] == current);
            // Position indexes both REMINDER_OPTION_IDS and REMINDER_MINUTES, so the two arrays
            // must keep the same length and order.
            option.setOnClickListener(SessionReminderClickListener.create(
                    this, enabled, position, REMINDER_OPTION_IDS, session.getId(), count, callback, dialog));
        }
        dialog.findViewById(R.id.reminder_remove).setOnClickListener(v -> {
            // Guarded because toggle would add a session that is not in the schedule.
            if (isBookmarked(session)) {
                toggle(session, callback);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * A reminder choice: marks the chosen option, stores the session with its reminder, closes the
     * dialog and runs the callback.
     */
    final void pickReminder(boolean enabled, int position, int[] ids, String sessionId, int count,
                              Action0 callback, Dialog dialog, View v) {
        for (int i = 0; i < count; i++) {
            dialog.findViewById(ids[i]).setSelected(i == position);
        }
        // After the start, any choice keeps the session shown but stores reminder 0.
        save(sessionId, enabled ? REMINDER_MINUTES[position] : 0, true);
        dialog.dismiss();
        if (callback != null) {
            callback.call();
        }
    }

    private void save(String sessionId, int reminder, boolean shown) {
        // The map follows the shown flag at once, matching what updateSessions would rebuild from
        // the stored records.
        ScheduleBriefcase briefcase = new ScheduleBriefcase(mBriefcaseEventId, sessionId, reminder, shown);
        if (shown) {
            mScheduleBriefcases.put(sessionId, briefcase);
        } else {
            mScheduleBriefcases.remove(sessionId);
        }
        mBriefcaseHelper.saveLocal(briefcase);
    }
}
