package com.brivivel.android.app.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.github.clans.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.observables.GroupedObservable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The user's chat conversations: the newest message of each conversation partner, newest first,
 * filtered by the toolbar search (partner name or message text). Unread conversations are shown in
 * bold; tapping one opens the chat with that partner.
 */
public class ConverstationsFragment extends SearchableFragment implements AppStageInjectable {

    /**
     * Number of messages requested by a pull-to-refresh.
     */
    static final int REFRESH_LIMIT = 50;

    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.empty_text) TextView mEmptyTextView;
    @BindView(R.id.fab) FloatingActionButton mFab;

    @Inject
    ChatReactiveDataset chatDataset;

    @Inject
    ProfileReactiveDataset profileDataset;

    @Inject
    BriefcaseHelper briefcaseHelper;

    @Inject
    FlowUtils flowUtils;

    /**
     * The user's own badge id, once the profile is known.
     */
    private final BehaviorSubject<String> myBadge = BehaviorSubject.create();
    private String myBadgeId;
    private ConversationsAdapter mAdapter;

    public static ConverstationsFragment newInstance() {
        return new ConverstationsFragment();
    }

    /**
     * The conversation partner of a message: the badge of the message that is not the user's
     * own.
     */
    public static Badge getOponent(Message message, String myBadgeId) {
        return message.entry.fromBadge.id.equals(myBadgeId) ? message.entry.toBadge : message.entry.fromBadge;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversations;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.conversations);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new ConversationsAdapter();

        addOnDestroySubscription(profileDataset.getUpdates()
                .switchMap(profile -> Observable.defer(ConversationsProfileCallable.create(profile)))
                .distinctUntilChanged()
                .subscribe(ConversationsOnCreateAction.create(this), ConversationsErrorAction2.instance()));
    }

    static Observable<String> badgeIdOf(Profile profile) {
        // No profile (not logged in) means no own badge yet.
        return profile == null || profile.badge == null
                ? Observable.<String>empty()
                : Observable.just(profile).map(ConversationsProfileFunc.getInstance());
    }

    static String mapProfile(Profile profile) {
        return profile.badge.id;
    }

    final void setMyBadge(String badgeId) {
        myBadgeId = badgeId;
        myBadge.onNext(badgeId);
    }

    static void logBadgeError(Throwable throwable) {
        timber.log.Timber.e(throwable, "can not read the own badge");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);
        mFab.setOnClickListener(v -> addOnDestroyViewSubscription(
                flowUtils.loginedAction(ConversationsCreateAction.create(this), getBaseActivity())));
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        addOnDestroyViewSubscription(searchObs
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConversationsViewCreatedAction.create(this), ConversationsViewErrorAction.instance()));

        // Last read message id per conversation partner, from the chat read briefcases.
        final Observable<Map<String, String>> lastRead = briefcaseHelper.getBriefcaseObservable()
                .switchMap(ConversationsListFunc.instance());

        final Observable<List<Message>> conversations = Observable.combineLatest(
                chatDataset.getUpdates(), lastRead, myBadge, ConversationsCombineFunc.instance())
                .flatMap(rx.internal.util.UtilityFunctions.identity());

        addOnDestroyViewSubscription(Observable.combineLatest(myBadge, lastRead, Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> mAdapter.setUnreadFunc(ConversationsMessageFunc.create(pair.first, pair.second))));

        addOnDestroyViewSubscription(Observable.combineLatest(searchObs, conversations, ConversationsPairFunc.instance())
                .switchMap(ConversationsViewPairFunc.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConversationsListAction.create(this), ConversationsErrorAction.create(this)));

        addOnDestroyViewSubscription(mAdapter.clicks
                .subscribe(ConversationsMessageAction.create(this)));
    }

    final void showEmptyText(String query) {
        mEmptyTextView.setText(TextUtils.isEmpty(query)
                ? getString(R.string.no_conversations)
                : getString(R.string.no_results_found_for_s, query));
    }

    static void logSearchError(Throwable throwable) {
        timber.log.Timber.e(throwable, "search error");
    }

    static Observable<Map<String, String>> lastReadByBadge(List briefcases) {
        return Observable.from(briefcases)
                .ofType(ChatReadBriefcase.class)
                .toMap(ConversationsChatReadFunc.getInstance(), ConversationsChatReadUnwrapFunc.getInstance());
    }

    static String mapChatRead(ChatReadBriefcase briefcase) {
        return briefcase.attrs.badge;
    }

    static String unwrapChatRead(ChatReadBriefcase briefcase) {
        return briefcase.attrs.last;
    }

    /**
     * The newest message of each conversation partner, newest first.
     */
    static Observable<List<Message>> newestPerPartner(List allMessages, Map lastRead, String myBadgeId) {
        return Observable.from((List<Message>) allMessages)
                .groupBy(message -> getOponent(message, myBadgeId).id)
                .map(ConversationsMapFunc.instance())
                .flatMap(ConversationsFlatMapFunc.instance())
                .toSortedList(MessageComparator.instance());
    }

    static Observable<Message> newestOfGroup(GroupedObservable<String, Message> group) {
        return group.toSortedList(MessageComparator.instance())
                .map(messages -> ((List<Message>) messages).get(0));
    }

    static Observable unwrapNewest(Observable newestMessage) {
        return newestMessage;
    }

    /**
     * Newer messages sort first.
     */
    static Integer newerFirst(Message first, Message second) {
        return second.compareTo(first);
    }

    /**
     * Whether the message is unread: newer than the last read message of its conversation.
     */
    static Boolean mapMessage(String myBadgeId, Map lastRead, Message message) {
        final String lastId = (String) lastRead.get(getOponent(message, myBadgeId).id);
        return lastId == null || lastId.compareTo(message.id) < 0;
    }

    final Observable<List<Message>> filterConversations(Pair<String, List<Message>> searchAndConversations) {
        final String text = searchAndConversations.first;
        final List<Message> list = searchAndConversations.second;
        return Observable.from(list)
                .flatMap(ConversationMessageFunc.create(this, text, list))
                .toList()
                .map(ConversationsFilterFunc.create(this, text, list));
    }

    final Observable<Message> matchingMessage(String text, List<Message> list, Message message) {
        return Observable.just(message).filter(ConversationMatchFunc.create(text));
    }

    /**
     * Without a search all conversations are shown in their order, otherwise the matches.
     */
    final List<Message> matchesOrAll(String text, List<Message> list, List<Message> matches) {
        return TextUtils.isEmpty(text) ? list : matches;
    }

    /**
     * A conversation matches when a partner's name or the message text contains the search text.
     */
    static Boolean matchesSearch(String text, Message message) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        final String needle = text.toLowerCase(Locale.getDefault());
        return contains(message.entry.text, needle)
                || contains(badgeName(message.entry.fromBadge), needle)
                || contains(badgeName(message.entry.toBadge), needle);
    }

    private static boolean contains(String value, String needle) {
        return value != null && value.toLowerCase(Locale.getDefault()).contains(needle);
    }

    static String badgeName(Badge badge) {
        return badge == null || badge.attrs == null ? null : badge.attrs.name;
    }

    void onConversationsLoaded(List<Message> conversations) {
        mAdapter.setItems(conversations);
        mEmptyTextView.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    void onLoadError(Throwable error) {
        timber.log.Timber.e(error, "can not load conversations");
        mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.unknown_error));
    }

    void onMessage(Message message) {
        getBaseActivity().switchContent(ChatFragment.newInstance(myBadgeId, getOponent(message, myBadgeId)));
    }

    /**
     * A new conversation starts from the attendee list.
     */
    void onConversationCreated() {
        getBaseActivity().switchContent(AttendeeFragment.newInstance());
    }

    final void refresh() {
        addOnDestroyViewSubscription(chatDataset.update(null, null, REFRESH_LIMIT)
                .onErrorReturn(ConversationsErrorFunc.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConversationsObjectAction.create(this), ConversationsRefreshErrorAction.create(this)));
    }

    /**
     * A failed refresh is logged and ends like an empty one; the stored messages stay shown.
     */
    static List<Message> mapRefreshError(Throwable error) {
        timber.log.Timber.e(error, "can not refresh the conversations");
        return Collections.emptyList();
    }

    void onRefreshResult(Object result) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    void onRefreshError(Throwable error) {
        mSwipeRefreshLayout.setRefreshing(false);
        timber.log.Timber.e(error, "refresh error");
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * One row per conversation: partner name, newest message and its time.
     */
    class ConversationsAdapter extends RecyclerView.Adapter<ConversationsAdapter.ConversationViewHolder> {
        final PublishSubject<Message> clicks = PublishSubject.create();
        private List<Message> items = new ArrayList<>();
        private Func1<Message, Boolean> unreadFunc;

        void setItems(List<Message> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        void setUnreadFunc(Func1 unreadFunc) {
            this.unreadFunc = unreadFunc;
            notifyDataSetChanged();
        }

        @Override
        public ConversationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ConversationViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_item_conversation, parent, false));
        }

        @Override
        public void onBindViewHolder(ConversationViewHolder holder, int position) {
            final Message message = items.get(position);
            holder.name.setText(badgeName(getOponent(message, myBadgeId)));
            holder.text.setText(message.entry.text);
            holder.time.setText(message.entry.createdAt == null ? null
                    : DateUtils.getRelativeTimeSpanString(message.entry.createdAt.getTime()));
            final boolean unread = unreadFunc != null && unreadFunc.call(message);
            holder.name.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
            holder.text.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
            holder.itemView.setOnClickListener(ConversationItemClickListener.create(this, message));
        }

        final void emitClick(Message message, View view) {
            clicks.onNext(message);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ConversationViewHolder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView text;
            final TextView time;

            ConversationViewHolder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.name_text_view);
                text = (TextView) itemView.findViewById(R.id.message_text_view);
                time = (TextView) itemView.findViewById(R.id.time_text_view);
            }
        }
    }
}
