/*
 * Dialog click listener bound to one reply and its list position; when an item is picked, it calls
 * the fragment's _lambda$showReplyMenu$26 with the reply, the position, the dialog and the chosen
 * item index.
 */
package com.brivivel.android.app.fragments;

import android.content.DialogInterface;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final /* synthetic */ class PostDetailsReplyMenuClickListener implements DialogInterface.OnClickListener {
    private final PostDetailsFragment fragment;
    private final TimelineDetails.Reply reply;
    /**
     * This is the position captured at create, which differs from the index the dialog passes to
     * onClick.
     */
    private final int position;

    private PostDetailsReplyMenuClickListener(PostDetailsFragment postDetailsFragment, TimelineDetails.Reply reply, int i) {
        this.fragment = postDetailsFragment;
        this.reply = reply;
        this.position = i;
    }

    public static DialogInterface.OnClickListener create(PostDetailsFragment postDetailsFragment, TimelineDetails.Reply reply, int i) {
        return new PostDetailsReplyMenuClickListener(postDetailsFragment, reply, i);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The arguments go in this order: the reply, the stored position, the dialog, then the
        // dialog's own index i.
        this.fragment._lambda$showReplyMenu$26(this.reply, this.position, dialogInterface, i);
    }
}
