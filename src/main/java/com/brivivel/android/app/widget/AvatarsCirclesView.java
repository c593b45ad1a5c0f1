/*
 * Shows a horizontal row of overlapping round avatars, one per badge, limited to as many as fit
 * the laid-out width. init registers a layout-change listener built from this view.
 * onLayoutChanged, which takes a layout callback's arguments, computes the fitting count and calls
 * populate. setAvatarsBadges copies new data, clears isPopulated and repopulates. populate builds
 * the children at most once per data set and only after the view has a measured width; when not
 * every badge fits, the last circle becomes a "+N" counter.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AvatarsCirclesView extends LinearLayout {

    private List<Badge> avatarsBadges = Collections.emptyList();
    /**
     * Set after a build and cleared only by setAvatarsBadges, so later layout passes never rebuild
     * the row, even if the fitting count changes.
     */
    private boolean isPopulated;

    private int mAvatarSize;
    private int mAvatarOverlap;
    private int mEffectiveCount;

    public AvatarsCirclesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AvatarsCirclesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The defaults of 40dp size and 15dp overlap, converted to pixels, apply only when the
        // attributes read below are absent.
        mAvatarSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, displayMetrics);
        mAvatarOverlap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AvatarsCirclesView, 0, 0);
        try {
            mAvatarSize = a.getDimensionPixelSize(R.styleable.AvatarsCirclesView_acv_avatarSize, mAvatarSize);
            mAvatarOverlap = a.getDimensionPixelSize(R.styleable.AvatarsCirclesView_acv_avatarOverlap, mAvatarOverlap);

        } finally {
            a.recycle();
        }

        addOnLayoutChangeListener(AvatarsLayoutChangeListener.create(this));
    }

    // Recalculates how many avatars fit into the laid out width
    final void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Example: a 400 px inner width with 40 px avatars and 15 px overlap gives (400 - 40) / 25
        // - 1 = 13 slots. Integer division truncates, and a narrow view can yield zero or a
        // negative count.
        mEffectiveCount = (getWidth() - getPaddingLeft() - getPaddingRight() - mAvatarSize) / (mAvatarSize - mAvatarOverlap) - 1;
        populate();
    }

    public void setAvatarsBadges(List<Badge> badges) {
        avatarsBadges = new ArrayList<>(badges);
        isPopulated = false;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        populate();
        invalidate();
        requestLayout();
    }

    private synchronized void populate() {
        // Until the view is measured there is no width to size against, so the build is left to a
        // later call.
        if (getMeasuredWidth() == 0 || isPopulated) {
            return;
        }
        removeAllViews();

        LinearLayout.LayoutParams commonParams = new LinearLayout.LayoutParams(mAvatarSize, mAvatarSize);

        // Each later circle gets a negative left margin of mAvatarOverlap, which pulls it over the
        // one before it; the first circle has no negative margin.
        commonParams.setMargins(-mAvatarOverlap, 0, getResources().getDimensionPixelSize(R.dimen.extra_small_margin), 0);
        LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(mAvatarSize, mAvatarSize);

        firstParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.extra_small_margin), 0);

        int limit = mEffectiveCount;
        boolean noMore = false;
        // When every badge fits, all are shown with no counter; otherwise exactly mEffectiveCount
        // slots are used, the last one as the counter. A zero or negative count adds no views but
        // still marks the row as populated.
        if (mEffectiveCount >= avatarsBadges.size()) {
            limit = avatarsBadges.size();
            noMore = true;
        }
        for (int i = 0; i < limit; i++) {
            Badge badge = avatarsBadges.get(i);
            RoundedImageView avatarView = new RoundedImageView(getContext());

            avatarView.setBackgroundResource(R.drawable.timeline_badge_icon_white_circle_bg);
            avatarView.setBorderWidth((float) Utils.dipToPixels(getContext(), 1));
            avatarView.setBorderColor(getResources().getColor(R.color.avatar_border));

            avatarView.setOval(true);

            addView(avatarView, i == 0 ? firstParams : commonParams);

            String uri = null;
            LettersAvatar avatar;
            // Example: 20 badges and 13 slots show badges 0 to 11, then "+8" in place of badge 12
            // and the seven after it.
            if (!noMore && i == limit - 1) {
                // The last circle shows how many badges did not fit
                int moreAmount = avatarsBadges.size() - limit + 1;
                String title = "+" + moreAmount;
                avatar = new LettersAvatar(getContext(), 0xff78b10e, title);
                avatar.setBackgroundSize(mAvatarSize);
                // Titles of four or more characters, such as "+100", get smaller text at 0.3 of
                // the avatar size instead of 0.4, so 12 px rather than 16 px for 40 px avatars.
                avatar.setTextSize(mAvatarSize * (title.length() >= 4 ? 0.3f : 0.4f));
            } else {
                // The counter branch leaves uri null and passes only its letters avatar to
                // loadAvatarOrDefault.
                uri = badge.attrs.icon;
                avatar = AvatarUtils.getDefaultAvatarForBadge(getContext(), badge);
                avatar.setSize(mAvatarSize);
            }

            AvatarUtils.loadAvatarOrDefault(getContext(), uri, avatarView, avatar);

        }
        isPopulated = true;
    }
}
