/*
 * Records that the user follows a target, which can be a profile, sponsor, speaker, exhibitor or
 * map place, under the id "follow:" plus the target id. getEvent and getItemId return the event
 * and target id stored in attrs.
 */
package com.brivivel.android.app.model.briefcase;

public class FollowBriefcase extends BookmarkableBriefcase<FollowBriefcase.FollowAttrs> {

    public final String type = "follow";

    public FollowBriefcase() { }

    public FollowBriefcase(String event, String targetId, FollowBriefcase.FollowType followType, boolean shown) {
        // The id leaves out the event and the follow type, so following the same target id under
        // another type or event yields the same id.
        super("follow:" + targetId, new FollowBriefcase.FollowAttrs(event, followType, targetId), shown);
    }

    @Override
    public String getEvent() {
        return attrs.event;
    }

    @Override
    public String getItemId() {
        return attrs.targetId;
    }

    public static class FollowAttrs {
        public String event;
        public FollowBriefcase.FollowType followType;
        public String targetId;

        public FollowAttrs(String event, FollowType followType, String targetId) {
            this.event = event;
            this.followType = followType;
            this.targetId = targetId;
        }

        public FollowAttrs() { }
    }

    /**
     * Constant names are written lowercase and in camelCase, as Jackson maps enums by name by
     * default.
     */
    public enum FollowType {
        profile,
        sponsor,
        speaker,
        exhibitor,
        mapPlace
    }
}
