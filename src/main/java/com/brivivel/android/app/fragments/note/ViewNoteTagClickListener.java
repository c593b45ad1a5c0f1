/*
 * Click listener that passes the clicked View and the ObjectTag captured at creation to the
 * fragment's openTaggedObject.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;

import com.brivivel.android.app.model.briefcase.notes.ObjectTag;


final class ViewNoteTagClickListener implements View.OnClickListener {
    private final ViewNoteFragment fragment;
    /**
     * The tag is fixed for the instance, so each tag view needs its own listener.
     */
    private final ObjectTag tag;

    private ViewNoteTagClickListener(ViewNoteFragment fragment, ObjectTag tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    public static View.OnClickListener create(ViewNoteFragment fragment, ObjectTag tag) {
        return new ViewNoteTagClickListener(fragment, tag);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed as is, after the tag.
        fragment.openTaggedObject(tag, view);
    }
}
