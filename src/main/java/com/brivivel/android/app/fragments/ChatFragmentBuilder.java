package com.brivivel.android.app.fragments;

import android.os.Bundle;

import com.brivivel.android.app.model.profile.Badge;

/**
 * Builds ChatFragment arguments; the keys must match the ones read in injectArguments.
 */
public final class ChatFragmentBuilder {
    private final Bundle mArguments;

    /**
     * Creates builder for ChatFragment
     *
     * @param myBadgeId    Attendee's badge ID
     * @param opponentBadge The other attendee's badge
     */
    public ChatFragmentBuilder(String myBadgeId, Badge opponentBadge) {
        mArguments = new Bundle();
        mArguments.putString("myBadgeId", myBadgeId);
        // Badge is stored as a Parcelable, so it is written into the arguments and recreated when
        // the fragment is restored.
        mArguments.putParcelable("opponentBadge", opponentBadge);
    }

    public static ChatFragment newChatFragment(String myBadgeId, Badge opponentBadge) {
        return new ChatFragmentBuilder(myBadgeId, opponentBadge).build();
    }

    /**
     * Injects the ChatFragmentBuilder extras into the ChatFragment.
     *
     * @param fragment ChatFragment to inject the extras into.
     */
    public static final void injectArguments(ChatFragment fragment) {
        Bundle args = fragment.getArguments();
        // Both arguments are required; a fragment created without this builder fails here instead
        // of with a null badge later in onCreate.
        if (args == null) {
            throw new IllegalStateException("No arguments set");
        }

        if (!args.containsKey("opponentBadge")) {
            throw new IllegalStateException("required argument opponentBadge is not set");
        }
        fragment.opponentBadge = (Badge) args.getParcelable("opponentBadge");

        // Only presence is checked, so an explicitly stored null myBadgeId still passes.
        if (!args.containsKey("myBadgeId")) {
            throw new IllegalStateException("required argument myBadgeId is not set");
        }
        fragment.myBadgeId = args.getString("myBadgeId");
    }

    /**
     * Creates new ChatFragment instance.
     *
     * @return new ChatFragment instance.
     */
    public ChatFragment build() {
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Sets the ChatFragmentBuilder extras as arguments of the specified ChatFragment.
     *
     * @param fragment ChatFragment to set the extras on.
     * @return The fragment initialized with the ChatFragmentBuilder extras.
     */
    public <F extends ChatFragment> F build(F fragment) {
        // Every fragment built by this builder shares the same Bundle instance, so later edits to
        // it would affect all of them.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
