/*
 * Shows the profile's active sessions, one row per device, with the current device first under its
 * own header, and lets the user log out one session or all of them. Each profile the dataset emits
 * is reduced to its session list, sorted and handed to ProfileSessionsAdapter, which interleaves
 * header strings with the sessions. Pull-to-refresh and logging out another device both ask the
 * dataset to update. Logging out the current session or all sessions goes through
 * showLogoutConfirmation instead. Row taps come back through the listener set on the adapter.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.ProfileSession;
import com.brivivel.android.app.model.profile.ProfileSessionListResponse;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DevicesManageFragment extends BaseLogoutFragment {

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh adapter is built for every created view, and the subscription below captures
        // this instance, so profile updates fill the list now on screen.
        ProfileSessionsAdapter sessionsAdapter = new ProfileSessionsAdapter(getBaseActivity());
        sessionsAdapter.setLogoutListener(this::onLogoutSessionClicked);
        mRecyclerView.setAdapter(sessionsAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list),
                1
        ));

        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red
        );
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshProfile);

        // observeOn moves the sort and adapter swap onto the main thread; the mapping to
        // activeSessions runs on whatever thread the dataset emits on.
        addOnDestroyViewSubscription(profileReactiveDataset.getUpdates()
            .map(DevicesManageFragment::getActiveSessions)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sessions -> sortAndSetSessions(sessionsAdapter, sessions)));
    }


    final void onLogoutSessionClicked(ProfileSession profileSession) {
        // Logging out the current session goes through the confirmation flow; any other session is
        // logged out straight away.
        if (profileSession.current) {
            showLogoutConfirmation(socialProvider.logoutFrom(profileSession.token));
        } else {
            // After the remote logout the dataset is updated. materialize().first() turns the
            // first value, error or completion into one notification, so the outcome is logged
            // once and an error arrives as a notification instead of reaching a subscriber with no
            // error handler.
            addOnDestroyViewSubscription(socialProvider.logoutFrom(profileSession.token)
                    .flatMap(this::fetchUpdatedSessions)
                    .materialize()
                    .first()
                    .subscribe(notification -> logSessionLogout(profileSession, notification)));
        }
    }

    final rx.Observable<?> fetchUpdatedSessions(ProfileSessionListResponse val) {
        return profileReactiveDataset.update();
    }

    static void logSessionLogout(ProfileSession val, rx.Notification resp) {
        // isOnNext is true only when the update emitted a value, so an error or an empty
        // completion logs false.
        timber.log.Timber.d("Logout from: %s success %s", val.token, resp.isOnNext());
    }

    @OnClick(R.id.logout_action_container)
    protected void logoutAll() {
        showLogoutConfirmation(socialProvider.logoutFromAll());
    }

    /**
     * Materializing and taking the first notification makes onRefreshFinished run once whether the
     * update emits, fails or completes empty, so the spinner is stopped after a failure too.
     */
    final void refreshProfile() {
        addOnDestroyViewSubscription(profileReactiveDataset.update()
                .observeOn(AndroidSchedulers.mainThread())
                .materialize()
                .first()
                .subscribe(this::onRefreshFinished));
    }

    final void onRefreshFinished(rx.Notification val) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    static List getActiveSessions(Profile profile) {
        // Returns the profile's own list, so the sort that follows reorders profile.activeSessions
        // in place.
        return profile.activeSessions;
    }

    static void sortAndSetSessions(ProfileSessionsAdapter sessionsAdapter, List sessions) {
        // Example: tokens b, a (current), c sort to a, b, c; the adapter then adds its header rows
        // around them.
        Collections.sort(sessions, DevicesManageFragment::compareSessions);
        sessionsAdapter.setSessions(sessions);
    }

    // The current session comes first, the others are ordered by token.
    static int compareSessions(ProfileSession lhs, ProfileSession rhs) {
        // For a non-current lhs with token x and a current rhs the result is 1, so rhs sorts
        // first; for two non-current tokens "a" and "b" the result is negative.
        return lhs.current ? -1 : rhs.current ? 1 :
                lhs.token.compareTo(rhs.token);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_manage_devices;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.manage_devices);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * Adapter over a mixed list: String items are header rows and ProfileSession items are session
     * rows, and the view type, holder class and stable id are all chosen from that item type.
     */
    static class ProfileSessionsAdapter extends ListRecyclerViewAdapter<Object, RecyclerView.ViewHolder> {

        private Context context;
        /**
         * Supplies the long ids getItemId returns, keyed by session token or header text.
         */
        private IdGenerator<String> idGenerator = new IdGenerator<>();
        private Action1<ProfileSession> logoutListener;

        static class SessionHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.device_name) TextView mDeviceName;
            @BindView(R.id.last_active) TextView mLastActive;
            @BindView(R.id.device_logout) View mLogout;

            public SessionHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        static class HeaderHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.header_text_view) TextView mHeader;

            public HeaderHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        public ProfileSessionsAdapter(Context context) {
            this.context = context;
            // Stable ids let RecyclerView track a row across swaps; they rely on getItemId giving
            // the same id for the same token or header text.
            setHasStableIds(true);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 0 comes from getItemViewType for ProfileSession items; any other type gets
            // a header row.
            return viewType == 0 ?
                    new SessionHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_profile_session, parent, false)) :
                    new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.guide_section_header, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = getItem(position);
            // The casts below hold because getItemViewType picks the holder from the same item
            // type checked here.
            if (item instanceof ProfileSession) {
                ProfileSession session = (ProfileSession) item;
                SessionHolder sessionHolder = (SessionHolder) holder;
                org.threeten.bp.LocalDateTime sessionTime = Utils.nullSafe(() -> getLatestActivityTime(session));
                String activeTime = Utils.aLongTimeAgoIn(sessionTime, context);
                sessionHolder.mLastActive.setText(context.getString(R.string.last_active, activeTime));
                // A session with name Phone and platform Android shows "Phone, Android".
                sessionHolder.mDeviceName.setText(String.format("%s, %s", session.name, session.platform));
                if (logoutListener != null) {
                    // Each bind with a listener set replaces the previous click listener, so a
                    // recycled row reports the session it currently shows.
                    sessionHolder.mLogout.setOnClickListener(v -> onLogoutClicked(session, v));
                }
            } else {
                String headerTitle = (String) item;
                HeaderHolder headerHolder = (HeaderHolder) holder;
                headerHolder.mHeader.setText(headerTitle);
            }
        }

        static org.threeten.bp.LocalDateTime getLatestActivityTime(ProfileSession session) {
            // Converts the stored activity time to an Instant, then to a local date and time in
            // the device's default zone; this is the value passed to Utils.aLongTimeAgoIn.
            org.threeten.bp.Instant time = org.threeten.bp.DateTimeUtils.toInstant(session.latestActivity);
            return time.atZone(org.threeten.bp.ZoneId.systemDefault()).toLocalDateTime();
        }

        final void onLogoutClicked(ProfileSession session, View v) {
            logoutListener.call(session);
        }

        // Inserts a "current device" header before the current session and
        // an empty header before the first of the other sessions.
        public void setSessions(List<ProfileSession> sessions) {
            // Example: sorted [X (current), A, B] becomes [current_device text, X, "", A, B]; with
            // no current session it is ["", A, B], and an empty input gives an empty list.
            List<Object> all = new ArrayList<>();
            boolean pastCurrent = false;
            for (ProfileSession session : sessions) {
                if (session.current) {
                    all.add(context.getString(R.string.current_device));
                } else if (!pastCurrent){
                    all.add("");
                    pastCurrent = true;
                }
                all.add(session);
            }
            super.swap(all);
        }


        @Override
        public long getItemId(int position) {
            Object item = getItem(position);
            // Keys are the token for sessions and the header text for headers; the current-device
            // string and "" are the two header keys.
            return item instanceof ProfileSession ?
                    idGenerator.getId(((ProfileSession)item).token) :
                    idGenerator.getId(item.toString());
        }

        @Override
        public int getItemViewType(int position) {
            Object item = getItem(position);
            return item instanceof ProfileSession ? 0 : 1;
        }

        public void setLogoutListener(Action1<ProfileSession> logoutListener) {
            this.logoutListener = logoutListener;
        }
    }
}
