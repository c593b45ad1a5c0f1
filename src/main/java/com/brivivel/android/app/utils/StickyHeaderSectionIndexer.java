package com.brivivel.android.app.utils;

import android.widget.SectionIndexer;

import com.brivivel.android.app.widget.StickyHeaderLayout;

/**
 * A sectioned list adapter that can draw the header of a section into the sticky header laid over
 * the list: the sticky layout asks for the section of the first visible row and lets the adapter
 * fill the header view for it.
 */
public interface StickyHeaderSectionIndexer extends SectionIndexer {

    /**
     * Fills the sticky header with the title of the section at sectionIndex.
     */
    void updateHeaderView(StickyHeaderLayout stickyHeaderLayout, int sectionIndex);
}
