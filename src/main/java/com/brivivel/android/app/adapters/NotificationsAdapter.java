/*
 * Shows notifications grouped under sticky headers, one header per event. swap records event ids
 * in first-seen order, drops each notification at or before the version stored when its event was
 * last cleared, and hands the rest to the base adapter. bindView draws a row either as a like,
 * reply or mention story with the actor's name and avatar, or as an announcement with a fixed
 * alert icon. getHeaderId and getHeaderView map rows to their event and show its card or, without
 * one, the app's name and icon. The header's clear button stores a clear and reruns swap.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class NotificationsAdapter
    extends ImmutableListCustomViewAdapter<Notification, NotificationsAdapter.NotificationViewHolder>
    implements StickyListHeadersAdapter {

    private final AvatarUtils.AvatarHoldersHelper<NotificationViewHolder> mLettersAvatarHelper;
    /**
     * mAppIcon and mAppName stand in for the event card in headers whose event has no entry in
     * mEventCardMap.
     */
    private final Drawable mAppIcon;
    private final String mAppName;
    private final int secondaryColor;
    private Map<String, EventCard> mEventCardMap;

    /**
     * Holds event ids in the order they first appear in the last list passed to swap. A header id
     * is an index into this list.
     */
    private List<String> events = new ArrayList<>();

    private final BriefcaseHelper mBriefcaseHelper;

    public NotificationsAdapter(Context context, AppMetadataHelper appMetadataHelper,
                                BriefcaseHelper briefcaseHelper) {
        super(context, R.layout.adapter_item_notification, NotificationViewHolder.class);
        mAppName = appMetadataHelper.getApplicationName();
        mAppIcon = appMetadataHelper.getApplicationIconDrawable();
        mBriefcaseHelper = briefcaseHelper;
        secondaryColor = context.getResources().getColor(R.color.default_text_sub_title_color);
        mLettersAvatarHelper = new AvatarUtils.AvatarHoldersHelper<>();
    }

    public void swap(List<Notification> notifications, Map<String, EventCard> eventCardMap) {
        mEventCardMap = eventCardMap;
        Set<String> eventSet = new HashSet<>();
        events = new ArrayList<>();
        List<Notification> items = new ArrayList<>();
        // The keys are briefcase ids with the "nc:clear" prefix and one more character removed, so
        // "nc:clear:E1" gives event E1.
        Map<String, String> clearVersions = new HashMap<>();

        // event id -> id of the last notification cleared for that event
        mBriefcaseHelper.forEach(
            NotificationClearBriefcase.class,
            (NotificationClearBriefcase briefcase) -> clearVersions.put(
                briefcase.id.substring("nc:clear".length() + 1), briefcase.attrs.version)
        );

        // Each event is added once, in first-seen order, even when all of its notifications are
        // filtered out below.
        for (Notification n : notifications) {
            if (!eventSet.contains(n.getEvent())) {
                eventSet.add(n.getEvent());
                events.add(n.getEvent());
            }

            final String clearVersion = clearVersions.get(n.getEvent());
            // Ids are compared as strings, and a notification stays only if its id sorts after the
            // stored version. With version "0005", id "0007" is kept, while "0005" and "0003" are
            // dropped. Events that were never cleared keep every notification.
            if (clearVersion == null || clearVersion.compareTo(n.getId()) < 0) {
                items.add(n);
            }
        }
        // Only the filtered list reaches the base adapter, while events still reflects the
        // unfiltered input.
        super.swap(items);
    }

    @Override
    protected void bindView(final NotificationViewHolder holder, final Notification item, final int position,
                            final View convertView, final ViewGroup parent) {

        final Context context = getContext();

        // Like and reply stories get their own icon and text, and any other story is treated as a
        // mention. isPost picks the post or the photo wording.
        if (item instanceof AbstractStory) {
            final AbstractStory story = (AbstractStory) item;
            final Badge badge = story.entry.actor.badge;
            final boolean isPost = story.entry.target instanceof TimeLinePostContentEntry;

            final int smallIcon;
            final int smallIconBg;
            final String text;

            if (story instanceof LikeStory) {
                smallIcon = R.drawable.ic_notification_like;
                smallIconBg = R.drawable.notification_like_circle;
                text = context.getString(isPost ? R.string.s_liked_your_post : R.string.s_liked_your_photo);
            } else if (story instanceof ReplyStory) {
                smallIcon = R.drawable.ic_notification_comment;
                smallIconBg = R.drawable.notification_circle;
                text = context.getString(isPost ? R.string.s_commented_your_post : R.string.s_commented_your_photo);
            } else {
                smallIcon = R.drawable.ic_notification_mention;
                smallIconBg = R.drawable.notification_circle;
                text = context.getString(isPost ? R.string.s_mentioned_you_in_post : R.string.s_mentioned_you_in_photo);
            }

            // The whole localized sentence takes the secondary colour. Its %s is then replaced by
            // the actor's name, which carries its own colour and a medium typeface.
            // TextUtils.replace keeps the spans of both pieces, and a string without %s shows no
            // name.
            SpannableStringBuilder template = new SpannableStringBuilder(text);
            template.setSpan(new ForegroundColorSpan(secondaryColor), 0, template.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder(badge.attrs.name);
            builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.profile_text_dark)),
                0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new TypefaceSpan("sans-serif-medium"), 0, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            CharSequence result = TextUtils.replace(template, new String[] {"%s"}, new CharSequence[] {builder});

            holder.text.setText(result);
            // Clears the tint that the announcement branch sets, since this recycled row may have
            // shown an announcement before.
            holder.mainIcon.clearColorFilter();
            BitmapDrawable placeholder = mLettersAvatarHelper.getAvatarDrawable(context, holder, holder.mainIcon,
                badge, holder.dAvatarSize);

            // The icon lookup goes through Utils.nullSafe with null as the fallback, and the
            // letter avatar built above serves as the placeholder.
            AvatarUtils.loadAvatarOrDefault(context,
                Utils.nullSafe(() -> getBadgeIcon(badge), null), holder.mainIcon, placeholder);

            holder.smallIcon.setImageResource(smallIcon);
            holder.smallIcon.setBackgroundResource(smallIconBg);
            holder.smallIcon.setVisibility(View.VISIBLE);
        } else if (item instanceof Announcement) {
            final Announcement announcement = (Announcement) item;
            holder.text.setText(announcement.entry.text);

            holder.smallIcon.setVisibility(View.GONE);
            // The announcement row uses a fixed alert icon with a colour filter; the story
            // branch clears that filter when a recycled row is reused.
            com.squareup.picasso.Picasso.with(context).cancelRequest(holder.mainIcon);
            holder.mainIcon.setImageResource(R.drawable.ic_alert);
            holder.mainIcon.setColorFilter(context.getResources().getColor(R.color.appearance_black));
        }

        holder.time.setText(Utils.getRelativeTimeSpanString(item.getTimeStamp().getTime(), getContext()));
    }

    static String getBadgeIcon(Badge badge) {
        return badge.attrs.icon;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // A recycled header carries its holder in its tag. A new header is inflated, tagged and
        // bound once here.
        if (convertView != null) {
            holder = (HeaderViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.event_notification_header, parent, false);
            holder = new HeaderViewHolder();
            convertView.setTag(holder);
            ButterKnife.bind(holder, convertView);
        }

        final Notification item = getItem(position);
        final EventCard card = mEventCardMap.get(item.getEvent());

        // With a card, Picasso loads the card's crop URL into the icon, with an empty URL turned
        // into null, and shows the event placeholder while loading or on error. Without a card,
        // the app icon and app name are shown.
        if (card != null) {
            com.squareup.picasso.Picasso.with(getContext())
              .load((String) Utils.nullSafe(() -> getCardIconUrl(card)))
              .placeholder(R.drawable.placeholder_event_header)
              .error(R.drawable.placeholder_event_header)
              .fit()
              .into(holder.icon);
        } else {
            holder.icon.setImageDrawable(mAppIcon);
        }
        holder.name.setText(card != null ? card.name : mAppName);

        timber.log.Timber.d("getHeaderView");

        // The listener captures this header's notification, so the clear acts on that row's event.
        holder.clearButton.setOnClickListener(view -> clearEventNotification(item, view));
        return convertView;
    }

    /**
     * Turns an empty crop URL into null via Utils.nullIfEmptyString; it is called inside
     * Utils.nullSafe in getHeaderView.
     */
    static String getCardIconUrl(final EventCard card) {
        return Utils.nullIfEmptyString(card.icon.origin.cropUrl);
    }

    public static class HeaderViewHolder {
        @BindView(R.id.icon) ImageView icon;
        @BindView(R.id.event_name) TextView name;
        @BindView(R.id.clear) TextView clearButton;
    }

    /**
     * Takes the first notification of the event in the current list and lets mBriefcaseHelper
     * store the clear. It then reruns swap on that list with the same card map. swap re-reads the
     * stored versions, so what clearNotification stored decides which of that event's rows remain,
     * and the header goes away once none are left.
     */
    final void clearEventNotification(final Notification notification, final View view) {
        String event =  notification.getEvent();

        Notification item = null;
        for (Notification nf : getItems()) {
            if (TextUtils.equals(event, nf.getEvent())) {
                item = nf;
                break;
            }
        }
        if (item != null) {
            mBriefcaseHelper.clearNotification(item);
            swap(getItems(), mEventCardMap);
        } else {
            // Reached only when no row in the current list shares the event, in which case nothing
            // is stored.
            timber.log.Timber.w("Something wrong, we can not find notification for event %s", event);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Rows of the same event share an id equal to that event's first-seen index. Example:
        // events [A, B] give every row of B the id 1.
        return events.indexOf(getItem(position).getEvent());
    }

    public static class NotificationViewHolder {
        @BindView(R.id.main_icon) ImageView mainIcon;
        @BindView(R.id.small_icon) ImageView smallIcon;
        @BindView(R.id.text) TextView text;
        @BindView(R.id.time_text_view) TextView time;
        @BindDimen(R.dimen.left_menu_avatar_size) int dAvatarSize;
    }
}
