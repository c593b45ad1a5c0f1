/*
 * Holds per-event settings read from JSON that turn app features on or off. Flags absent from the
 * JSON keep their field initializers. Plain feature flags default to false, while the social
 * login, sharing and connection flags and the recent-content flags default to true. Rating options
 * come as pairs of maps, one keyed by feed and one keyed by content type. Each pair is resolved
 * through one shared lookup chain that ends in true. Leaderboard weights can be checked for being
 * effectively unset.
 */
package com.brivivel.android.app.model.requestademo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HubSettings {

    /**
     * Key in each per-type defaults map that applies when neither the feed nor the type has its
     * own entry.
     */
    private static final String DEFAULT = "default";
    @JsonProperty("application")
    public String application;

    @JsonProperty("event")
    public String event;

    @JsonProperty("show_ranking_on_people_screen")
    public boolean showLeaderboard;

    @JsonProperty("show_precreated_profiles")
    public boolean showPrecreatedProfiles;

    @JsonProperty("hide_profile_phone")
    public boolean hideProfilePhone;

    @JsonProperty("hide_profile_email")
    public boolean hideProfileEmail;

    @JsonProperty("hide_profile_bio")
    public boolean hideProfileBio;

    @JsonProperty("hide_profile_location")
    public boolean hideProfileLocation;

    @JsonProperty("hide_profile_website")
    public boolean hideProfileWebsite;

    @JsonProperty("hide_profile_company")
    public boolean hideProfileCompany;

    @JsonProperty("hide_profile_position")
    public boolean hideProfilePosition;

    @JsonProperty("access_code_enabled")
    public boolean accessCode;

    @JsonProperty("access_code_help_email")
    public String accessCodeHelpEmail;

    @JsonProperty("access_code_help_text")
    public String accessCodeHelpMsg;

    @JsonProperty("force_login")
    public boolean forceLogin;

    @JsonProperty("leaderboard_weights")
    public LeaderboardWeights leaderboard;

    @JsonProperty("show_powered_by")
    public boolean showPoweredBy;

    @JsonProperty("leads_enabled")
    public boolean leadsEnabled;

    /**
     * The rating maps start empty rather than null, so when the JSON omits them every lookup falls
     * through to true.
     */
    @JsonProperty("ratings_show_average")
    public Map<String, Boolean> showAverage = Collections.emptyMap();

    @JsonProperty("ratings_show_average_defaults")
    public Map<String, Boolean> showAverageDefaults = Collections.emptyMap();

    @JsonProperty("ratings_allow_reviews")
    public Map<String, Boolean> allowReview = Collections.emptyMap();

    @JsonProperty("ratings_allow_reviews_defaults")
    public Map<String, Boolean> allowReviewDefaults = Collections.emptyMap();

    @JsonProperty("ratings_allow_stars")
    public Map<String, Boolean> allowStars = Collections.emptyMap();

    @JsonProperty("ratings_allow_stars_defaults")
    public Map<String, Boolean> allowStarsDefaults = Collections.emptyMap();

    @JsonProperty("ratings_allow_anonymous_reviews")
    public Map<String, Boolean> allowAnonymous = Collections.emptyMap();

    @JsonProperty("ratings_allow_anonymous_reviews_defaults")
    public Map<String, Boolean> allowAnonymousDefaults = Collections.emptyMap();


    @JsonProperty("facebook_connections")
    public boolean facebookConnections = true;

    @JsonProperty("google_login")
    public boolean googleLogin = true;

    @JsonProperty("linkedin_sharing")
    public boolean linkedinSharing = true;

    @JsonProperty("linkedin_connections")
    public boolean linkedinConnections = true;

    @JsonProperty("twitter_login")
    public boolean twitterLogin = true;

    @JsonProperty("linkedin_login")
    public boolean linkedinLogin = true;

    @JsonProperty("facebook_sharing")
    public boolean facebookSharing = true;

    @JsonProperty("twitter_connections")
    public boolean twitterConnections = true;

    @JsonProperty("recent_news")
    public boolean recentNews = true;

    @JsonProperty("twitter_sharing")
    public boolean twitterSharing = true;

    @JsonProperty("recent_tweets")
    public boolean recentTweets = true;

    @JsonProperty("recent_badges")
    public boolean recentBadges = true;

    @JsonProperty("google_connections")
    public boolean googleConnections = true;

    @JsonProperty("google_sharing")
    public boolean googleSharing = true;

    @JsonProperty("facebook_login")
    public boolean facebookLogin = true;

    @JsonProperty("chatter_sharing")
    public boolean chatterSharing = true;

    @JsonProperty("hashtags")
    public List<String> hashtags = Collections.emptyList();

    //-----------------------------------------------------------------------------
    // Ratings
    //-----------------------------------------------------------------------------

    private boolean get(Map<String, Boolean> map, Map<String, Boolean> defaultMap, String feed, String type) {
        // Lookup order is the feed's own entry, then the type's entry in the defaults map, then
        // the defaults map's "default" entry, then true. An entry mapped explicitly to null counts
        // as absent. Example: with map {a: false} and defaults {talk: true, default: false}, feed
        // "b" with type "expo" misses both keys, finds default and returns false. Feed "a" returns
        // false from the first step.
        Boolean flag = map.get(feed);
        if (flag == null) {
            flag = defaultMap.get(type);
            if (flag == null) {
                flag = defaultMap.get(DEFAULT);
                if (flag == null) {
                    flag = true;
                }
            }
        }
        // flag cannot be null at this point, so unboxing it to boolean cannot throw.
        return flag;
    }

    /**
     * The four ratings queries differ only in which map pair they pass, and all of them share the
     * fallback chain in get.
     */
    public boolean showAverage(String feed, String type) {
        return get(showAverage, showAverageDefaults, feed, type);
    }

    public boolean allowReview(String feed, String type) {
        return get(allowReview, allowReviewDefaults, feed, type);
    }

    public boolean allowStars(String feed, String type) {
        return get(allowStars, allowStarsDefaults, feed, type);
    }

    public boolean allowAnonymous(String feed, String type) {
        return get(allowAnonymous, allowAnonymousDefaults, feed, type);
    }

    //-----------------------------------------------------------------------------
    // Leaderboard
    //-----------------------------------------------------------------------------

    public boolean areLeaderboardWeightsEmpty() {
        // True when no weights were sent or when all seven are zero. Any single nonzero weight,
        // negative ones included, makes it false. Example: if only vote is 2, the result is false.
        return leaderboard == null ||
                (leaderboard.like == 0 &&
                 leaderboard.liked == 0 &&
                 leaderboard.photo == 0 &&
                 leaderboard.post == 0 &&
                 leaderboard.replied == 0 &&
                 leaderboard.reply == 0 &&
                 leaderboard.vote == 0);
    }

    /**
     * Integer weight for each activity kind; fields absent from the JSON stay 0.
     */
    public static class LeaderboardWeights {
        public int like;
        public int liked;
        public int photo;
        public int post;
        public int replied;
        public int reply;
        public int vote;
    }
}
