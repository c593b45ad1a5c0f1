package com.brivivel.android.app.fragments.profiles;

/**
 * Posted to the swipe layout; hides the refresh spinner through the fragment's hideRefresh.
 */
final class AttendeeProfileStopRefreshRunnable implements Runnable {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileStopRefreshRunnable(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileStopRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        // Holds the fragment for as long as the runnable stays posted.
        fragment.hideRefresh();
    }
}
