package com.brivivel.android.app.model.attendee;

/**
 * One row of the leaderboard ("attendee.top"): an attendee id and its points. The server sends the
 * rows sorted by score, highest first.
 */
public class Score {
    public String attendee;
    /**
     * Rank is not stored here. It follows from the row's position in the list.
     */
    public int score;

    @Override
    public String toString() {
        return "Score{" +
                "attendee='" + attendee + '\'' +
                ", score=" + score +
                '}';
    }
}
