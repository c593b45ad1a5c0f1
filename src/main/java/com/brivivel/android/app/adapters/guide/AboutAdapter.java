/*
 * Shows a list of AboutSection entries in a RecyclerView, with each section's title as the row
 * text. Rows are inflated from adapter_item_about, and the list storage, swap and getItem come
 * from ListRecyclerViewAdapter. A click listener can be set at any time, and setting it rebinds
 * the rows so that each one gets a click handler passing the section at that row to the listener.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.model.features.items.AboutSection;

import java.util.List;

import rx.functions.Action1;

public class AboutAdapter extends ListRecyclerViewAdapter<AboutSection, AboutAdapter.AboutSectionViewHolder> {

    private Action1<AboutSection> mListener;
    private final Context ctx;

    public AboutAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public AboutAdapter(Context context, List<AboutSection> data) {
        this(context);
        // Fills the list at once, so the adapter can be attached with its data already in place.
        swap(data);
    }

    @Override
    public AboutSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AboutSectionViewHolder(LayoutInflater.from(ctx)
                .inflate(R.layout.adapter_item_about, parent, false));
    }

    @Override
    public void onBindViewHolder(AboutSectionViewHolder holder, int position) {
        AboutSection section = getItem(position);

        holder.textView.setText(section.title);

        // Rows bound while no listener is set get no click handler here.
        if(mListener != null) {
            holder.itemView.setOnClickListener(view -> notifyItemClicked(position, view));
        }
    }

    final void notifyItemClicked(int position, View view) {
        mListener.call(getItem(position));
    }

    public void setOnClicklListener(Action1<AboutSection> listener) {
        this.mListener = listener;
        // Rebinds the rows so the new listener is attached to rows already on screen.
        notifyDataSetChanged();
    }

    public static class AboutSectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container) View container;
        @BindView(R.id.text) TextView textView;

        public AboutSectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
