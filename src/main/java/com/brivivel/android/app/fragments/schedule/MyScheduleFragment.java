/*
 * Lists the sessions of one schedule feature whose ids appear in visible schedule briefcase
 * entries, sorted by the schedule's time comparator, or shows an empty view. Briefcase contents
 * and app config are combined, and each combination yields a session-filtering Observable. That
 * Observable is then subscribed and its list delivered on the main thread to showSchedule. Tapping
 * a session opens its detail fragment.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.schedule.PersonalScheduleAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.BottomItemDividerDecoration;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class MyScheduleFragment extends BaseAppFragment implements AppStageInjectable {
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.empty) View mEmpty;
    SessionReminderController sessionReminderController;

    String featureId;

    private PersonalScheduleAdapter adapter;

    public static MyScheduleFragment newInstance(String featureId) {
        return new MyScheduleFragmentBuilder(featureId).build();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_schedule;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // sessionReminderController must be injected before onCreate, since the adapter takes it
        // here.
        adapter = new PersonalScheduleAdapter(getActivity(), sessionReminderController);

        adapter.setSessionClickListener(this::onSessionClicked);
    }

    void onSessionClicked(Session session, int i) {
        getBaseActivity().switchContent(new SessionFragmentBuilder(session.id).initialSession(session).build());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sessionReminderController.updateSessions();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Drawable dividerDrawable = getResources().getDrawable(R.drawable.divider_light);
        mRecyclerView.addItemDecoration(new BottomItemDividerDecoration(dividerDrawable));

        mRecyclerView.setAdapter(adapter);

        final String featureId = this.featureId;

        // combineLatest emits once both the briefcase ids and a config have arrived, then again
        // whenever either changes. Only ScheduleBriefcase entries that are not hidden give ids,
        // and config delivery moves to the computation scheduler. Example: ids {s2} with days d1
        // [s1, s2] and d2 [s3] give [s2].
        Observable<Observable<List<Session>>> refreshObservable =
            Observable.combineLatest(
                getBaseActivity().getBriefcaseHelper().getBriefcaseObservable().flatMap(briefcases -> Observable
                    .from(briefcases)
                    .ofType(ScheduleBriefcase.class)
                    .filter(briefcase -> !briefcase.isBriefcaseHidden())
                    .map(ScheduleBriefcase::getItemId)
                    .lift(OperatorToObservableSet.instance())),
                getBaseActivity().getHoustonProvider().getApplicationConfig().observeOn(rx.schedulers.Schedulers.computation()),

                // sessions of the feature's days whose ids are in the briefcase
                (rsvpAndFavoriteIds, config) -> Observable
                    .from(Utils.emptyIfNull(((ScheduleFeature) config.data.getFeatureById(featureId)).days))
                    .flatMapIterable(day -> day.sessions)
                    .filter(session -> rsvpAndFavoriteIds.contains(session.id))
                    .toList()
            );

        // The combiner only builds an Observable; flatMap with identity subscribes to each one and
        // merges the lists, and observeOn moves delivery to the main thread because showSchedule
        // changes views.
        addOnDestroyViewSubscription(
            refreshObservable.flatMap(rx.internal.util.UtilityFunctions.identity())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showSchedule)
        );
    }

    /**
     * Sorts the received list in place before handing it to the adapter; an empty list clears the
     * adapter with Collections.emptyList and swaps the list for mEmpty.
     */
    private void showSchedule(List sessions) {
        if (sessions.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            adapter.setItems(Collections.emptyList());
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);

            Collections.sort(sessions, ScheduleFeature.SESSION_TIME_SORT_COMPARATOR);
            adapter.setItems(sessions);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume, after the base class's onResume has run.
        getBaseActivity().getToolbar().setNavigationIcon(R.drawable.ic_close);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.my_schedule);
    }

    @Override
    public void injectMembers(AppStageComponent getAppComponent) {
        getAppComponent.inject(this);
    }
}
