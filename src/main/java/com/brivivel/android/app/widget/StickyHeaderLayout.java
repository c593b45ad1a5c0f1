package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;

/**
 * Section header pinned over the top of a list. The header views live in the child with id
 * sticky_content; doTheStickyThing fills them for the section of the first visible row and pushes
 * the header up while the next section's first row scrolls under it.
 */
public class StickyHeaderLayout extends FrameLayout {

    /**
     * -1 means no section shown yet, so the first call always fills the header.
     */
    private int mSection = -1;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The list is a RecyclerView with a LinearLayoutManager or an AbsListView; any other view, or
     * an empty list, leaves the header as it is.
     */
    public void doTheStickyThing(View list, StickyHeaderSectionIndexer indexer) {
        if (indexer == null) {
            return;
        }
        int firstPosition;
        if (list instanceof RecyclerView) {
            RecyclerView.LayoutManager lm = ((RecyclerView) list).getLayoutManager();
            if (!(lm instanceof LinearLayoutManager)) {
                return;
            }
            firstPosition = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        } else if (list instanceof AbsListView) {
            firstPosition = ((AbsListView) list).getFirstVisiblePosition();
        } else {
            return;
        }
        // Covers RecyclerView.NO_POSITION (-1) for an empty list or one not laid out yet.
        if (firstPosition < 0) {
            return;
        }

        int section = indexer.getSectionForPosition(firstPosition);
        // Header views are refilled only when the section changes, not on every scroll.
        if (section != mSection) {
            mSection = section;
            // A row outside any section (a list without headers, as the rating order) has no
            // header to show.
            if (section >= 0) {
                indexer.updateHeaderView(this, section);
            }
        }

        // Without a sticky_content child the whole layout is moved.
        View content = findViewById(R.id.sticky_content);
        if (content == null) {
            content = this;
        }
        float offset = 0;
        Object[] sections = indexer.getSections();
        // The last section has no next one, so its header is never pushed.
        if (sections != null && section + 1 < sections.length) {
            int nextSectionPosition = indexer.getPositionForSection(section + 1);
            // Null when the next section's first row is not on screen; the header then stays in
            // place.
            View next = findChildForPosition(list, nextSectionPosition);
            if (next != null) {
                int headerHeight = content.getHeight();
                // Converts the row's top to this layout's coordinates, assuming this layout and
                // the list share a parent.
                int top = next.getTop() - (getTop() - list.getTop());
                if (top < headerHeight) {
                    // E.g. header 48 px high, next row top at 30: offset -18 pushes the header up.
                    offset = Math.min(0, top - headerHeight);
                }
            }
        }
        content.setTranslationY(offset);
    }

    private static View findChildForPosition(View list, int position) {
        if (list instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }
        // doTheStickyThing returns for any other view type, so list is an AbsListView here.
        AbsListView listView = (AbsListView) list;
        // Child index is the position minus the first visible one, e.g. position 12 with first
        // visible 10 is child 2.
        int index = position - listView.getFirstVisiblePosition();
        return index >= 0 && index < listView.getChildCount() ? listView.getChildAt(index) : null;
    }
}
