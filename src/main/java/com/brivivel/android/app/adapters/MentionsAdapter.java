/*
 * Lists attendees as mention suggestions and narrows them as the user types. origin holds the full
 * list, while the base adapter's list is what is shown. The Filter scans origin with
 * MentionsHelper.nameMatches and publishes the matches into the shown list only, whereas swap
 * replaces both lists so later queries search the new data. Each row shows the name, company and
 * position, where the flags can hide the last two. It also shows an avatar loaded into the icon,
 * with a letters drawable as the default.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MentionsAdapter extends ImmutableListCustomViewAdapter<Attendee, MentionsAdapter.MentionsViewHolder> implements Filterable {

    /**
     * Static entry point to the private constructor, taking the same arguments.
     */
    public static MentionsAdapter create(Context mContext, List<Attendee> origin) {
        return new MentionsAdapter(mContext, origin);
    }

    /**
     * Read in bindView, so a change shows only when rows are bound again.
     */
    private boolean hideProfileCompany;
    private boolean hideProfilePosition;
    private final Filter mFilter;
    /**
     * The unfiltered base that every query starts from. It is reassigned by swap but not by
     * filtering.
     */
    List<Attendee> origin;
    final MentionsHelper mMentionsHelper;
    /**
     * Produces per-holder letters avatar drawables used as the fallback image in bindView.
     */
    private final AvatarUtils.AvatarHoldersHelper<MentionsViewHolder> mLettersAvatarHelper;

    private MentionsAdapter(Context context, List<Attendee> origin) {
        super(context, R.layout.adapter_item_mention, origin, MentionsViewHolder.class);
        mMentionsHelper = new MentionsHelper(context);
        mLettersAvatarHelper = new AvatarUtils.AvatarHoldersHelper<>();
        this.origin = origin;
        // A single Filter is kept and returned by getFilter. Android's Filter drops a pending
        // request when a newer query arrives, so only the latest result is published.
        mFilter = createFilter();
    }

    /**
     * Overwrites origin too, which means the new list becomes the base for later queries.
     */
    @Override
    public void swap(List<Attendee> newValues) {
        origin = newValues;
        // origin is set before the shown list changes, so a query started afterwards already sees
        // the new data.
        super.swap(newValues);
    }

    @Override
    protected void bindView(MentionsViewHolder holder, Attendee item, int position, View convertView, ViewGroup parent) {

        // The name uses getSafeName, while company and position also pass their hide flags.
        Utils.setValueOrHide(item.getSafeName(), holder.name);
        Utils.setValueOrHide(item.badge.attrs.company, holder.company, hideProfileCompany);
        // item.badge and badge.attrs must be non-null here, or the bind throws
        // NullPointerException.
        Utils.setValueOrHide(item.badge.attrs.position, holder.position, hideProfilePosition);

        // The letters drawable is built for this holder at dSize pixels. It is then passed as the
        // default image to loadAvatarOrDefault, together with badge.attrs.icon.
        BitmapDrawable lettersAvatarDrawable = mLettersAvatarHelper.getAvatarDrawable(getContext(),
                holder, holder.icon, item.badge, holder.dSize);

        AvatarUtils.loadAvatarOrDefault(getContext(), item.badge.attrs.icon, holder.icon, lettersAvatarDrawable);

    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private Filter createFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // A null or empty query shows everyone: origin itself is returned with its size,
                // so origin must be non-null.
                if (constraint == null || constraint.length() == 0) {
                    FilterResults result = new FilterResults();
                    result.values = origin;
                    result.count = origin.size();
                    return result;
                }

                List<Attendee> filtered = new ArrayList<>();

                // Matches keep origin's order. constraint.toString() is evaluated once per
                // attendee checked.
                for (Attendee item : origin) {
                    if (mMentionsHelper.nameMatches(item, constraint.toString())) {
                        filtered.add(item);
                    }
                }

                FilterResults result = new FilterResults();
                result.values = filtered;
                result.count = filtered.size();

                return result;
            }

            // results.values is typed Object; the unchecked cast holds because performFiltering
            // only ever stores List<Attendee> there.
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread; only the shown list changes, origin is kept.
                MentionsAdapter.super.swap((List<Attendee>) results.values);
            }
        };
    }

    /**
     * No refresh is triggered here, so rows already on screen keep their old visibility until
     * rebound.
     */
    public void setHideProfileCompany(boolean hideProfileCompany) {
        this.hideProfileCompany = hideProfileCompany;
    }

    /**
     * Like the company flag, this affects only rows bound after the call.
     */
    public void setHideProfilePosition(boolean hideProfilePosition) {
        this.hideProfilePosition = hideProfilePosition;
    }

    /**
     * Views and the dSize avatar size are filled by
     * MentionsAdapter$MentionsViewHolder$$ViewBinder.
     */
    public static class MentionsViewHolder {

        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.position)
        TextView position;
        @BindView(R.id.company)
        TextView company;
        @BindDimen(R.dimen.small_photo_size)
        int dSize;
    }
}
