/*
 * Shows a note's tags as RecyclerView rows, with one extra row at the end for adding a tag.
 * `onBindViewHolder` sends each tag position to `bindTagHolder`, which picks the row's text, icon
 * and track colors by the tag's type string. The last position becomes the add cell. Clicks reach
 * the optional `OnTagClickListener` in two ways. Tag rows go through the adapter's own `onClick`
 * and `onLongClick`, using the tag stored on the row view. The add cell uses its own lambda.
 * `createTagHolder` and `bindTagHolder` are public and static, so a single tag row can be built
 * and bound without the adapter.
 */
package com.brivivel.android.app.adapters.note;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.EventTag;
import com.brivivel.android.app.model.briefcase.notes.NoteTag;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.briefcase.notes.TextTag;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.TracksCirclesView;
import com.squareup.picasso.Picasso;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.TagViewHolder>
        implements View.OnClickListener, View.OnLongClickListener{

    /**
     * Null until `setOnTagClickListener` is called; while null, every click and long click does
     * nothing.
     */
    private OnTagClickListener mOnTagClickListener;
    /**
     * Index i holds the tag shown at position i, and position `mTags.size()` is the add cell.
     */
    private List<NoteTag> mTags;

    public interface OnTagClickListener {
        void onTagClick(NoteTag tag);
        void onTagLongClick(NoteTag tag);
        void onAddTagClick();
    }

    /**
     * All seven fields are filled by `ButterKnife.bind` in the constructor. The int fields hold
     * resource values that each bind reuses to reset styling.
     */
    public static class TagViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_container)
        public View rootContainer;
        @BindView(R.id.tag_view)
        TextView tagView;
        @BindView(R.id.icon)
        RoundedImageView icon;
        @BindView(R.id.session_track_color)
        TracksCirclesView sessionTrackColor;

        @BindColor(R.color.default_text_title_color2)
        int mTitleColor;
        @BindDimen(R.dimen.icon_tag)
        int dIconSize;
        @BindDimen(R.dimen.extra_small_margin)
        int mExtraSmallMargin;
        @BindDimen(R.dimen.extra_extra_small_margin)
        int mExExtraSmallMargin;
        @BindDimen(R.dimen.small_margin)
        int mSmallMargin;

        public TagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }

    /**
     * The list is copied, so later changes to the caller's list do not shift the adapter's
     * positions.
     */
    public TagsAdapter(List<NoteTag> tags) {
        mTags = new ArrayList<>(tags);
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so any holder can be rebound as either a tag row or the add
        // cell.
        return createTagHolder(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        // The text padding is reset on every bind because holders are recycled between positions.
        holder.tagView.setPadding(holder.mSmallMargin, holder.mSmallMargin, holder.mSmallMargin, holder.mSmallMargin);

        // With 3 tags, positions 0 to 2 bind tags and position 3 is the add cell. With no tags,
        // the count is 1 and position 0 is the add cell.
        if (!mTags.isEmpty() && position != mTags.size()) {
            bindTagHolder(holder, mTags.get(position));

            // The tag stored on the row is what `onClick` and `onLongClick` read back, so one
            // adapter-wide listener serves every row.
            holder.rootContainer.setTag(mTags.get(position));
            holder.rootContainer.setPadding(0,0,0,0);
            holder.rootContainer.setOnClickListener(this);
            holder.rootContainer.setOnLongClickListener(this);
        } else {
            // The add cell sets only some of the properties a tag cell sets. A holder reused from
            // a tag cell may keep its text padding and its root padding.
            holder.rootContainer.setTag(null);
            holder.rootContainer.setOnLongClickListener(null);
            holder.sessionTrackColor.setVisibility(View.GONE);

            holder.tagView.setText(R.string.add_note_tag_hint);
            holder.rootContainer.setBackgroundResource(R.drawable.bg_add_new_tag);
            holder.tagView.setTextColor(Color.LTGRAY);
            holder.tagView.setSingleLine(true);
            holder.icon.setVisibility(View.GONE);

            // A fresh lambda is made on each bind, but it reads `mOnTagClickListener` only when
            // clicked, so a listener set later still works.
            holder.rootContainer.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onAddTagClick();
                }
            });
        }
    }

    public static TagViewHolder createTagHolder(Context context, ViewGroup parent) {
        // `attachToRoot` is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, parent, false);
        return new TagViewHolder(itemView);
    }

    public static void bindTagHolder(TagViewHolder holder, NoteTag tag) {
        Context context = holder.getContext();
        // These resets come before the switch because the holder may carry styling from another
        // tag type. Each case then overrides only what it needs.
        holder.sessionTrackColor.setVisibility(View.GONE);
        holder.icon.setPadding(holder.mExExtraSmallMargin, holder.mExExtraSmallMargin, holder.mExExtraSmallMargin, holder.mExExtraSmallMargin);
        // The width is written straight into the layout params: 32dp by default, which the Sponsor
        // or Exhibitor branch widens to 48dp.
        holder.icon.getLayoutParams().width = Utils.dipToPixels(holder.icon.getContext(), 32);

        holder.tagView.setTextColor(holder.mTitleColor);

        // The cast in each case assumes the type string matches the tag's class. A type other than
        // these three gets only the resets above and keeps its old text.
        switch (tag.getType()) {
            case "event-tag":
                holder.tagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.tagView.setSingleLine(true);

                EventTag eventTag = (EventTag) tag;
                // A null or empty icon hides the image.
                if (TextUtils.isEmpty(eventTag.icon)) {
                    holder.icon.setVisibility(View.GONE);
                } else {
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.icon.setCornerRadiusDimen(R.dimen.extra_small_margin);
                    holder.icon.setOval(false);

                    // `fit()` makes Picasso wait for the view's measured size and scale the image
                    // down to it.
                    Picasso.with(context).load(eventTag.icon)
                            .fit()
                            .into(holder.icon);
                }
                holder.tagView.setText(eventTag.name);
                break;
            case "text-tag":
                holder.tagView.setText(((TextTag) tag).text);
                // Text tags are the only type allowed to wrap onto several lines.
                holder.tagView.setSingleLine(false);
                holder.tagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.icon.setVisibility(View.GONE);
                break;
            case "object-tag":
                // The icon starts visible for every object type; the Session branch hides it
                // again.
                holder.icon.setVisibility(View.VISIBLE);
                holder.tagView.setSingleLine(true);
                holder.tagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                Taggable object = ((ObjectTag) tag).object;

                if (object instanceof Session) {
                    holder.icon.setVisibility(View.GONE);
                    Session session = (Session) object;
                    // A session without tracks shows neither the icon nor the track circles, only
                    // its title.
                    if (session.hasTracks()) {
                        Utils.setupSessionTracksColors(context, holder.sessionTrackColor, session);
                        holder.sessionTrackColor.setVisibility(View.VISIBLE);
                    }
                } else if (object instanceof Place) {
                    // Place icons come from a drawable resource chosen by `getGroupIcon`, with
                    // wider padding than other icons.
                    holder.icon.setPadding(holder.mExtraSmallMargin, holder.mExtraSmallMargin, holder.mExtraSmallMargin, holder.mExtraSmallMargin);
                    holder.icon.setOval(false);

                    @DrawableRes int placeholder = ((Place) object).getGroupIcon(context);

                    Picasso.with(context)
                            .load(placeholder)
                            .into(holder.icon);
                } else if (object instanceof Attendee) {
                    // Attendees get a round icon with a 1dp border. The avatar loading is passed
                    // `dIconSize` as the target size.
                    holder.icon.setBackground(null);
                    holder.icon.setBorderColor(context.getResources().getColor(R.color.avatar_border));
                    holder.icon.setBorderWidth((float) Utils.dipToPixels(context, 1));
                    holder.icon.setOval(true);
                    AvatarUtils.loadAvatarForAttendee(
                            context, (Attendee) object, holder.icon, holder.dIconSize);
                } else if (object instanceof Sponsor || object instanceof Exhibitor) {
                    holder.icon.getLayoutParams().width = Utils.dipToPixels(context, 48);
                    holder.icon.setCornerRadiusDimen(R.dimen.extra_small_margin);
                    holder.icon.setOval(false);

                    // The same placeholder covers both the wait and a failed or missing icon URL.
                    Picasso.with(context)
                            .load(Utils.nullIfEmptyString(object.getIconUrl()))
                            .placeholder(R.drawable.wide_guide_placeholder)
                            .error(R.drawable.wide_guide_placeholder)
                            .into(holder.icon);
                } else if (object instanceof Speaker) {
                    holder.icon.setBackgroundResource(R.drawable.guide_icon_circle_bg);
                    holder.icon.setOval(true);

                    Picasso.with(context)
                            .load(Utils.nullIfEmptyString(object.getIconUrl()))
                            .placeholder(R.drawable.speaker_placeholder)
                            .error(R.drawable.speaker_placeholder)
                            .into(holder.icon);
                }

                // The title is set for every object, including types that match none of the
                // branches above.
                holder.tagView.setText(object.getTitle());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Adding 1 makes the count at least 1, so the add cell shows even with no tags.
        return mTags.size() + 1;  // its last item is for add new tag
    }


    @Override
    public void onClick(View view) {
        if (mOnTagClickListener != null) {
            // Only tag rows have this listener attached, so the view's tag here is a `NoteTag`.
            // The add cell sets its own click handler.
            mOnTagClickListener.onTagClick((NoteTag) view.getTag());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagLongClick((NoteTag) view.getTag());
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public List<NoteTag> getTags() {
        // This returns the adapter's own list. Changes made through it alter the shown rows only
        // after the adapter is notified.
        return mTags;
    }
}
