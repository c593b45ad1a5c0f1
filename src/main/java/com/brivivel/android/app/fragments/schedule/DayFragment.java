/*
 * Shows one day's sessions of a schedule feature in a list with a sticky header, or an empty-state
 * view when the day has none. Once the view exists, each app config is switched into a stream of a
 * Pair holding a personalized flag and a session list, and showSessions passes both to the
 * adapter. Personalized schedules also follow personal schedule updates and keep only the chosen
 * sessions. Scroll directions are republished through a subject, and tapping a session logs it and
 * opens its detail fragment.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.schedule.SessionsRecyclerAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.ScrollableContainer;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class DayFragment extends BaseAppFragment implements AppStageInjectable, ScrollableContainer {
    @BindView(R.id.recycler_view) ObservableRecyclerView mRecyclerView;
    @BindView(R.id.no_content) View mNoContent;
    @BindView(R.id.sticky_header_layout) StickyHeaderLayout mStickyHeaderLayout;
    /**
     * Package-private so DayFragment_MembersInjector can assign them; sessionReminderController
     * must already be set when onCreate passes it to the adapter.
     */
    PersonalSchedulesDataset personalSchedulesDataset;
    SessionReminderController sessionReminderController;
    KeenHelper keenHelper;

    /**
     * Set from the fragment arguments by DayFragmentBuilder.injectArguments; onViewCreated reads
     * dayId and featureId.
     */
    String dayId;
    int position;
    String featureId;

    private SessionsRecyclerAdapter mSessionsAdapter;

    /**
     * Created once per fragment instance, so it outlives individual views, and completed only in
     * onDestroy.
     */
    private rx.subjects.PublishSubject<Direction> scrollSubject
        = rx.subjects.PublishSubject.create();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_day;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSessionsAdapter = new SessionsRecyclerAdapter(getActivity(), sessionReminderController);

        mSessionsAdapter.setSessionClickListener(this::onSessionClicked);
    }

    /**
     * featureId is passed both as the first argument and as the fourth, next to the literal
     * "feature".
     */
    void onSessionClicked(Session session, int i) {
        keenHelper.reportObjectDetails(featureId, session.type, session.id, featureId, "feature");
        getBaseActivity().switchContent(new SessionFragmentBuilder(session.id).initialSession(session).build());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Copied into locals so the lambdas below use the values present when this view was
        // created.
        final String featureId = this.featureId;
        final String date = this.dayId;

        final LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(lm);
        mRecyclerView.setAdapter(mSessionsAdapter);

        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
            getResources().getDrawable(R.drawable.divider_guide_section_header),
            getResources().getDrawable(R.drawable.divider_session_list),
            1));

        // Inflated against the sticky container to get its layout parameters, but with
        // attachToRoot false, so it is added explicitly on the next line.
        final View stickyHeader = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_session_header,
            (ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content), false);
        ((ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content)).addView(stickyHeader);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mStickyHeaderLayout.doTheStickyThing(recyclerView, mSessionsAdapter);
            }
        });

        // switchMap drops the previous day stream, including any personal schedule subscription
        // inside it, whenever a new config arrives.
        addOnDestroyViewSubscription(
            getBaseActivity().getHoustonProvider().getApplicationConfig().switchMap(config -> buildDaySessions(featureId, date, config))
                .subscribe(this::showSessions)
        );

        // Passes the subject's onNext as the callback, so what Utils.bindScrollListener reports
        // for this list reaches getScrollObservable subscribers.
        Utils.bindScrollListener(scrollSubject::onNext, mRecyclerView);
    }

    /**
     * The feature is cast to ScheduleFeature, so an id that maps to another feature type throws
     * ClassCastException. Example: days d1 and d2 with date "d2" emit only d2's sessions. When no
     * day matches, the plain branch emits nothing and the display is left unchanged, while the
     * personalized branch's toList yields an empty list and shows the empty state.
     */
    private Observable<Pair> buildDaySessions(String featureId, String date, AppStageConfig config) {
        final ScheduleFeature scheduleF = (ScheduleFeature) config.data.getFeatureById(featureId);

        final Observable<List<Session>> daySessions = Observable
            .from(scheduleF.days)
            .filter(day -> day.id.equals(date))
            .map(day -> day.sessions);

        // Each personal schedule update subscribes to daySessions again and filters it anew;
        // results carry a true flag.
        if (scheduleF.isPersonalized()) {
            return personalSchedulesDataset
                .getUpdates()
                .flatMap(personalSessions -> filterSessionsByPersonalization(daySessions, featureId, personalSessions))
                .map(DayFragment::withPersonalizedFlag);
        } else {
            return daySessions
                .map(DayFragment::withoutPersonalizedFlag);
        }
    }

    /**
     * Keeps only sessions whose id appears in personalSessions under featureId; if that key is
     * missing, no sessions are kept.
     */
    private static Observable<List<Session>> filterSessionsByPersonalization(final Observable<List<Session>> daySessions,
                                                                             String featureId, Map personalSessions) {
        // Example: day sessions s1, s2, s3 with personalSessions mapping featureId to [s1, s3]
        // yield [s1, s3]; the raw map value is cast to List and matched on session ids.
        return daySessions
            .flatMapIterable(rx.internal.util.UtilityFunctions.identity())
            .filter(session -> {
                final List ids = (List) personalSessions.get(featureId);
                return ids != null && ids.contains(session.id);
            })
            .toList();
    }

    private static Pair withPersonalizedFlag(List sessions) {
        return Pair.create(true, sessions);
    }

    private static Pair withoutPersonalizedFlag(List sessions) {
        return Pair.create(false, sessions);
    }

    /**
     * Pair.first is always a Boolean from one of the two flag helpers; the adapter gets the flag
     * and the list even when the list is null or empty.
     */
    private void showSessions(Pair pair) {
        final List sessions = (List) pair.second;
        if (sessions == null || sessions.isEmpty()) {
            mNoContent.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mStickyHeaderLayout.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mStickyHeaderLayout.setVisibility(View.VISIBLE);
            mNoContent.setVisibility(View.GONE);
        }

        mSessionsAdapter.setPersonalized((Boolean) pair.first);
        mSessionsAdapter.setItems(sessions);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Subscribers of getScrollObservable receive onCompleted; the subject is never recreated
        // afterward.
        scrollSubject.onCompleted();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller is the same one the adapter received in onCreate, so every row is redrawn
        // after it updates.
        sessionReminderController.updateSessions();
        mSessionsAdapter.notifyDataSetChanged();
    }

    @Override
    public Observable<Direction> getScrollObservable() {
        // asObservable hides the subject, so holders can subscribe but not emit.
        return scrollSubject.asObservable();
    }

    @Override
    public Scrollable getScrollable() {
        return mRecyclerView;
    }

    @Override
    public void injectMembers(AppStageComponent getAppComponent) {
        getAppComponent.inject(this);
    }
}
