/*
 * Click listener that holds a fragment and an ArrayList captured at creation, and on each tap
 * calls the fragment's _lambda$null$4 with that list and the tapped view.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import java.util.ArrayList;

final /* synthetic */ class PostDetailsListClickListener implements View.OnClickListener {
    private final PostDetailsFragment fragment;
    /**
     * The list is stored by reference, not copied, so later taps see any changes made to it after
     * create.
     */
    private final ArrayList list;

    private PostDetailsListClickListener(PostDetailsFragment postDetailsFragment, ArrayList arrayList) {
        this.fragment = postDetailsFragment;
        this.list = arrayList;
    }

    public static View.OnClickListener create(PostDetailsFragment postDetailsFragment, ArrayList arrayList) {
        return new PostDetailsListClickListener(postDetailsFragment, arrayList);
    }

    @Override
    public void onClick(View view) {
        this.fragment._lambda$null$4(this.list, view);
    }
}
