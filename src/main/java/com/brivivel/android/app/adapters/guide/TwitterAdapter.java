/*
 * Shows a fixed list of Twitter statuses, one adapter_item_twitter row per status. The constructor
 * hands the layout, the list and the ViewHolder class to the base adapter. bindView overrides the
 * base hook to fill the holder's views for one status. A retweet is shown as the original tweet,
 * with an extra line that names the retweeter.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

import twitter4j.Status;
import twitter4j.User;

public class TwitterAdapter extends ImmutableListCustomViewAdapter<Status, TwitterAdapter.ViewHolder> {

    public TwitterAdapter(Context context, List<Status> list) {
        super(context, R.layout.adapter_item_twitter, list, TwitterAdapter.ViewHolder.class);
    }

    @Override
    protected void bindView(ViewHolder viewHolder, Status item, int position, View convertView, ViewGroup parent) {
        // For a retweet, the text, photo, name, handle and time come from the original status. For
        // example, if A retweets B, the row shows B's tweet and B's details.
        final Status status = item.isRetweet() ? item.getRetweetedStatus() : item;
        final User user = status.getUser();

        // This is set on every bind because row views are reused, so a recycled retweet row must
        // hide the line again.
        viewHolder.usernameRt.setVisibility(item.isRetweet() ? View.VISIBLE : View.GONE);

        // Uses item's user, the retweeter, rather than status's user. The string is built even
        // when the line is hidden.
        String username = getContext().getString(R.string.retweeted_by_s, item.getUser().getName());

        viewHolder.usernameRt.setText(username);
        viewHolder.text.setText(status.getText());


        // fit() scales the image to the ImageView's size, so the load waits until the view has
        // been measured.
        Picasso.with(convertView.getContext())
                .load(user.getBiggerProfileImageURL())
                .fit()
                .into(viewHolder.imageView);

        // The creation time is passed as epoch milliseconds.
        viewHolder.time.setText(Utils.getRelativeTimeSpanString(status.getCreatedAt().getTime(),
                getContext()));

        // Leading and trailing whitespace is stripped from the display name, and the handle below
        // is shown with an "@" prefix.
        viewHolder.username.setText(user.getName().trim());
        viewHolder.source.setText("@" + user.getScreenName());
    }

    public static class ViewHolder {

        @BindView(R.id.text)
        public TextView text;
        @BindView(R.id.username)
        public TextView username;
        @BindView(R.id.rt_username)
        public TextView usernameRt;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.icon)
        public ImageView imageView;
        @BindView(R.id.source)
        public TextView source;
    }

}
