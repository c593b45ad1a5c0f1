/*
 * Adapter for a checkable filter list of Track items, built on CheckableFilterAdapter with the
 * context and the set of selected ids. Each row shows the track title and a colour circle; the
 * track whose id is id_all counts as the header, and a track's filter identity is its id.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.CheckableFilterAdapter;
import com.brivivel.android.app.adapters.base.FilterViewHolder;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.widget.TracksCirclesView;

import java.util.Set;

public class TracksAdapter extends
        CheckableFilterAdapter<Track, TracksAdapter.TrackViewHolder> {

    public TracksAdapter(Context ctx, Set<String> selectedIds) {
        super(ctx, selectedIds);
    }

    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.adapter_item_track, parent, false);
        return new TrackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TrackViewHolder holder, int position) {
        // The base binding runs first, before the track title and circle are set.
        super.onBindViewHolder(holder, position);

        final Track track = getItem(position);
        holder.setText(track.title);

        // id_all uses GONE so the row shrinks to text only; id_none uses INVISIBLE, which keeps
        // the circle's space so its title lines up with coloured rows; every other track shows a
        // single circle coloured by parseColor.
        if ("id_all".equals(track.id)) {
            holder.tracksView.setVisibility(View.GONE);
        } else if ("id_none".equals(track.id)) {
            holder.tracksView.setVisibility(View.INVISIBLE);
        } else {
            holder.tracksView.setVisibility(View.VISIBLE);
            // Each bind sets visibility again, so a recycled holder that was hidden for id_all or
            // id_none becomes visible again.
            holder.tracksView.setTrackColors(new int[]{track.parseColor()});
        }
    }

    @Override
    protected boolean isHeader(Track item) {
        return "id_all".equals(item.id);
    }

    @Override
    protected String getFilterId(Track item) {
        return item.id;
    }

    public static class TrackViewHolder extends FilterViewHolder {

        @BindView(R.id.track_circle)
        TracksCirclesView tracksView;

        public TrackViewHolder(View itemView) {
            super(itemView);
        }
    }
}
