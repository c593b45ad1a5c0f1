/*
 * Backs a checkable filter list of map groups, with check state kept by CheckableFilterAdapter.
 * onCreateViewHolder returns a plain filter row for view type 1 and a row with a pin image for any
 * other type. onBindViewHolder lets the base bind first, then sets the group name and, for pin
 * rows, the group's icon. The entry whose id is "id_all" is reported as the header, and each
 * item's filter id is its group id.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.CheckableFilterAdapter;
import com.brivivel.android.app.adapters.base.FilterViewHolder;
import com.brivivel.android.app.model.features.items.Group;

import java.util.Set;

public class MapGroupsAdapter extends CheckableFilterAdapter {
    public MapGroupsAdapter(Context context, Set checkedItems) {
        super(context, checkedItems);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets the pin layout, including unexpected values.
        if (viewType != 1) {
            return new GroupPinViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_group, parent, false));
        }

        return new FilterViewHolder(
                LayoutInflater.from(context)
                        .inflate(R.layout.adapter_item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int relativePosition) {
        super.onBindViewHolder(holder, relativePosition);

        // Items are cast to Group, so the adapter's items must all be Group objects; anything else
        // throws ClassCastException.
        Group group = (Group) getItem(relativePosition);

        holder.setText(group.name);

        // Only pin rows have a groupPin view, so plain filter rows get just their text.
        if (holder instanceof GroupPinViewHolder) {
            GroupPinViewHolder groupPinViewHolder = (GroupPinViewHolder) holder;

            // group.iconId must be a valid drawable resource, or getDrawable throws
            // Resources.NotFoundException.
            groupPinViewHolder.groupPin.setImageDrawable(context.getResources().getDrawable(group.iconId));
        }
    }

    @Override
    protected boolean isHeader(Object obj) {
        Group group = (Group) obj;

        return isAllGroup(group);
    }

    protected boolean isAllGroup(Group group) {
        // The literal comes first in equals, so a null group.id yields false instead of throwing.
        return "id_all".equals(group.id);
    }

    @Override
    protected String getFilterId(Object item) {
        return getGroupId((Group) item);
    }

    protected String getGroupId(Group group) {
        return group.id;
    }

    public static class GroupPinViewHolder extends FilterViewHolder {

        @BindView(R.id.group_pin)
        ImageView groupPin;

        public GroupPinViewHolder(View itemView) {
            super(itemView);

        }
    }
}
