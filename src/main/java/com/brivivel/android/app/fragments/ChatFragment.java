/*
 * Shows one conversation between the user's badge and an opponent badge, and lets the user send,
 * refresh and clear messages. onCreate reads the profile once, blocking, to give ChatController
 * the user's badge and a shared messaging-disabled stream, and then builds the adapter.
 * onViewCreated connects the reversed list, swipe refresh and the controller's update streams to
 * the UI for the life of the view. While the fragment is resumed, a ten-second timer asks the chat
 * dataset to refresh the window around the visible messages. Received messages are marked read by
 * saving a read briefcase.
 */
package com.brivivel.android.app.fragments;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.ChatAdapter;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.ChatClearBriefcase;
import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class ChatFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Filled from the opponentBadge argument; onCreate dereferences it, so it must be set before
     * onCreate runs.
     */
    Badge opponentBadge;
    String myBadgeId;
    @BindView(R.id.messageEditText)
    protected EditText messageEditText;
    @BindView(R.id.empty_text)
    protected View mEmptyView;
    /**
     * These collaborators are assigned by component.inject in injectMembers and are null until
     * that call.
     */
    ReactiveDataFacade dataFacade;
    ProfileReactiveDataset profileDataset;
    ChatReactiveDataset chatDataset;
    ChatController chatController;
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    protected SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.badge_layout)
    ViewGroup mOpponentBadgeLayout;
    @BindView(R.id.opponent_name_text_view)
    TextView mOpponentNameTextView;
    @BindView(R.id.opponent_position_text_view)
    TextView mOpponentPositionTextView;
    @BindView(R.id.sendButton)
    protected ImageView sendButton;
    AppMetadataHelper metadataHelper;
    /**
     * eventId is compared with the event of the message at adapter position 0 in onViewCreated.
     */
    @EventId
    String eventId;
    @IsSingle
    boolean isSingle;
    HubSettingsReactiveDataset hubSettingsDataset;

    @BindDrawable(R.drawable.ic_send)
    protected Drawable sendDrawable;
    @BindColor(R.color.color_list_chat_send_button)
    protected ColorStateList mSendButtonColorList;
    private ChatAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Shared by the focus check and ChatController. limit(1).replay().refCount() evaluates the
     * flag at most once while connected and replays it to subscribers that join during that time.
     */
    private Observable<Boolean> mIsMessagingDiabledObservable;
    /**
     * Copy of opponentBadge.id taken in onCreate. It is used as the notification tag, in
     * briefcases and to match attendees.
     */
    private String mOponentBadgeId;
    private NotificationManager mNotificationManager;

    /**
     * The badgeId argument is stored as myBadgeId in the fragment arguments.
     */
    public static ChatFragment newInstance(String badgeId, Badge oponentBadge) {
        return new ChatFragmentBuilder(badgeId, oponentBadge).build();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the adapter and the streams built here while its views are
        // recreated on configuration changes.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        mOponentBadgeId = opponentBadge.id;
        mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // onErrorReturn turns any profile error into false, meaning messaging is treated as
        // enabled. limit(1) keeps only the first profile update.
        mIsMessagingDiabledObservable = profileDataset.getUpdates()
                .map(ChatProfileFunc.getInstance())
                .onErrorReturn(ChatErrorFunc.getInstance())
                .limit(1).replay().refCount();
        // toBlocking().first() blocks the main thread in onCreate until the profile dataset emits,
        // and it throws if the stream completes empty.
        chatController.setData(getActivity(), (Badge) profileDataset.getUpdates()
                        .map(ChatProfileLoadFunc.getInstance())
                        .toBlocking().first(),
                mOponentBadgeId, mIsMessagingDiabledObservable);
        mAdapter = new ChatAdapter(getActivity(), myBadgeId, chatController);
    }

    /**
     * Example: the value "true" in any letter case gives true. If get returns null, parseBoolean
     * yields false. Any exception thrown while reading the settings is caught and also gives
     * false.
     */
    static Boolean parseMessagingDisabled(Profile profile) {
        try {
            return Boolean.parseBoolean(profile.settings.get("disable_messaging"));
        } catch (Exception ig) {
            return false;
        }
    }

    /**
     * Error fallback: a failure while loading the profile counts as messaging enabled.
     */
    static Boolean messagingDisabledOnError(Throwable error) {
        return false;
    }

    static Badge profileBadge(Profile profile) {
        return profile.badge;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BadgeAttributes badgeAttributes = opponentBadge.attrs;
        mOpponentNameTextView.setText(badgeAttributes.name);

        addOnDestroyViewSubscription(hubSettingsDataset.getUpdates()
                .subscribe(ChatBadgeSettingsAction.create(this, badgeAttributes))
        );
        mLayoutManager = new LinearLayoutManager(getActivity());
        // With reverse layout, adapter position 0 is drawn at the bottom of the list.
        mLayoutManager.setReverseLayout(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Spacing of 8 dp is split across both edges: each item gets a / 2 pixels above and below.
        // Example: an a of 12 px gives 6 per side; with an odd a, integer division loses one
        // pixel.
        final int a = Utils.dipToPixels(getActivity(), 8);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top += a / 2;
                outRect.bottom += a / 2;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Only onChanged is overridden, so the empty view follows full data-set notifications but
        // not item-range ones.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mAdapter.getItemCount() != 0) {

                    mEmptyView.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        // The same update stream is subscribed twice. The first subscription passes through
        // distinctUntilChanged, which drops a list equal to the previous one; the second sees
        // every emission.
        Observable<List<Message>> updates = chatController.chatUpdates();
        addOnDestroyViewSubscription(updates.doOnNext(ChatListAction.getInstance()).distinctUntilChanged()
                .subscribe(ChatMessagesAction.create(this)));
        addOnDestroyViewSubscription(updates.subscribe(ChatListRefreshAction.create(this)));
        // updateRequests emissions are moved to the main thread before they reach the view code.
        addOnDestroyViewSubscription(chatController.updateRequests.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatIntegerAction.create(this)));
        mSwipeLayout.setOnRefreshListener(ChatRefreshListener.create(this));
        mSwipeLayout.setColorSchemeResources(
                R.color.appearance_light_blue, R.color.appearance_green,
                R.color.appearance_yellow, R.color.appearance_red);
        // Wrapping with DrawableCompat lets the tint list apply across API levels; the wrapped
        // drawable replaces the field.
        sendDrawable = DrawableCompat.wrap(sendDrawable);
        DrawableCompat.setTintList(sendDrawable, mSendButtonColorList);

        sendButton.setImageDrawable(sendDrawable);
        // The button starts disabled, and onTextChanged enables it once there is any text.
        sendButton.setEnabled(false);

        // && binds tighter than ||, so the attendee lookup runs when the metadata reports single,
        // or when the adapter already has an item at position 0 whose event equals eventId.
        if (metadataHelper.isSingle() || mAdapter.getItemCount() > 0 && mAdapter.getItem(0).entry.event.equals(eventId))
            addOnDestroyViewSubscription(dataFacade.getAttendeeAllUpdates()
                    .first().flatMapIterable(rx.internal.util.UtilityFunctions.identity())
                    .firstOrDefault((Attendee) null, ChatAttendeeFunc.create(this))
                    .filter(RxUtils.notNull)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ChatAttendeeAction.create(this), ChatErrorAction.create(this)));
    }

    /**
     * Example: position "Lead" and company "Lab", with neither hidden, gives "Lead @ Lab"; company
     * alone gives "Lab". When both are empty or hidden, the view is hidden instead of being set.
     */
    final void bindOpponentPosition(BadgeAttributes ownBadgeAttributes, HubSettings hubSettings) {
        StringBuilder builder = new StringBuilder();
        if (!hubSettings.hideProfilePosition && !TextUtils.isEmpty(ownBadgeAttributes.position)) {
            builder.append(ownBadgeAttributes.position);
        }
        if (!hubSettings.hideProfileCompany && !TextUtils.isEmpty(ownBadgeAttributes.company)) {
            if (builder.length() != 0) {
                builder.append(" @ ");
            }
            builder.append(ownBadgeAttributes.company);
        }
        if (builder.length() > 0) {
            mOpponentPositionTextView.setText(builder);
        } else {
            mOpponentPositionTextView.setVisibility(View.GONE);
        }
    }

    static void logNewMessages(List messages) {
        Timber.d("new messages come, size = %d", messages.size());
    }

    /**
     * Each displayed list is also passed to markRead, which does nothing unless the fragment is
     * resumed.
     */
    final void showMessages(List<Message> messages) {
        mAdapter.swap(messages);
        markRead(messages);
    }

    final void stopRefreshing(List messages) {
        mSwipeLayout.setRefreshing(false);
    }

    final void notifyAdapterChanged(Integer ignore) {
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Uses the id at adapter position 0, or null when the list is empty, as the anchor for loading
     * older messages. It also refreshes hub settings and discards the result.
     */
    final void loadOlderMessages() {
        String firstId = null;
        if (mAdapter.getItemCount() > 0) {
            firstId = mAdapter.getItem(0).id;
        }
        chatController.loadOlder(firstId, ChatRunnableAction.create(this));
        addOnDestroyViewSubscription(hubSettingsDataset.update().subscribe(RxUtils.<HubSettings>nop()));
    }

    final void stopRefreshingLater() {
        mSwipeLayout.setRefreshing(false);
    }

    /**
     * Matches the attendee by badge id against the id copied in onCreate.
     */
    final Boolean isOpponentAttendee(Attendee attendee) {
        return attendee.badge.id.equals(mOponentBadgeId);
    }

    final void openOpponentProfile(Attendee attendee, View view) {
        getBaseActivity().switchContent(new AttendeeProfileFragmentBuilder(attendee.id).build());
    }

    final void setOpponentClickListener(Attendee attendee) {
        mOpponentBadgeLayout.setOnClickListener(ChatAttendeeClickListener.create(this, attendee));
    }

    final void logAttendeeError(Throwable err) {
        Timber.e(err, "can not find attendee for badge %s", mOponentBadgeId);
    }

    @OnTextChanged(value = R.id.messageEditText, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void onTextChanged(CharSequence text) {
        // Only empty text disables the button. Whitespace-only text enables it, and send then
        // rejects that text with a toast.
        sendButton.setEnabled(text.length() > 0);
    }

    @OnFocusChange(R.id.messageEditText)
    protected void onFocusChange(boolean hasFocus) {
        // Each gain of focus adds another subscription. The identity filter passes only a true
        // flag, so the dialog appears only when messaging is disabled.
        if (hasFocus) {
            addOnDestroyViewSubscription(
                    mIsMessagingDiabledObservable
                            .take(1)
                            .filter(rx.internal.util.UtilityFunctions.identity())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ChatFocusAction.create(this)));
        }
    }

    /**
     * The neutral button has no listener, so it only dismisses the dialog.
     */
    final void showMessagingDisabledDialog(Boolean diabled) {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.messaging_disabled_error_message)
                .setNeutralButton(android.R.string.ok, null)
                .setPositiveButton(R.string.enable, ChatDialogClickListener.create(this))
                .create()
                .show();
    }

    final void openSettings(DialogInterface dialog, int which) {
        getBaseActivity().switchContent(AppSettingsFragment.newInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The interval fires immediately and then every 10 seconds, and the subscription is tied
        // to pause through addOnPauseSubscription.
        addOnPauseSubscription(Observable.interval(0L, 10L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatResumeAction.create(this)));
    }

    /**
     * Requests a window that extends one visible span past the last visible item. Example: visible
     * positions 3 to 7 with 30 items give last = min(7 + 4, 29) = 11, so beforeId is item 11's id
     * and afterId is item 3's id.
     */
    final void updateVisibleRead(Long ig) {
        int firstVisibleItemPosition = Math.max(0, mLayoutManager.findFirstVisibleItemPosition());
        int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
        int last = Math.min(lastVisibleItemPosition + (lastVisibleItemPosition - firstVisibleItemPosition), mAdapter.getItemCount() - 1);
        // When nothing is visible, findLastVisibleItemPosition returns -1, which makes last
        // negative, so no update is requested.
        if (firstVisibleItemPosition >= 0 && last >= firstVisibleItemPosition) {
            String beforeId = null;
            // beforeId stays null when the window already reaches the last adapter item.
            if (last != mAdapter.getItemCount() - 1) {
                beforeId = mAdapter.getItem(last).id;
            }
            String afterId = mAdapter.getItem(firstVisibleItemPosition).id;
            chatDataset.update(beforeId, afterId, -1);
        }
    }

    private void markRead(List<Message> messages) {
        // Empty lists are skipped, and so is any list that arrives while the fragment is not
        // resumed, so those messages are not marked read.
        if (messages.size() < 1 || !isResumed()) {
            return;
        }
        String messageId = null;
        // Uses the first message that has a non-null id; messages without an id are passed over.
        for (Message message : messages) {
            if (message.id != null) {
                messageId = message.id;
                break;
            }
        }
        if (messageId != null) {

            // Cancels the notification posted with this opponent's badge id as its tag and 99 as
            // its id, then records the read state locally.
            mNotificationManager.cancel(mOponentBadgeId, 99);
            ChatReadBriefcase briefcase = new ChatReadBriefcase(messageId, mOponentBadgeId, myBadgeId);
            getBaseActivity().getBriefcaseHelper().saveLocal(briefcase);
        }
    }

    @OnClick(R.id.sendButton)
    public void send() {
        String text = messageEditText.getText().toString();
        // Whitespace-only input is rejected, but non-blank text is sent untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            Toast.makeText(getActivity(), getString(R.string.message_is_empty), Toast.LENGTH_SHORT).show();
        } else {
            chatController.send(text);
            // Clearing the field triggers onTextChanged with empty text, which disables the send
            // button again.
            messageEditText.setText(null);
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.conversation);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.chat, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Saves a read briefcase and a clear briefcase, both anchored at the message at adapter
        // position 0, then empties the list locally. With no messages, nothing is saved but the
        // menu item is still reported as handled.
        if (item.getItemId() == R.id.chat_clear) {
            if (mAdapter.getItemCount() > 0) {
                Message message = mAdapter.getItem(0);
                ChatReadBriefcase briefcaseToRead = new ChatReadBriefcase(message.getId(), mOponentBadgeId, myBadgeId);
                getBaseActivity().getBriefcaseHelper().saveLocal(briefcaseToRead);
                ChatClearBriefcase briefcase = new ChatClearBriefcase(mOponentBadgeId, message.id, myBadgeId);
                getBaseActivity().getBriefcaseHelper().saveLocal(briefcase);
                mAdapter.swap(Collections.<Message>emptyList());
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
