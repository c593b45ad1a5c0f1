/*
 * Displays chat messages in a RecyclerView, with one layout for messages from the local badge and
 * another for all other messages. getItemViewType returns 0 for own messages, and that value
 * decides both the inflated layout and whether the holder gets a tintable bubble background.
 * onBindViewHolder groups consecutive messages from the same sender by hiding the time, avatar and
 * tail unless the sender changes or five minutes pass. Own failed messages are marked with a
 * warning and a retry/cancel menu that forwards to the ChatController. New messages are inserted
 * at index 0.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;

public class ChatAdapter extends ListRecyclerViewAdapter<Message, ChatAdapter.MessageViewHolder> {

    private final Context ctx;
    private final String myBadgeId;
    private final ChatController mChatController;
    /**
     * Maps each message id, or the message text when the id is null, to a numeric id for
     * getItemId.
     */
    private final IdGenerator<String> mIdGenerator = new IdGenerator<>();
    private final AvatarUtils.AvatarHoldersHelper<MessageViewHolder> mLettersAvatarHelper;


    public ChatAdapter(Context ctx, String myBadgeId, ChatController chatController) {
        this.ctx = ctx;
        this.myBadgeId = myBadgeId;
        mChatController = chatController;
        // The adapter starts with an empty list, so it has a list to read and add to before any
        // real data arrives.
        final ArrayList<Message> empty = new ArrayList<Message>();
        swap(empty);
        mLettersAvatarHelper = new AvatarUtils.AvatarHoldersHelper<>();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        // Type 0 means the sender is myBadgeId, and only those holders get a bubble background.
        if (viewType == 0) {
            layout = R.layout.adapter_item_chat_my_message;
        } else {
            layout = R.layout.adapter_item_chat_not_my_message;
        }
        View view = LayoutInflater.from(ctx).inflate(layout, parent, false);
        return new MessageViewHolder(view, viewType == 0);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        final Message item = getItem(position);


        // Example: the item above was sent at 10:07 and this one at 10:01 by the same badge; the 6
        // minute gap is at least 5 minutes, so this row shows its header.
        boolean showHeader = position == 0;
        if (!showHeader) {
            final Message top = getItem(position - 1);
            showHeader = !top.entry.fromBadge.id.equals(item.entry.fromBadge.id) ||
                    top.entry.createdAt.getTime() - item.entry.createdAt.getTime() >= 1000 * 60 * 5;
        }

        String message = item.entry.text;
        // Texts joined with this marker string are split back onto separate lines.
        message = message.replaceAll("<!-- next message --!>", "\n");
        holder.message.setText(message);

        holder.time.setText(DateUtils.formatDateTime(
                ctx, item.entry.createdAt.getTime(), DateUtils.FORMAT_SHOW_TIME));

        // Utils.nullSafe is given null as its fallback, so a row whose badge attributes yield no
        // icon still gets the default drawable below.
        final String url = Utils.nullSafe(() -> iconUrl(item), null);
        BitmapDrawable drawable = mLettersAvatarHelper.getAvatarDrawable(ctx, holder, holder.icon, item.entry.fromBadge, holder.dSize);

        AvatarUtils.loadAvatarOrDefault(ctx, url, holder.icon, drawable);

        holder.time.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        holder.icon.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        holder.tailImageView.setVisibility(showHeader ? View.VISIBLE : View.GONE);

        // Only own-message rows have a bubble background to restyle; other rows skip this block.
        if (getItemViewType(position) == 0) {
            holder.messageLayout.setBackgroundDrawable(holder.background);

            // For a failed message the time view is forced visible to show the not-delivered text,
            // even when the header rule above hid it.
            if (ChatController.isFailed(item)) {
                holder.warningView.setVisibility(View.VISIBLE);
                // The background was wrapped in the holder constructor, so it can be tinted per
                // row here.
                android.support.v4.graphics.drawable.DrawableCompat.setTint(holder.background, 0xFFF0E5DD);
                holder.tailImageView.setColorFilter(0xFFF0E5DD);
                holder.messageLayout.setOnClickListener(view -> showMessageMenu(item, view));
                holder.time.setTextColor(0xFFC4672E);
                holder.time.setVisibility(View.VISIBLE);
                holder.time.setText(R.string.not_delivered);
            } else {
                android.support.v4.graphics.drawable.DrawableCompat.setTint(holder.background, 0xFFE6E6E6);
                holder.tailImageView.setColorFilter(0xFFE6E6E6);
                holder.warningView.setVisibility(View.GONE);
                // Clearing the listener alone would leave the layout clickable, so clickability is
                // turned off explicitly for rows recycled from a failed message.
                holder.messageLayout.setOnClickListener(null);
                holder.messageLayout.setClickable(false);
                // This resets the warning text color that a failed message may have left on this
                // recycled row.
                holder.time.setTextColor(ctx.getResources().getColor(R.color.default_text_date_time_color));
            }
        }
    }

    /* package */
    static String iconUrl(Message m) {
        return m.entry.fromBadge.attrs.icon;
    }

    /* package */
    final void showMessageMenu(Message message, View view) {
        final PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        Menu menu = popupMenu.getMenu();
        menu.add(R.string.retry).setOnMenuItemClickListener(menuItem -> retryMessage(message, menuItem));
        menu.add(android.R.string.cancel).setOnMenuItemClickListener(menuItem -> cancelMessage(message, menuItem));
        popupMenu.show();
    }

    /* package */
    final boolean retryMessage(Message message, MenuItem item) {
        // The menu is opened only from failed own messages, which are passed to the controller as
        // ChatController.FakeMessage.
        mChatController.retry((ChatController.FakeMessage) message);
        // Returning true marks the menu click as handled.
        return true;
    }

    /* package */
    final boolean cancelMessage(Message message, MenuItem item) {
        mChatController.cancel((ChatController.FakeMessage) message);
        return true;
    }


    @Override
    public long getItemId(int position) {
        // When the id is null the text is used instead, so two id-less messages with the same text
        // get the same item id.
        final String id = getItem(position).id;
        if (id != null) {
            return mIdGenerator.getId(id);
        } else {
            return mIdGenerator.getId(getItem(position).entry.text);
        }
    }

    @Override
    public int getItemViewType(int position) {
        final Message item = getItem(position);
        return isMy(item) ? 0 : 1;
    }

    private boolean isMy(Message item) {
        return item.entry.fromBadge.id.equals(myBadgeId);
    }

    public void add(Message message) {
        // The newest message goes to the top, and only that single insertion is reported to the
        // RecyclerView, not a full refresh.
        getItems().add(0, message);
        notifyItemInserted(0);
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_image_view) /* package */ ImageView icon;
        @BindView(R.id.message) /* package */ TextView message;
        @BindView(R.id.time) /* package */ TextView time;
        @BindView(R.id.tail_image_view) /* package */ ImageView tailImageView;
        @BindView(R.id.message_layout) /* package */ ViewGroup messageLayout;
        @Nullable @BindView(R.id.warning_view) /* package */ View warningView;

        @BindDimen(R.dimen.chat_avatar_size)
        /* package */ int dSize;

        /**
         * This is set only for own messages; it stays null for other messages, which never use it.
         */
        Drawable background;

        public MessageViewHolder(View view, boolean my) {
            super(view);
            ButterKnife.bind(this, view);
            if (my) {
                background = view.getContext().getResources().getDrawable(R.drawable.bg_chat_my_message);
                background = android.support.v4.graphics.drawable.DrawableCompat.wrap(background);
            }
        }
    }
}
