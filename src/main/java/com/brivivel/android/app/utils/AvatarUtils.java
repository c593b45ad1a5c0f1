package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.widget.LettersAvatar;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import rx.functions.Func1;

/**
 * Avatars of attendees (badges) and speakers: the photo when there is one, else a letters avatar,
 * the initials of the name on a circle whose color is picked by the name, so a person always gets
 * the same color.
 */
public class AvatarUtils {

    /**
     * Circle colors of letters avatars.
     */
    private static final int[] LETTERS_COLORS = {
            0xff78b10e, 0xff1e88e5, 0xffe53935, 0xff8e24aa, 0xfffb8c00,
            0xff00897b, 0xff6d4c41, 0xff3949ab, 0xffd81b60, 0xff546e7a
    };

    /**
     * The name a speaker's letters avatar is made of.
     */
    static final Func1<Speaker, String> SPEAKER_TITLE = SpeakerAvatarFunc.instance();

    /**
     * The name a badge's letters avatar is made of.
     */
    static final Func1<Badge, String> BADGE_TITLE = BadgeAvatarFunc.instance();

    static String speakerTitle(Speaker speaker) {
        return joinName(speaker.firstName, speaker.lastName);
    }

    /**
     * The badge's display name, else its first and last name.
     */
    static String badgeTitle(Badge badge) {
        // An empty display name counts as none. In that case the first and last name are used,
        // with "" as the default, so the initials and color always get a string.
        String name = (String) Utils.nullSafe(BadgeAvatarCallable.create(badge));
        return !TextUtils.isEmpty(name) ? name : Utils.nullSafe(BadgeAvatarFallbackCallable.create(badge), "");
    }

    static String badgeName(Badge badge) {
        return badge.attrs.name;
    }

    static String badgeFullName(Badge badge) {
        return joinName(badge.attrs.firstName, badge.attrs.lastName);
    }

    /**
     * Trims each part and puts a space only between two non-empty parts: (" Ann ", null) gives
     * "Ann".
     */
    private static String joinName(String first, String last) {
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(first)) {
            name.append(first.trim());
        }
        if (!TextUtils.isEmpty(last)) {
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(last.trim());
        }
        return name.toString();
    }

    /**
     * Up to two initials of a name, upper-case: "Ann Lee" gives "AL", "Ann" gives "A".
     */
    static String initials(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            // Splitting the trimmed name on whitespace runs gives a blank name one empty word,
            // which is skipped, giving "". appendCodePoint keeps a first letter made of a
            // surrogate pair whole.
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.appendCodePoint(word.codePointAt(0));
                }
            }
        }
        return initials.toString().toUpperCase();
    }

    static int colorFor(String name) {
        // String.hashCode is the same in every run, so a name keeps its color. Masking the sign
        // bit keeps the index non-negative, including for Integer.MIN_VALUE, where Math.abs stays
        // negative. A null name gets the first color.
        int hash = name == null ? 0 : name.hashCode();
        return LETTERS_COLORS[(hash & 0x7fffffff) % LETTERS_COLORS.length];
    }

    static LettersAvatar lettersAvatar(Context context, String name) {
        return new LettersAvatar(context, colorFor(name), initials(name));
    }

    public static LettersAvatar getDefaultAvatarForBadge(Context context, Badge badge) {
        return lettersAvatar(context, BADGE_TITLE.call(badge));
    }

    public static LettersAvatar getDefaultAvatarForSpeaker(Context context, Speaker speaker) {
        return lettersAvatar(context, SPEAKER_TITLE.call(speaker));
    }

    /**
     * Shows the letters avatar, sized, in the view.
     */
    public static void setupLettersAvatar(ImageView imageView, LettersAvatar avatar, int size) {
        avatar.setSize(size);
        imageView.setImageDrawable(avatar);
    }

    /**
     * Loads the photo into the view, showing the default while it loads, when it fails, or
     * instead of it when there is no URL.
     */
    public static void loadAvatarOrDefault(Context context, String url, ImageView imageView, Drawable defaultAvatar) {
        if (TextUtils.isEmpty(url)) {
            // Cancels the view's pending load, so a photo from an earlier request on a recycled
            // view can't replace the default once it arrives.
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageDrawable(defaultAvatar);
            return;
        }
        // Picasso's error() rejects a null drawable, so a null default is loaded without
        // placeholder or error.
        if (defaultAvatar == null) {
            Picasso.with(context).load(url).into(imageView);
        } else {
            Picasso.with(context).load(url).placeholder(defaultAvatar).error(defaultAvatar).into(imageView);
        }
    }

    public static void loadAvatarForBadge(Context context, Badge badge, ImageView imageView, int size) {
        LettersAvatar avatar = getDefaultAvatarForBadge(context, badge);
        // The size is set before the load starts, so the placeholder already draws at that size.
        avatar.setSize(size);
        loadAvatarOrDefault(context, Utils.nullSafe(() -> badge.attrs.icon), imageView, avatar);
    }

    public static void loadAvatarForAttendee(Context context, Attendee attendee, ImageView imageView, int size) {
        loadAvatarForBadge(context, attendee.badge, imageView, size);
    }

    public static void loadAvatarForSpeaker(Context context, Speaker speaker, ImageView imageView, int size) {
        LettersAvatar avatar = getDefaultAvatarForSpeaker(context, speaker);
        avatar.setSize(size);
        loadAvatarOrDefault(context, speaker.getIconUrl(), imageView, avatar);
    }

    /**
     * Letters avatars drawn into bitmaps for the rows of a list, kept per row and image view so
     * that a recycled row showing the same person at the same size reuses its bitmap.
     */
    public static class AvatarHoldersHelper<H> {

        /**
         * Weak keys let the bitmaps go once a holder is no longer referenced. The inner map keeps
         * its image views while the holder is alive.
         */
        private final Map<H, Map<ImageView, Entry>> mEntries = new WeakHashMap<>();

        public BitmapDrawable getAvatarDrawable(Context context, H holder, ImageView imageView, Badge badge, int size) {
            return getAvatarDrawable(context, holder, imageView, BADGE_TITLE.call(badge), size);
        }

        public BitmapDrawable getAvatarDrawable(Context context, H holder, ImageView imageView, Speaker speaker, int size) {
            return getAvatarDrawable(context, holder, imageView, SPEAKER_TITLE.call(speaker), size);
        }

        private BitmapDrawable getAvatarDrawable(Context context, H holder, ImageView imageView, String name, int size) {
            Map<ImageView, Entry> views = mEntries.get(holder);
            if (views == null) {
                views = new HashMap<>();
                mEntries.put(holder, views);
            }
            Entry entry = views.get(imageView);
            // Reused only when both name and size match; any change draws a new bitmap and
            // replaces this view's entry.
            if (entry != null && entry.size == size && TextUtils.equals(entry.name, name)) {
                return entry.drawable;
            }
            LettersAvatar avatar = lettersAvatar(context, name);
            avatar.setSize(size);
            // createBitmap rejects a side below 1, so the bitmap is at least 1x1 even for a size
            // of 0.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, size), Math.max(1, size), Bitmap.Config.ARGB_8888);
            avatar.setBounds(0, 0, size, size);
            avatar.draw(new Canvas(bitmap));
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            views.put(imageView, new Entry(name, size, drawable));
            return drawable;
        }

        private static final class Entry {
            final String name;
            final int size;
            final BitmapDrawable drawable;

            Entry(String name, int size, BitmapDrawable drawable) {
                this.name = name;
                this.size = size;
                this.drawable = drawable;
            }
        }
    }
}
