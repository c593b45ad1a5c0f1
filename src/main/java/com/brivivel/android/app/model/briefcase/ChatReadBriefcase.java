package com.brivivel.android.app.model.briefcase;

/**
 * Remembers the newest message read in one conversation.
 */
public class ChatReadBriefcase extends Briefcase<ChatReadBriefcase.ChatReadAttrs> {

    /**
     * This matches the "chat:read" subtype name registered on Briefcase.
     */
    public final String type = "chat:read";

    public ChatReadBriefcase() { }

    /**
     * The last message id comes first here, but ChatReadAttrs takes the opponent badge first.
     */
    public ChatReadBriefcase(String lastMessageId, String opponentBadgeId, String myBadgeId) {
        // One record per conversation: the id names both badges, and last holds the id of the
        // newest message read, so messages with ids sorting after it count as new.
        super("chat:read:" + myBadgeId + ":" + opponentBadgeId,
                new ChatReadAttrs(opponentBadgeId, lastMessageId, myBadgeId), true);
    }

    public static class ChatReadAttrs {
        /**
         * The badge of the other side of the conversation.
         */
        public String badge;
        /**
         * Id of the newest message read in this conversation.
         */
        public String last;
        public String owner;

        public ChatReadAttrs(String badge, String last, String owner) {
            this.badge = badge;
            this.last = last;
            this.owner = owner;
        }

        public ChatReadAttrs() { }
    }
}
