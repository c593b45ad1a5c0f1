package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * Records that one conversation of the owner's badge was cleared up to a message.
 */
public class ChatClearBriefcase extends Briefcase<ChatClearBriefcase.ChatClearAttrs> {

    /**
     * This matches the "chat:clear" subtype name registered on Briefcase.
     */
    public final String type = "chat:clear";

    public ChatClearBriefcase() { }

    /**
     * The argument order is opponent, last message, then own badge. ChatReadBriefcase takes the
     * last message first.
     */
    public ChatClearBriefcase(String opponentBadgeId, String lastMessageId, String myBadgeId) {
        // One record per conversation: version holds the id of the newest message cleared, and
        // only messages with ids sorting after it are shown again.
        super("chat:clear:" + myBadgeId + ":" + opponentBadgeId,
                new ChatClearAttrs(opponentBadgeId, lastMessageId, myBadgeId), true);
    }

    /**
     * The badge of the other side of the cleared conversation; throws when attrs is null.
     */
    @JsonIgnore
    public String getBadgeId() {
        return attrs.badge;
    }

    /**
     * badge is the opponent, version the newest cleared message id, owner the own badge. The empty
     * constructor is there for deserialization.
     */
    public static class ChatClearAttrs {
        public String badge;
        public String version;
        public String owner;

        public ChatClearAttrs(String badge, String version, String owner) {
            this.badge = badge;
            this.version = version;
            this.owner = owner;
        }

        public ChatClearAttrs() { }
    }
}
