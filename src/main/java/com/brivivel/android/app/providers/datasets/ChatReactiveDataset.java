/*
 * Persistent chat message list that the base dataset keeps under a preferences key and refreshes
 * page by page through an ItemStreamer calling SocialProvider.chatFetch with a cursor.
 * getConversationUpdates joins the cached messages with ChatClearBriefcase entries from the
 * briefcase helper: for one badge it keeps messages sent from or to that badge whose id sorts
 * after the latest matching clear version.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.briefcase.ChatClearBriefcase;
import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import dagger.Lazy;
import rx.Observable;
import rx.functions.Func2;

@AppStageScope
public class ChatReactiveDataset extends ReactivePersistentDataset<List<Message>, ItemStreamer.LoadAction> {

    /**
     * Lazy, so the BriefcaseHelper is not obtained at construction; it is obtained only when
     * getConversationUpdates calls get().
     */
    private final Lazy<BriefcaseHelper> mBriefcaseHelperLazy;

    /**
     * Drives paging; its fetch lambda captures the constructor's SocialProvider, which is not
     * stored as a field.
     */
    private final ItemStreamer<Message, ChatMessagesResponse> mItemStreamer;

    public ChatReactiveDataset(@ForApplication SharedPreferences sharedPreferences, ObjectMapper objectMapper, Handler handler,
                               SocialProvider socialProvider, Lazy<BriefcaseHelper> briefcaseHelperLazy) {
        super("chat_4", sharedPreferences, objectMapper.getTypeFactory().constructCollectionType(ArrayList.class, Message.class), objectMapper, handler);
        mBriefcaseHelperLazy = briefcaseHelperLazy;
        mItemStreamer = ItemStreamer.createStreamer(cursor -> fetchChat(socialProvider, cursor));
    }

    /**
     * Any chatFetch failure is routed to emptyOnRpcError, so only non-RPC errors reach the
     * streamer.
     */
    static Observable fetchChat(SocialProvider provider, String cursor) {
        return provider.chatFetch(cursor).onErrorResumeNext(ChatReactiveDataset::emptyOnRpcError);
    }

    // an rpc failure yields an empty page instead of an error
    static Observable emptyOnRpcError(Throwable e) {
        return e instanceof JsonRpcException ? Observable.just(ChatMessagesResponse.empty()) : Observable.error(e);
    }

    @Override
    protected Observable<List<Message>> fetchRemote(List<Message> lastMessage, ItemStreamer.LoadAction loadAction) {
        return mItemStreamer.applyAction(lastMessage, loadAction);
    }

    public Observable<List<Message>> getConversationUpdates(String userBadgeId) {
        // combineLatest emits only after both the briefcase stream and the message stream have
        // produced a value, then again on each new value from either one. Each emission is itself
        // an Observable of the filtered list, so flatMap with identity subscribes to it and passes
        // on its single list.
        return Observable.combineLatest(
                mBriefcaseHelperLazy.get().getBriefcaseObservable().flatMap(
                        briefcases -> briefcaseVersions(userBadgeId, (List) briefcases)
                ),
                getUpdates().map(
                        messages -> messagesForBadge(userBadgeId, messages)
                ),
                (Func2) (version, messages) -> messagesBefore((String) version, (Observable) messages))
                .flatMap(rx.internal.util.UtilityFunctions.identity()); // flatten the nested observable
    }

    /**
     * Emits the version of each ChatClearBriefcase for this badge in list order, or "0" when none
     * match, so the combined stream always has a version. Example: with no match the version is
     * "0", and message ids such as "5" or "a" sort after it and are kept.
     */
    static Observable briefcaseVersions(String badgeId, List briefcases) {
        return Observable.from(briefcases)
                .ofType(ChatClearBriefcase.class)
                .filter(briefcase -> isBriefcaseForBadge(badgeId, (ChatClearBriefcase) briefcase))
                .map(briefcase -> briefcaseVersion((ChatClearBriefcase) briefcase))
                .defaultIfEmpty("0");
    }

    static Boolean isBriefcaseForBadge(String badgeId, ChatClearBriefcase briefcase) {
        // Compares the briefcase's badge id against the argument with equals, so that badge id
        // must not be null.
        return briefcase.getBadgeId().equals(badgeId);
    }

    static String briefcaseVersion(ChatClearBriefcase briefcase) {
        return briefcase.attrs.version;
    }

    /**
     * Returns an Observable rather than a list; messagesBefore later collects it with toList.
     */
    static Observable messagesForBadge(String userBadgeId, List allMessages) {
        return Observable.from(allMessages)
                .filter(message -> isMessageForBadge(userBadgeId, (Message) message));
    }

    static Boolean isMessageForBadge(String userBadgeId, Message message) {
        // A message matches when the badge is either the sender or the recipient, so both
        // directions of the conversation are kept.
        return message.entry.fromBadge.id.equals(userBadgeId)
                || message.entry.toBadge.id.equals(userBadgeId);
    }

    // keeps only messages whose id sorts after the given id
    static Observable messagesBefore(String id, Observable allMessages) {
        // toList emits exactly one list, which is empty when no message passes.
        return allMessages
                .filter(message -> isBeforeId(id, (Message) message))
                .toList();
    }

    static Boolean isBeforeId(String id, Message message) {
        // Compares as Strings, not as numbers: with id "10", a message with id "9" passes, because
        // "10".compareTo("9") is negative.
        return id.compareTo(message.id) < 0;
    }

    public Observable<List<Message>> update(String before, String from, int limit) {
        // Convenience overload that puts the three values into a LoadAction in the same order and
        // runs the inherited update with it.
        return update(new ItemStreamer.LoadAction(before, from, limit));
    }

}
