package com.brivivel.android.app.adapters.attendee;

/**
 * Leaderboard entry of one attendee: points, the leader's points (the top of the rating bar) and
 * the place, where equal points share a place.
 */
public class AttendeeRatingHolder {

    private final int rating;
    private final int maxRating;
    private final int place;

    /**
     * Values are stored as given, without checking that rating stays within maxRating.
     */
    public AttendeeRatingHolder(int rating, int maxRating, int place) {
        this.rating = rating;
        this.maxRating = maxRating;
        this.place = place;
    }

    /**
     * Entry for an attendee without a score: no points, an empty bar, and a place after every
     * ranked one, so no place badge is shown for it.
     */
    public static AttendeeRatingHolder generateFakeAttendeeRatingHolder() {
        // With 0 points out of a max of 1, the bar stays empty; MAX_VALUE puts the place after any
        // real one.
        return new AttendeeRatingHolder(0, 1, Integer.MAX_VALUE);
    }

    public int getRating() {
        return rating;
    }

    public int getMaxRating() {
        return maxRating;
    }

    public int getPlace() {
        return place;
    }
}
