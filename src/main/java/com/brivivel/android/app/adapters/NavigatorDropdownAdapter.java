/*
 * Shows a dropdown of strings, one per row, and highlights the row whose position equals the
 * selected index. setSelectedIndex changes that index and redraws all rows.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;

import java.util.List;

public class NavigatorDropdownAdapter
    extends ImmutableListCustomViewAdapter<String, NavigatorDropdownAdapter.ViewHolder> {

    private static final int RES_ITEM_LAYOUT = R.layout.widget_navigator_dropdown;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex is called.
     */
    private int mSelectedIndex = 0;

    public NavigatorDropdownAdapter(Context context, List<String> items) {
        super(context, RES_ITEM_LAYOUT, items, ViewHolder.class);
    }

    @Override
    protected void bindView(ViewHolder holder, String item, int position,
                            View convertView, ViewGroup parent) {

        holder.text.setText(item);
        if (mSelectedIndex == position) {
            convertView.setBackgroundColor(-854537);
        } else {
            // Both branches set a colour because rows are recycled, and a row that was once
            // selected would otherwise keep its highlight.
            convertView.setBackgroundColor(0xFFFFFFFF);
        }
    }

    public void setSelectedIndex(final int selectedIndex) {
        mSelectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        @BindView(R.id.text) TextView text;
    }
}
