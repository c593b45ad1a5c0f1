/*
 * Schedules, cancels and shows per-session reminder notifications. setAlarm builds a broadcast
 * aimed back at this receiver, carries the session and event details as extras, and registers it
 * with AlarmManager for a chosen number of minutes before the session starts. cancel rebuilds a
 * matching intent to drop that alarm. When the alarm fires, onReceive reads the extras back,
 * builds a tap target that opens the session in ModalEventActivity, and posts a notification
 * tagged by session.
 */
package com.brivivel.android.app.receivers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;

import org.threeten.bp.ZonedDateTime;

public class ReminderReceiver extends BroadcastReceiver {

    private static final String BRIVIVEL_REMINDER_ACTION = "BRIVIVEL.REMINDER_ACTION";
    private static final String EVENT_ID = "eventId";
    private static final String APP_ID = "appId";
    private static final String SESSION_ID = "sessionId";
    private static final String SESSION_NAME = "sessionName";
    private static final String REMINDER_MIN = "reminder_in_minutes";
    /**
     * Shared notification id for all reminders; notifications are told apart per session by the
     * tag built in notify.
     */
    private static final int REMINDER_ID= 465;

    @Override
    public void onReceive(Context context, Intent intent) {
        final String appId = intent.getStringExtra(APP_ID);
        final String eventId = intent.getStringExtra(EVENT_ID);
        final String sessionId = intent.getStringExtra(SESSION_ID);
        final String sessionName = intent.getStringExtra(SESSION_NAME);
        // Falls back to 10 when the extra is absent; this value only feeds the displayed text.
        final int minutes = intent.getIntExtra(REMINDER_MIN, 10);
        // An event id equal to "s_" plus the app id is passed on as null; for example, app "42"
        // with event "s_42" opens with no event id. The PendingIntent uses request code 0 with
        // FLAG_UPDATE_CURRENT, so activity intents that compare equal apart from their extras
        // share one PendingIntent whose extras come from the latest reminder.
        final PendingIntent contentIntent = PendingIntent.getActivity(
                context, 0,
                ModalEventActivity.intent(
                        context,
                        appId,
                        eventId != null && eventId.equals("s_" + appId) ? null : eventId,
                        new SessionFragmentBuilder(sessionId).build()),
                PendingIntent.FLAG_UPDATE_CURRENT);

        // The same formatted string serves as both the short text and the expanded big-text body.
        final String content = context.getString(R.string.s_in_d_minutes, sessionName, minutes);
        notify(context, sessionId, content, content, contentIntent);
    }

    /**
     * Auto-cancel removes the notification once it is tapped; DEFAULT_ALL applies the platform's
     * default sound, vibration and lights.
     */
    private void notify(Context context,
                        String sessionId,
                        String content,
                        String bigText,
                        PendingIntent contentIntent) {
        final Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final Notification notification = new NotificationCompat.Builder(context)
                .setSound(defaultSound)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_reminder_statusbar)
                .setContentIntent(contentIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(bigText))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();
        // The tag and REMINDER_ID together identify the notification, so a second reminder for the
        // same session replaces the first, while different sessions appear side by side.
        final String tag = "reminder_" + sessionId;
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(tag, REMINDER_ID, notification);
    }

    public static void setAlarm(Context context,
                                String appId,
                                String eventId,
                                String sessionId,
                                String sessionName,
                                ZonedDateTime time,
                                int reminderMinutes) {
        // The fire time is the session start minus the lead time. For example, a 10:00 session
        // with 15 minutes gives 09:45, converted to epoch milliseconds. If that moment is already
        // past, no alarm is set.
        final long startTime = time.minusMinutes(reminderMinutes).toInstant().toEpochMilli();
        if (startTime > System.currentTimeMillis()) {
            final Intent intent = createReminderIntent(context, sessionId);
            intent.putExtra(SESSION_ID, sessionId);
            intent.putExtra(SESSION_NAME, sessionName);
            intent.putExtra(APP_ID, appId);
            intent.putExtra(EVENT_ID, eventId);
            intent.putExtra(REMINDER_MIN, reminderMinutes);
            // Per-session intents differ only by category, so with request code 0 and
            // FLAG_UPDATE_CURRENT each session reuses one PendingIntent with refreshed extras.
            // AlarmManager.set with an equal PendingIntent replaces any earlier alarm for that
            // session.
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                    .set(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
        }
    }

    public static void cancel(Context context, String sessionId) {
        // The intent must be built exactly as in setAlarm (same component, action and session
        // category) to match the scheduled alarm; extras play no part in the match.
        // FLAG_CANCEL_CURRENT discards any existing PendingIntent before a fresh one is created
        // for the cancel call.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                createReminderIntent(context, sessionId), PendingIntent.FLAG_CANCEL_CURRENT);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
    }

    private static Intent createReminderIntent(Context context, String sessionId) {
        Intent launchIntent = new Intent(context, ReminderReceiver.class);
        launchIntent.setAction(BRIVIVEL_REMINDER_ACTION);
        // The session id is used as a category so that intents for different sessions are not
        // equal under Intent.filterEquals, giving each session its own alarm.
        launchIntent.addCategory(sessionId);
        return launchIntent;
    }
}
