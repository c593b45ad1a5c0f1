/*
 * Binds a sectioned list of notes to rows and tracks which rows the user has picked.
 * setGroupedItems flattens (header, notes) pairs into one list where each header string is
 * followed by its notes, so adapter positions also count header rows. Note rows show a time, up to
 * two lines of text, an optional tag view and a selection icon. Picks are kept in a
 * SparseBooleanArray keyed by adapter position, and the adapter is in selection mode while at
 * least one position is picked, which changes the icon and the row layout. Clicks and long clicks
 * go by position to a single OnNoteClickListener.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Pair;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.guide.BaseGuideSectionedAdapter;
import com.brivivel.android.app.adapters.note.TagsAdapter;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NotesAdapter extends BaseGuideSectionedAdapter<NoteBriefcase> {

    /**
     * Only picked positions are stored, because selectView either puts true or deletes the key, so
     * size() equals the number of picked rows.
     */
    private SparseBooleanArray mSelectedItemsIds;
    private OnNoteClickListener mOnNoteClickListener;

    private LayoutInflater inflater;
    private Context context;
    private int selectionColor;

    public NotesAdapter(BaseAppActivity context) {
        super(context, null);
        mSelectedItemsIds = new SparseBooleanArray();
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        selectionColor = context.getResources().getColor(R.color.dark_blue_sky);
    }

    @Override
    protected BaseGuideViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.adapter_item_note, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    protected SectionHeaderViewHolder createSectionHeaderViewHolder(final ViewGroup parent) {
        final View view = inflater.inflate(R.layout.title_text_view, parent, false);
        view.setBackgroundResource(R.drawable.bg_title_with_dividers);
        return new SectionHeaderViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(BaseGuideViewHolder baseHolder, final int position) {
        // Only note rows are filled here; a holder of any other type is left untouched.
        if (baseHolder instanceof NoteViewHolder) {
            NoteViewHolder holder = (NoteViewHolder) baseHolder;

            final NoteBriefcase item = getItem(position);
            if (isInSelectionMode()) {
                holder.selectionIcon.setVisibility(View.VISIBLE);
                // A selected row takes the icon from resources and recolours its first layer,
                // which must be a GradientDrawable, to the selection colour. An unselected row in
                // selection mode shows the empty icon instead.
                if (mSelectedItemsIds.get(position)) {
                    LayerDrawable layerDrawable = (LayerDrawable) context.getResources().
                            getDrawable(R.drawable.ic_note_selected);
                    GradientDrawable shape = (GradientDrawable) layerDrawable.getDrawable(0);
                    shape.setColor(selectionColor);
                    holder.selectionIcon.setImageDrawable(layerDrawable);
                } else {
                    holder.selectionIcon.setImageResource(R.drawable.ic_note_selection_unselected);
                }
            } else {
                holder.selectionIcon.setVisibility(View.GONE);
            }

            holder.description.setMaxLines(2);

            holder.description.setText(item.attrs.text);
            org.threeten.bp.LocalDateTime time = Utils.getDateTimeFromTimestamp(item.timestamp);
            String timeString = Utils.formatLocalDateTime(context, time);
            holder.timeView.setText(timeString);

            // A recycled row may still hold a tag view from an earlier item, so the container is
            // emptied before at most one tag is added.
            holder.tagsView.removeAllViews();
            if (item.attrs.tag == null) {
                holder.tagsView.setVisibility(View.GONE);
                // Heights and gravity are set explicitly because a recycled row keeps the layout
                // params it had for its previous item, and forceLayout asks for a new pass with
                // them. Without a tag, a row in selection mode stretches the text to full height
                // and centres it vertically. Outside selection mode the text wraps and sits
                // top-left.
                if (isInSelectionMode()) {
                    holder.content.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    holder.description.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    holder.description.setGravity(Gravity.CENTER_VERTICAL);
                    holder.content.forceLayout();
                } else {
                    holder.description.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.content.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.description.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.description.setGravity(Gravity.TOP | Gravity.LEFT);
                    holder.content.forceLayout();
                }
            } else {
                // With a tag, selection mode puts the text back to wrap-content and top-left.
                // Outside selection mode the params are left as they are.
                if (isInSelectionMode()) {
                    holder.content.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.description.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.description.setGravity(Gravity.TOP | Gravity.LEFT);
                    holder.content.forceLayout();
                }
                holder.tagsView.setVisibility(View.VISIBLE);
                ObjectTag objTag = item.attrs.tag;
                TagsAdapter.TagViewHolder tagHolder = TagsAdapter.createTagHolder(context, holder.tagsView);
                TagsAdapter.bindTagHolder(tagHolder, objTag);

                holder.tagsView.addView(tagHolder.itemView);
            }

            // The listeners capture the position at bind time, and that position counts header
            // rows, the same way getItem and the selection array do.
            holder.itemView.setOnClickListener(view -> handleNoteClick(position, view));
            holder.itemView.setOnLongClickListener(view -> handleNoteLongClick(position, view));
        }
    }

    final void handleNoteClick(int position, View view) {
        if (mOnNoteClickListener != null) {
            mOnNoteClickListener.onNoteClick(position);
        }
    }

    final boolean handleNoteLongClick(int position, View view) {
        if (mOnNoteClickListener != null) {
            mOnNoteClickListener.onNoteLongClick(position);
        }
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }

    public void setOnNoteClickListener(OnNoteClickListener listener) {
        mOnNoteClickListener = listener;
    }

    public void toggleSelection(int position) {
        selectView(position, !mSelectedItemsIds.get(position));
    }

    public void removeSelection() {
        // A new array replaces the old one, so an array obtained earlier from getSelectedIds no
        // longer reflects the adapter.
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    /**
     * Scans positions 0 to getItemCount() - 1 and stops at the first picked one. It runs up to
     * three times per bind, so its cost grows with the list length.
     */
    private boolean isInSelectionMode() {
        boolean isInSelectionMode = false;
        for (int i = 0; i < getItemCount(); i++) {
            if (mSelectedItemsIds.get(i)) {
                isInSelectionMode = true;
                break;
            }
        }
        return isInSelectionMode;
    }

    private void selectView(int position, boolean isChecked) {
        // This is checked before the change. When nothing was picked yet, the first pick switches
        // every row into selection mode, so all rows are redrawn; otherwise only the changed row
        // is. Example: with picks {3}, toggling 5 redraws only row 5.
        boolean notifyAll = mSelectedItemsIds.size() == 0;
        if (isChecked) {
            mSelectedItemsIds.put(position, true);
        } else {
            mSelectedItemsIds.delete(position);
        }

        if (notifyAll) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
    }

    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    public List<Object> getItems() {
        return items;
    }

    public SparseBooleanArray getSelectedIds() {
        // Returns the adapter's own array, not a copy, so a caller's changes affect what is drawn
        // on the next bind.
        return mSelectedItemsIds;
    }

    public static class NoteViewHolder extends BaseGuideViewHolder {

        @BindView(R.id.note_time) TextView timeView;
        @BindView(R.id.note_text) TextView description;
        @BindView(R.id.note_tag) ViewGroup tagsView;
        @BindView(R.id.note_content) View content;
        @BindView(R.id.selection_icon) ImageView selectionIcon;

        public NoteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnNoteClickListener {
        void onNoteClick(int position);
        void onNoteLongClick(int position);
    }

    /**
     * Example: pairs ("Today", [a, b]) and ("Monday", [c]) give ["Today", a, b, "Monday", c], so
     * note c sits at position 4. The raw List cast is what lets this mixed list be passed to
     * setItems.
     */
    public void setGroupedItems(final List<Pair<String, List<NoteBriefcase>>> items) {
        final List<Object> group = new ArrayList<>();
        final List<Pair<String, List<NoteBriefcase>>> itemList = items;

        for (Pair<String, List<NoteBriefcase>> group2DateItem : itemList) {
            group.add(group2DateItem.first);
            group.addAll(group2DateItem.second);
        }

        setItems((List) group);
    }
}
