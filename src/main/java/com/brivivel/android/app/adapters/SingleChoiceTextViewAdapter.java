/*
 * RecyclerView adapter that shows each list item as one text row, with toStringFunc giving the
 * text and at most one row highlighted. A click reports the holder's current adapter position to
 * an optional ItemClickListener. The adapter never changes selectedPosition itself, so the
 * highlight stays on the value given at construction.
 */
package com.brivivel.android.app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;

import java.util.List;

public class SingleChoiceTextViewAdapter<T> extends RecyclerView.Adapter<SingleChoiceTextViewAdapter<T>.TextViewHolder> {
    private List<T> items;
    private rx.functions.Func1<T, String> toStringFunc;
    private ItemClickListener clickListener;
    /**
     * NO_POSITION is -1, which never equals a real index, so by default no row is highlighted.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public SingleChoiceTextViewAdapter(
            List<T> items,
            ItemClickListener clickListener,
            rx.functions.Func1<T, String> toStringFunc,
            int selectedPosition) {
        // Delegates first so the three shared fields are set, then replaces the default selection.
        this(items, clickListener, toStringFunc);
        this.selectedPosition = selectedPosition;
    }

    public SingleChoiceTextViewAdapter(
            List<T> items,
            ItemClickListener clickListener,
            rx.functions.Func1<T, String> toStringFunc) {
        // The list is kept by reference, not copied, so outside changes to it show up only after
        // the usual notify calls.
        this.items = items;
        this.clickListener = clickListener;
        this.toStringFunc = toStringFunc;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_choice_item, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        // toStringFunc runs on every bind and must not be null.
        holder.textView.setText(toStringFunc.call(getItem(position)));
        // The selected state is set on every bind, true or false, so a recycled holder never keeps
        // an old highlight.
        holder.itemView.setSelected(selectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView textView;
        public TextViewHolder(View view) {
            super(view);
            textView = (TextView)view.findViewById(R.id.text);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition gives the row's current index, which can be NO_POSITION if
                // the item was removed before the click was handled.
                clickListener.onItemClicked(getAdapterPosition());
            }
        }
    }

    public interface ItemClickListener {
        void onItemClicked(int position);
    }
}
