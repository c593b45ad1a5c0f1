/*
 * Shared base for the schedule RecyclerView adapters, which hold session rows and header objects
 * together in one list. Subclasses fill the list and create holders. This class binds a session
 * row through bindSession, builds bold-prefixed day header titles, and derives stable ids from
 * each item's content through an id generator. The today, yesterday and tomorrow references are
 * fixed when the adapter is constructed, so the relative labels follow that moment rather than the
 * time of binding.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Truss;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.SessionNowView;
import com.brivivel.android.app.widget.TracksCirclesView;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.format.TextStyle;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

public abstract class BaseSessionsAdapter extends RecyclerView.Adapter<BaseSessionsAdapter.SessionsAdapterViewHolder> {

    protected final Context context;

    /**
     * Computed once per adapter instance; an adapter kept past midnight keeps its earlier day as
     * today.
     */
    private final LocalDate today = LocalDate.now();
    private final LocalDate yesterday = today.minusDays(1L);
    private final LocalDate tomorrow = today.plusDays(1L);

    protected LayoutInflater inflater;
    protected SessionReminderController reminderController;
    protected SessionClickListener sessionClickListener;

    private boolean personalized;

    /**
     * Bookmark buttons are shown unless a caller turns them off with setShowBookmarkIcon.
     */
    private boolean mShowBookmarkIcon = true;
    private final Locale mLocale;
    private final org.threeten.bp.format.DateTimeFormatter mDateAndMonthFormatter;

    /**
     * Mixed list: Session rows plus whatever header objects a subclass inserts; getItemId and
     * getItemViewType branch on the runtime type of each entry.
     */
    protected List<Object> items = new ArrayList<>();


    /**
     * Turns the string keys built in getItemId into the long ids RecyclerView needs.
     */
    private IdGenerator<String> mIdGenerator = new IdGenerator<>();


    public BaseSessionsAdapter(Context context, SessionReminderController reminderController) {
        this.context = context;
        this.reminderController = reminderController;
        this.inflater = LayoutInflater.from(context);
        // Stable ids let RecyclerView match rows across notifyDataSetChanged calls by the ids from
        // getItemId instead of by position.
        setHasStableIds(true);
        mLocale = Utils.getLocale(this.context);
        // Two-digit day and full month name in the app locale, for example "05 March" in English.
        mDateAndMonthFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("dd MMMM", mLocale);
    }

    /**
     * Fills one session row. Layouts with separate start and end time views get the times there
     * and the location in the description; layouts without them get time and place combined in the
     * description. The position is captured for the bookmark refresh callback and the click
     * listener.
     */
    protected void bindSession(int position,
                               @NonNull Session session,
                               @NonNull SessionViewHolder holder,
                               @NonNull rx.functions.Action1<Integer> notifyItemChanged,
                               boolean changeItemWithoutConfirmation) {

        Utils.setValueOrHide(session.title, holder.titleTextView);
        Utils.setupSessionTracksColors(context, holder.tracksView, session);

        String startTime = Utils.formatLocalTime(context, session.startTime);
        String endTime = Utils.formatLocalTime(context, session.endTime);

        // Both time views must be present to use the split layout; a layout with only one of them
        // falls back to the combined text.
        if (holder.startTimeView != null && holder.endTimeView != null) {
            holder.startTimeView.setText(startTime);
            holder.endTimeView.setText(endTime);
            Utils.setValueOrHide(session.location, holder.descriptionTextView);
        } else {
            // With start "10:00", end "11:00" and location "Hall A" this gives "10:00 - 11:00,
            // Hall A"; an empty or null location gives "10:00 - 11:00".
            String timeAndPlace = TextUtils.isEmpty(session.location) ?
                    String.format("%s - %s", startTime, endTime):
                    String.format("%s - %s, %s", startTime, endTime, session.location);

            holder.descriptionTextView.setText(timeAndPlace);
        }

        if (mShowBookmarkIcon) {
            // The callback passes this row's bound position to the supplied notifier, so the
            // controller can make the adapter redraw this row after the bookmark state changes.
            reminderController.bindBookmarkButton(
                    session,
                    holder.favoriteButton,
                    () -> notifyItemChanged.call(position),
                    changeItemWithoutConfirmation,
                    personalized);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift.
            holder.favoriteButton.setVisibility(View.INVISIBLE);
        }


        // The listener is attached only when one has been set; the session and position are
        // captured as they were at bind time.
        if (sessionClickListener != null)
            holder.itemView.setOnClickListener((v) ->  {
                sessionClickListener.onSessionClicked(session, position);
            });

        // Only layouts that contain the now indicator receive the session's time interval and
        // zone.
        if (holder.mSessionNowView != null) {
            holder.mSessionNowView.setInterval(session.startTime, session.endTime, session.zoneId);
        }
    }

    public void setSessionClickListener(SessionClickListener sessionClickListener) {
        this.sessionClickListener = sessionClickListener;
    }

    public void setShowBookmarkIcon(boolean show) {
        this.mShowBookmarkIcon = show;
    }

    /**
     * Indicates whether the data in this adapter is backed by personalized schedule.
     */
    public void setPersonalized(boolean personalized) {
        this.personalized = personalized;
    }

    /**
     * Starts from the full weekday name in the app locale and replaces it with the today,
     * yesterday or tomorrow string when the date matches. The weekday part and the following ", "
     * are bold, then the plain day and month follow, for example "Today, 05 March".
     */
    public CharSequence getDayHeaderTitle(LocalDate date) {
        String mDateOfTheWeek = date.getDayOfWeek().getDisplayName(TextStyle.FULL, mLocale);
        if (today.isEqual(date)) {
            mDateOfTheWeek = context.getString(R.string.today);
        } else if (yesterday.isEqual(date)) {
            mDateOfTheWeek = context.getString(R.string.yesterday);
        } else if (tomorrow.isEqual(date)) {
            mDateOfTheWeek = context.getString(R.string.tomorrow);
        }

        String mMonthDate = date.format(mDateAndMonthFormatter);

        Truss truss = new Truss();
        return truss.pushSpan(new StyleSpan(Typeface.BOLD))
                .append(mDateOfTheWeek)
                .append(", ").popSpan()
                .append(mMonthDate)
                .build();
    }

    @Override
    public long getItemId(int i) {

        // Session rows are keyed by their id, date-time headers by epoch milliseconds with the
        // value read as UTC, and any other item by its toString text, such as the ISO form of a
        // LocalDate.
        Object item = items.get(i);
        if (item instanceof Session) {
            return mIdGenerator.getId( ((Session)item).id );
        } else if (item instanceof LocalDateTime) {
            return mIdGenerator.getId(Long.toString(((LocalDateTime)item).toInstant(ZoneOffset.UTC).toEpochMilli()));
        } else {
            return mIdGenerator.getId(item.toString());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Two types: 0 for sessions and 1 for everything else; a subclass with more header kinds
        // overrides this.
        return items.get(position) instanceof Session ? 0 : 1;
    }

    /**
     * Fields are filled by ButterKnife in the base holder constructor; the three nullable views
     * are missing from some row layouts.
     */
    static class SessionViewHolder extends SessionsAdapterViewHolder {
        @BindView(R.id.title_text_view) public TextView titleTextView;
        @BindView(R.id.description_text_view) public TextView descriptionTextView;
        @BindView(R.id.tracks_view) public TracksCirclesView tracksView;
        @BindView(R.id.favorite_button)
        public ImageView favoriteButton;
        @BindView(R.id.start_time_text_view) @Nullable public TextView startTimeView;
        @BindView(R.id.end_time_text_view) @Nullable public TextView endTimeView;

        @Nullable @BindView(R.id.now_view) public SessionNowView mSessionNowView;

        public SessionViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static abstract class SessionsAdapterViewHolder extends RecyclerView.ViewHolder {
        public SessionsAdapterViewHolder(View itemView) {
            super(itemView);
            // Binding in the shared constructor gives every holder subclass its annotated fields,
            // and it runs before any subclass constructor body.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the session and the adapter position it had when the row was bound.
     */
    public interface SessionClickListener {
        void onSessionClicked(Session session, int position);
    }
}
