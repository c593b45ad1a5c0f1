/*
 * Lays out a flat list in which String entries act as section headers and every other entry is an
 * item of type T, and indexes those sections for a sticky-header widget. setItems replaces the
 * list, rebuilds three parallel indexes (header titles, header positions, and the section number
 * of each position) and then notifies the view, so the indexes match items once it returns. View
 * type 1 marks headers and 0 marks items. Subclasses supply only item row creation and binding,
 * while header rows are built here. Stable ids come from an IdGenerator keyed by header text or by
 * the item's getId value.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AdapterAdapter;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public abstract class BaseGuideSectionedAdapter<T extends Identifiable>
        extends RecyclerView.Adapter<BaseGuideSectionedAdapter.BaseGuideViewHolder>
        implements AdapterAdapter.ItemAdapter<T>, StickyHeaderSectionIndexer {

    protected final Context context;
    protected final BookmarkController bookmarkController;

    /**
     * Mixed list in display order, where String entries are headers and the rest are T items.
     */
    protected List<Object> items = new ArrayList<>();
    /**
     * Adapter position of each header, in order, so entry k is where section k starts.
     */
    protected List<Integer> sectionPositions;
    protected String[] sections;
    /**
     * Section number for every adapter position, headers included.
     */
    protected int[] sectionIndices;

    protected Action1<T> itemClickListener;

    protected boolean showBookmarkIcon = true;

    private IdGenerator<String> mIdGenerator = new IdGenerator<>();

    public BaseGuideSectionedAdapter(Context context, BookmarkController bookmarkController) {
        this.context = context;
        this.bookmarkController = bookmarkController;
        // Stable ids let the RecyclerView match rows across notifyDataSetChanged, and getItemId
        // supplies them.
        setHasStableIds(true);
    }

    @Override
    public final BaseGuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0 is the item type from getItemViewType, and any other value builds a header.
        return viewType == 0
                ? onCreateItemViewHolder(parent)
                : createSectionHeaderViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(BaseGuideViewHolder holder, int position) {
        if (holder instanceof SectionHeaderViewHolder) {
            bindSectionHeaderViewHolder(holder, position);
        } else {
            onBindItemViewHolder(holder, position);
        }
    }

    protected abstract BaseGuideViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected abstract void onBindItemViewHolder(BaseGuideViewHolder holder, int position);

    protected SectionHeaderViewHolder createSectionHeaderViewHolder(ViewGroup parent) {
        return new SectionHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.guide_section_header, parent, false));
    }

    protected void bindSectionHeaderViewHolder(BaseGuideViewHolder baseHolder, int position) {
        if(baseHolder instanceof SectionHeaderViewHolder) {
            SectionHeaderViewHolder holder = (SectionHeaderViewHolder)baseHolder;
            // The entry at a header position is its title string.
            String section = (String) items.get(position);
            holder.textView.setText(section);
        }
    }

    public void setShowBookmarkIcon(boolean showBookmarkIcon) {
        this.showBookmarkIcon = showBookmarkIcon;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are recognised only by being a String, so any String in the list is shown as a
        // header.
        return (items.get(position) instanceof String) ? 1 : 0;
    }

    public void setItems(List<T> list) {
        items.clear();

        // The indexes are cleared before the list is refilled and rebuilt afterwards, so once this
        // returns they describe the current list.
        clearSections();

        items.addAll(list);

        buildSections();

        notifyDataSetChanged();
    }

    public void setItems(DataUtils.SortedData<T> data) {
        // mixes section titles and items, so a raw list is used
        List result = new ArrayList<>();
        for (String s : data.groups) {
            // Example: groups [A, B] with A mapped to [x, y] and B to [z] gives [A, x, y, B, z].
            result.add(s);
            result.addAll(data.data.get(s));
        }
        setItems(result);
    }

    @Override
    public T getItem(int position) {
        //noinspection unchecked
        return (T) items.get(position);
    }

    public void setOnItemClickListener(Action1<T> listener) {
        this.itemClickListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        long stableId;
        Object item = items.get(position);
        if (item instanceof String) {
            stableId = mIdGenerator.getId((String) item);
        } else if (item instanceof Identifiable) {
            stableId = mIdGenerator.getId(((Identifiable)item).getId());
        } else {
            // Entries that are neither headers nor Identifiable fall back to RecyclerView's
            // default id.
            stableId = super.getItemId(position);
        }
        return stableId;
    }

    /**
     * Section index for widget
     */
    private void clearSections() {
        sections = null;
        sectionPositions = null;
        sectionIndices = null;
    }

    private void buildSections() {
        //noinspection Convert2Diamond
        List<String> sectionsList = new ArrayList<String>();
        //noinspection Convert2Diamond
        sectionPositions = new ArrayList<Integer>();
        // One slot for each position, headers included.
        sectionIndices = new int[items.size()];

        for (int i = 0, s = items.size(); i < s; ++i) {
            Object item = items.get(i);
            if (item instanceof String) {
                sectionsList.add((String)item);
                sectionPositions.add(i);
            }
            // Counts the headers seen so far, so a header maps to its own section and the items
            // after it map to the same one, while entries before the first header get -1. Example:
            // [A, x, B, y] gives [0, 0, 1, 1], and [x, A] gives [-1, 0].
            sectionIndices[i] = sectionsList.size() - 1;
        }

        sections = new String[sectionsList.size()];
        sectionsList.toArray(sections);

    }

    @Override
    public String[] getSections() {
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Returns -1 for an index outside the headers or before any list has been indexed.
        if (sectionIndex < 0 || sectionPositions == null || sectionIndex >= sectionPositions.size()) {
            return -1;
        }
        return sectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        int sectionForPosition;
        // Returns -1 when no list has been indexed, the list is empty, or the position is
        // negative.
        if (sectionIndices == null || sectionIndices.length == 0 || position < 0) {
            sectionForPosition = -1;
        } else if (position > sectionIndices.length - 1) {
            // positions past the end map to the last section
            sectionForPosition = sectionIndices[sectionIndices.length - 1];
        } else {
            sectionForPosition = sectionIndices[position];
        }
        return sectionForPosition;
    }

    /**
     * nextSectionPosition is used as an index into sections, so it is a section number, not an
     * adapter position.
     */
    @Override
    public void updateHeaderView(StickyHeaderLayout headerLayoutView, int nextSectionPosition) {
        ((TextView)headerLayoutView.findViewById(R.id.header_text_view)).setText(getSections()[nextSectionPosition]);
    }

    public static class SectionHeaderViewHolder extends BaseGuideViewHolder {

        TextView textView;

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            // The header layout's root view must itself be a TextView, since it is cast directly.
            this.textView = (TextView)itemView;
        }
    }

    public static abstract class BaseGuideViewHolder extends RecyclerView.ViewHolder {

        public BaseGuideViewHolder(View itemView) {
            super(itemView);
        }
    }
}
