/*
 * Keeps reminder alarms in line with the saved schedule briefcases. updateReminderNotifications
 * takes the first application config and the first batch of saved briefcases, and keeps only the
 * schedule briefcases for the injected event id. It pairs each of them with the matching session
 * from that config and with the session's schedule time zone. Pairs with no session are dropped,
 * and each remaining pair sets or cancels one alarm through ReminderReceiver. All five fields must
 * be filled before the method is called, as ReminderHelper_MembersInjector does.
 */
package com.brivivel.android.app.providers;

import android.content.Context;
import android.util.Pair;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.receivers.ReminderReceiver;
import com.brivivel.android.app.utils.Utils;

import org.threeten.bp.ZoneId;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Updates reminder alarms.
 */
public class ReminderHelper {

    /**
     * Filled by member injection, not by a constructor; calling updateReminderNotifications before
     * injection throws on the null briefcaseHelper.
     */
    HoustonProvider houstonProvider;
    BriefcaseHelper briefcaseHelper;
    Context context;
    /**
     * Only schedule briefcases whose event equals this id get their reminders updated.
     */
    @BriefcaseEventId
    String briefcaseEventId;
    /**
     * Compared with each briefcase's event attribute; on a match the briefcase counts as the main
     * app and the alarm gets a null event.
     */
    @AppId
    String appId;

    /**
     * Returns the subscription so the caller can unsubscribe; an error anywhere in the chain ends
     * it and is only logged.
     */
    public Subscription updateReminderNotifications() {
        final Func2<ConfigDetails, String, Pair<Session, ZoneId>> sessionStartResolver =
                ReminderHelper::findSessionPair;

        // first() takes only the first emitted collection, flatMapIterable splits it into single
        // briefcases, and ofType drops other kinds; the chain is subscribed inside the flatMap
        // below, once per config.
        final Observable<ScheduleBriefcase> reminderBriefcases =
                briefcaseHelper.getBriefcaseObservable()
                        .first()
                               .flatMapIterable(rx.internal.util.UtilityFunctions.identity())
                               .ofType(ScheduleBriefcase.class)
                               .filter(this::isEventMatch);

        // first() keeps a single config, so one call handles one snapshot, and observeOn moves the
        // flatMap, the filter and the alarm work onto the IO scheduler; in RxJava 1, first() on a
        // stream that completes empty signals an error, which reaches logReminderError.
        return houstonProvider.getApplicationConfig()
                              .first()
                              .observeOn(Schedulers.io())
                              .flatMap(config -> combineWithConfig(reminderBriefcases, sessionStartResolver, config))
                              .filter(ReminderHelper::hasSession)
                              .subscribe(this::scheduleReminder,
                                      ReminderHelper::logReminderError);
    }

    // Finds the session with the given id together with its schedule's time zone (UTC if it can't be resolved)
    static Pair<Session, ZoneId> findSessionPair(ConfigDetails config, String sessionId) {
        // Scans the schedule features and their days in order and returns on the first session
        // whose id matches, so a later session with the same id is never reached.
        for (ScheduleFeature scheduleFeature : config.getFeaturesByClass(ScheduleFeature.class)) {
            // A schedule feature with no day list is skipped.
            if (scheduleFeature.days != null) {
                for (Day day : scheduleFeature.days) {
                    for (Session session : day.sessions) {
                        if (session.id.equals(sessionId)) {
                            final ZoneId timeZone = Utils.errorSafeResult(
                                    () -> timeZoneOf(scheduleFeature),
                                    ZoneId.of("UTC")
                            );
                            return Pair.create(session, timeZone);
                        }
                    }
                }
            }
        }
        // No match: the caller pairs this null with the briefcase, and hasSession later drops that
        // pair.
        return null;
    }

    static ZoneId timeZoneOf(ScheduleFeature scheduleFeature) {
        // ZoneId.of throws for a missing or malformed zone id; findSessionPair wraps this call
        // with the UTC fallback.
        return ZoneId.of(scheduleFeature.settings.timeZone);
    }

    final Boolean isEventMatch(ScheduleBriefcase scheduleBriefcase) {
        // Exact string comparison of the briefcase's event with the injected event id.
        return scheduleBriefcase.getEvent().equals(briefcaseEventId);
    }

    /**
     * Looks up the session by the briefcase's item id in the config data; the first element of the
     * pair is null when nothing matches.
     */
    static Pair<Pair<Session, ZoneId>, ScheduleBriefcase> pairSessionWithBriefcase(
                                         Func2<ConfigDetails, String, Pair<Session, ZoneId>> sessionResolver,
                                         AppStageConfig appStageConfig,
                                         ScheduleBriefcase scheduleBriefcase) {
        return Pair.create(
                sessionResolver.call(appStageConfig.data, scheduleBriefcase.getItemId()),
                scheduleBriefcase
        );
    }

    /**
     * Runs once per config from the flatMap, and maps each briefcase to exactly one pair, in the
     * briefcases' order.
     */
    static Observable<Pair<Pair<Session, ZoneId>, ScheduleBriefcase>> combineWithConfig(
                                    Observable<ScheduleBriefcase> scheduleBriefcases,
                                    Func2<ConfigDetails, String, Pair<Session, ZoneId>> sessionResolver,
                                    AppStageConfig appStageConfig) {
        return scheduleBriefcases.map(
                scheduleBriefcase -> pairSessionWithBriefcase(sessionResolver, appStageConfig, scheduleBriefcase)
        );
    }

    /**
     * Drops briefcases whose item id names no session in the config, so scheduleReminder can read
     * pair.first without a null check.
     */
    static Boolean hasSession(Pair<Pair<Session, ZoneId>, ScheduleBriefcase> pair) {
        return pair.first != null;
    }

    /**
     * For each matched briefcase this either sets an alarm or cancels one, so a pass brings every
     * matching saved session in line with its briefcase.
     */
    final void scheduleReminder(Pair<Pair<Session, ZoneId>, ScheduleBriefcase> pair) {
        final Session session = pair.first.first;
        final ZoneId tz = pair.first.second;
        final ScheduleBriefcase scheduleBriefcase = pair.second;
        // Reads the session start in the schedule's zone; when the zone fell back to UTC, the same
        // wall-clock start is read as UTC.
        final org.threeten.bp.ZonedDateTime startTime = org.threeten.bp.ZonedDateTime.of(session.startTime, tz);

        // A reminder value of 0 means no reminder, and any other value is passed to setAlarm
        // unchanged; a hidden briefcase is cancelled whatever its value.
        if (!scheduleBriefcase.isBriefcaseHidden() &&
                scheduleBriefcase.attrs.reminder != 0) {
            // Create reminder notification
            final String title = session.title;

            // don't pass event id for main
            final String event;
            // Example: with appId "app1", a briefcase for event "app1" passes null, while one for
            // "conf7" passes "conf7".
            if(appId.equals(scheduleBriefcase.attrs.event)) {
                event = null;
            } else {
                event = scheduleBriefcase.attrs.event;
            }

            ReminderReceiver.setAlarm(context,
                    appId,
                    event,
                    session.id,
                    title,
                    startTime,
                    scheduleBriefcase.attrs.reminder);
            Timber.d("reminder created for session %s", scheduleBriefcase.getItemId());
        } else {
            // Delete reminder if briefcase is hidden or reminder is none
            ReminderReceiver.cancel(context, session.id);
            Timber.d("reminder canceled for session %s", scheduleBriefcase.getItemId());
        }
    }

    static void logReminderError(Throwable throwable) {
        Timber.e(throwable, "Error while updating reminders");
    }
}
