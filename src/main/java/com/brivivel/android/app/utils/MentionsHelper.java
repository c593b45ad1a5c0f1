package com.brivivel.android.app.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.Mention;

import java.util.List;
import java.util.Locale;

/**
 * Mentions of attendees in posts. While writing, a mention is the attendee's name carrying an
 * AttendeeSpan with the attendee id; when shown, the post's Mention attachments (id, text start,
 * text length) mark the mentioned names as links to the attendees' profiles.
 */
public class MentionsHelper {

    private final int mentionColor;

    public MentionsHelper(Context context) {
        // Resolved once, so every mention made by this helper has the same color.
        mentionColor = ContextCompat.getColor(context, R.color.brivivel_blue3);
    }

    /**
     * The attendee's name as a mention to insert into the edited text.
     */
    public CharSequence mentionForAttendee(String attendeeId, String name) {
        SpannableString mention = new SpannableString(name);
        // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the name out of the span, so
        // the mention covers exactly the inserted name.
        mention.setSpan(new AttendeeSpan(attendeeId, mentionColor), 0, mention.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mention;
    }

    /**
     * Whether the attendee's name, or a word of it, starts with the typed text (case-insensitive,
     * a leading '@' ignored). Empty text matches everyone.
     */
    public boolean nameMatches(Attendee attendee, String typed) {
        // Null counts as empty, which matches everyone.
        String query = typed == null ? "" : typed.trim();
        if (query.startsWith("@")) {
            query = query.substring(1);
        }
        if (query.isEmpty()) {
            return true;
        }
        String name = attendee.getSafeName();
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        String lowerName = name.toLowerCase(Locale.getDefault());
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        // The whole-name check lets a query with a space match, e.g. "ann sm" matches "Ann Smith",
        // which no single word does.
        if (lowerName.startsWith(lowerQuery)) {
            return true;
        }
        // Each word is tried on its own, so "smi" matches "Ann Smith" through its second word.
        for (String word : lowerName.split("\\s+")) {
            if (word.startsWith(lowerQuery)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text with each mention attachment made a link opening the attendee's profile. Mentions
     * that fall outside the text are skipped; null text gives "".
     */
    public static CharSequence markMentions(String text, List<Attachment> attachments, final BaseAppActivity activity) {
        if (text == null) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (attachments == null) {
            return builder;
        }
        for (Attachment attachment : attachments) {
            if (!(attachment instanceof Mention)) {
                continue;
            }
            final Mention mention = (Mention) attachment;
            int start = mention.textStart;
            int end = mention.textStart + mention.textLength;
            // An out-of-range span would make setSpan throw; e.g. start 5 and length 4 on an
            // 8-character text ends at 9, so that mention is skipped.
            if (start < 0 || mention.textLength <= 0 || end > builder.length()) {
                continue;
            }
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    activity.switchContent(new AttendeeProfileFragmentBuilder(mention.id).build());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Mentions are shown bold without an underline; fake bold needs no bold
                    // typeface.
                    ds.setUnderlineText(false);
                    ds.setFakeBoldText(true);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Marks a mentioned name in edited text with the attendee it stands for.
     */
    public static class AttendeeSpan extends ForegroundColorSpan {

        private final String attendeeId;

        public AttendeeSpan(String attendeeId, int color) {
            super(color);
            this.attendeeId = attendeeId;
        }

        public String getAttendeeId() {
            return attendeeId;
        }
    }
}
