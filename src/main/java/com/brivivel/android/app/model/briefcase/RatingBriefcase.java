/*
 * Holds a briefcase record with a user's rating of one target. It carries the rate, comment,
 * anonymity flag and event in RatingAttrs.
 */
package com.brivivel.android.app.model.briefcase;

public class RatingBriefcase extends Briefcase<RatingBriefcase.RatingAttrs> {

    /**
     * This matches the "rating" subtype name registered on Briefcase.
     */
    public final String type = "rating";

    public RatingBriefcase() { }

    /**
     * The record id is "rating:" followed by the target id; for example, target "s1" gives
     * "rating:s1". The type string is not part of this id.
     */
    public RatingBriefcase(String targetId, String targetType, float rate, String comment,
                           boolean isAnonymous, String event) {
        // One record per rated object; rating it again replaces the earlier rate and comment.
        super("rating:" + targetId, new RatingAttrs(targetId, targetType, rate, comment, isAnonymous, event), true);
    }

    public static class RatingAttrs {
        public String targetId;
        public String targetType;
        public float rate;
        public String comment;
        public boolean isAnonymous;
        public String event;

        public RatingAttrs(String targetId, String targetType, float rate, String comment,
                           boolean isAnonymous, String event) {
            this.targetId = targetId;
            this.targetType = targetType;
            this.rate = rate;
            this.comment = comment;
            this.isAnonymous = isAnonymous;
            this.event = event;
        }

        /**
         * Jackson needs this no-argument constructor to create the attrs before filling the public
         * fields from JSON.
         */
        public RatingAttrs() { }
    }
}
