/*
 * Lists the replies of a timeline entry in reverse order of the backing list. Each ReplyViewHolder
 * is filled with the owner's avatar and name, the reply text and a relative post time. Taps on the
 * avatar or on the reply body are forwarded, with the position and the reply, to an optional
 * ReplyActionListener.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

public class RepliesAdapter
        extends ImmutableListCustomViewAdapter<TimelineDetails.Reply, RepliesAdapter.ReplyViewHolder> {

    /**
     * One helper shared by all rows builds the avatar drawables, each sized by the holder's dSize.
     */
    private final AvatarUtils.AvatarHoldersHelper<ReplyViewHolder> mAvatarHelper;
    public final ReplyActionListener mListener;

    public RepliesAdapter(Context context, List<TimelineDetails.Reply> replies,
                          ReplyActionListener listener) {
        super(context, R.layout.comments_item, replies, ReplyViewHolder.class);
        mListener = listener;
        mAvatarHelper = new AvatarUtils.AvatarHoldersHelper<>();
    }

    @Override
    protected void bindView(ReplyViewHolder viewHolder,
                            TimelineDetails.Reply reply,
                            final int position,
                            View convertView, ViewGroup parent) {
        // Requires reply.owner, its badge and the badge attrs to be non-null. If any is null, this
        // line or the loads and setText calls after it throw a NullPointerException.
        BitmapDrawable avatarDrawable = mAvatarHelper.getAvatarDrawable(getContext(),
                viewHolder, viewHolder.icon, reply.owner.badge, viewHolder.dSize);
        AvatarUtils.loadAvatarOrDefault(getContext(), reply.owner.badge.attrs.icon,
                viewHolder.icon, avatarDrawable);
        viewHolder.message.setText(reply.text);
        viewHolder.author.setText(reply.owner.badge.attrs.name);
        // The creation time in milliseconds is shown as a span relative to now.
        viewHolder.time.setText(Utils.getRelativeTimeSpanString(reply.createdAt.getTime(), getContext()));
        // The position and reply are captured for each bind, so the listeners report the row that
        // was last bound to this holder.
        viewHolder.icon.setOnClickListener(v -> handleIconClick(position, reply, v));
        viewHolder.replyLayout.setOnClickListener(v -> handleTextClick(position, reply, v));
    }

    final void handleIconClick(int position, TimelineDetails.Reply reply, @SuppressWarnings("unused") View v) {
        // With no listener, avatar taps are ignored.
        if (mListener != null) {
            mListener.onIconClicked(position, reply);
        }
    }

    final void handleTextClick(int position, TimelineDetails.Reply reply, @SuppressWarnings("unused") View v) {
        // With no listener, taps on the reply body are ignored.
        if (mListener != null) {
            mListener.onTextClicked(position, reply);
        }
    }

    @Override
    public TimelineDetails.Reply getItem(int position) {
        // Reverses the index. With 5 replies, position 0 returns stored reply 4 and position 4
        // returns reply 0, so the last reply in the list is shown first.
        return super.getItem(getCount() - position - 1);
    }

    /**
     * Both callbacks receive the adapter position and the reply at that position.
     */
    public interface ReplyActionListener {
        void onIconClicked(int position, TimelineDetails.Reply reply);
        void onTextClicked(int position, TimelineDetails.Reply reply);
    }

    /**
     * These fields are filled from the comments_item row when a holder is bound. dSize is the
     * avatar drawable size used by bindView.
     */
    public static class ReplyViewHolder {
        @BindDimen(R.dimen.comment_avatar_size) int dSize;

        @BindView(R.id.icon) ImageView icon;
        @BindView(R.id.message) TextView message;
        @BindView(R.id.author) TextView author;
        @BindView(R.id.post_time_text_view) TextView time;
        @BindView(R.id.reply_layout) View replyLayout;
    }
}
