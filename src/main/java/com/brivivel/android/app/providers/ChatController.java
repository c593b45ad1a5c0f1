/*
 * Drives one chat conversation. It merges the dataset's message stream with locally created
 * FakeMessage placeholders into one list sorted newest first, and sends messages through
 * SocialProvider. setData should run before chatUpdates or send, because those read the context,
 * badges and disabled flag that it stores. A sent placeholder stays in fakes until the dataset
 * emits a message with the same id, and then the combine step drops it. updateRequests tells
 * listeners to refresh after each send outcome or retry.
 */
package com.brivivel.android.app.providers;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatController {

    SocialProvider socialProvider;
    ChatReactiveDataset chatDataset;

    private Context ctx;

    private String mOponentBadgeId;

    private Badge mMyBadge;

    /**
     * Id of the first message in the latest dataset list, used as the cursor for the refresh after
     * a successful send; it stays null until a non-empty list arrives.
     */
    private String lastRealMessageId;

        public void setData(Context ctx, Badge mMyBadge, String mOponentBadgeId, rx.Observable<Boolean> isMessagesDisabled) {
            this.ctx = ctx;
            this.mMyBadge = mMyBadge;
            this.mOponentBadgeId = mOponentBadgeId;
            this.mIsMessagesDisabled = isMessagesDisabled;
        }

    /**
     * Defaults to true, so until setData supplies another stream, every send ends with the
     * messaging-disabled error.
     */
    private rx.Observable<Boolean> mIsMessagesDisabled = rx.Observable.just(true);

    /**
     * Local placeholders not yet matched by the dataset; send adds to it, while cancel and the
     * combine step remove from it.
     */
    private List<FakeMessage> fakes = new ArrayList<>();
    /**
     * Seeded with null so combineLatest can emit as soon as the first conversation list arrives;
     * each later onNext reruns the merge of real and fake messages.
     */
    private rx.subjects.BehaviorSubject<Void> fakeUpdates = rx.subjects.BehaviorSubject.create((Void) null);

    /**
     * Only -1 is ever pushed here, after each send success, send failure and retry.
     */
    public rx.subjects.PublishSubject<Integer> updateRequests = rx.subjects.PublishSubject.create();


    /**
     * Each emission from either source rebuilds the list, so nothing is emitted until the dataset
     * has produced at least one list.
     */
    public rx.Observable<List<Message>> chatUpdates() {
        return rx.Observable.combineLatest(
                chatDataset.getConversationUpdates(mOponentBadgeId)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnNext(new rx.functions.Action1<List<Message>>() {
                            @Override
                            public void call(List<Message> serios) {
                                // An empty list leaves the previous cursor in place.
                                if (serios.size() > 0) {
                                    lastRealMessageId = serios.get(0).id;
                                }
                            }
                        }),
                fakeUpdates,
                (List<Message> serios, Void aVoid) -> {
                    // A placeholder without a server id never matches, and the break removes at
                    // most one fake for each real message.
                    for (Message o : serios) {
                        for (int i = 0; i < fakes.size(); i++) {
                            if (o.id.equals(fakes.get(i).id)) {
                                fakes.remove(i);
                                break;
                            }
                        }
                    }

                    // Returns a sorted-list Observable rather than a list; the identity flatMap
                    // below flattens it, so each combine yields one sorted list.
                    return rx.Observable.concat(rx.Observable.from(serios), rx.Observable.from(fakes)).toSortedList(ChatController::compareCreatedAt);
                })
                .flatMap(rx.internal.util.UtilityFunctions.identity());
    }

    /**
     * Compares rhs to lhs so that newer messages come first. For example, lhs at 10:00 and rhs at
     * 10:05 give a positive result, which places rhs ahead.
     */
    static Integer compareCreatedAt(Message lhs, Message rhs) {
        return rhs.entry.createdAt.compareTo(lhs.entry.createdAt);
    }

    /**
     * The placeholder is added and shown with status sending before the network call starts.
     */
    public void send(String s) {
        FakeMessage message = new FakeMessage(s, mMyBadge);
        fakes.add(message);
        fakeUpdates.onNext((Void) null);
        sendMessage(message);
    }

    /**
     * Removal matches by reference because FakeMessage overrides equals to identity; the list is
     * then rebuilt without it.
     */
    public void cancel(FakeMessage o) {
        fakes.remove(o);
        fakeUpdates.onNext((Void) null);
    }

    private void sendMessage(final FakeMessage message) {
        // Reads the latest disabled flag once; when it is true, the server is not called and an
        // ExplainedException is raised instead.
        rx.Observable.just(message)
                .withLatestFrom(mIsMessagesDisabled, (FakeMessage fakeMessage, Boolean disabled) -> disabled)
                .flatMap(new rx.functions.Func1<Boolean, rx.Observable<String[]>>() {
                    @Override
                    public rx.Observable<String[]> call(Boolean disabled) {
                        if (disabled) {
                            return rx.Observable.error(new ExplainedException(ctx.getString(R.string.messaging_disabled_error_message)));
                        } else {
                            return socialProvider.chatSend(mMyBadge.id, mOponentBadgeId, message.entry.text);
                        }
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(
                        new rx.functions.Func1<String[], String>() {
                            @Override
                            public String call(String[] ss) {

                                // Stores the server id from the first array element so the combine
                                // step can later drop this placeholder; an empty array would throw
                                // here.
                                message.id = ss[0];
                                fakeUpdates.onNext((Void) null);
                                return ss[0];
                            }
                        }
                )
                .lift(RxUtils.explainRpcErrors(
                        "Recipient disabled messaging.",
                        ctx.getString(R.string.recepient_disabled_messaging)
                ))
                .subscribe(new rx.functions.Action1<String>() {
                    @Override
                    public void call(String s) {
                        // After success, listeners are told to refresh, and the dataset is asked
                        // to update from lastRealMessageId with a count of -1.
                        updateRequests.onNext(-1);
                        chatDataset.update(null, lastRealMessageId, -1);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The placeholder stays in fakes with error status so isFailed reports it
                        // and the user can retry or cancel it.
                        message.status = MessageStatus.error;
                        updateRequests.onNext(-1);
                        Utils.userError(ctx, throwable, ctx.getString(R.string.cant_send_message_error), "send message error");
                    }
                });

    }

    /**
     * Resends the same placeholder object, so a later server id lands on the entry already shown.
     */
    public void retry(FakeMessage o) {
        o.status = MessageStatus.sending;
        updateRequests.onNext(-1);
        sendMessage(o);
    }

    /**
     * Requests 30 messages starting at nextCursor and runs action on the main thread once the
     * update completes or fails.
     */
    public void loadOlder(String nextCursor, rx.functions.Action0 action) {
        chatDataset.update(null, nextCursor, 30)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doAfterTerminate(action)
                .subscribe(RxUtils.nop());
    }

    /**
     * True only for placeholders whose last send failed; dataset messages always give false.
     */
    public static boolean isFailed(Message message) {
        return message instanceof FakeMessage && ((FakeMessage) message).status == ChatController.MessageStatus.error;
    }

    public enum MessageStatus{
        sent, sending, error
    }

    /**
     * Non-static inner class, so each placeholder refers to its controller. It starts with a null
     * id, a new empty recipient badge, the current time and status sending.
     */
    public class FakeMessage extends Message {

        public MessageStatus status;

        public FakeMessage(String message, Badge fromBadge) {
            entry = new Message.MessageEntry();
            entry.toBadge = new Badge();
            entry.fromBadge = fromBadge;
            entry.text = message;
            entry.createdAt = new Date();
            status = MessageStatus.sending;
        }

        @Override
        public boolean equals(Object o) {
            return this == o;
        }
    }
}
