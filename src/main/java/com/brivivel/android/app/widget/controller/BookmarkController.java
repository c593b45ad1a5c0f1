/*
 * Tracks followed items in a map keyed by item id, filled from BriefcaseHelper with non-hidden
 * FollowBriefcase records. A click toggles an item: the map changes at once and a FollowBriefcase
 * carrying the new state is saved locally.
 */
package com.brivivel.android.app.widget.controller;

import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.HashMap;
import java.util.Map;

public class BookmarkController {

    private final String mBriefcaseEventId;
    private final BriefcaseHelper mBriefcaseHelper;
    private Map<String, FollowBriefcase> mFollowBriefcases = new HashMap<>();

    public BookmarkController(BriefcaseHelper briefcaseHelper, @BriefcaseEventId String briefcaseEventId) {
        mBriefcaseHelper = briefcaseHelper;
        mBriefcaseEventId = briefcaseEventId;
        updateBookmarks();
    }

    public void updateBookmarks() {
        // The map is cleared first so that records removed or hidden since the last load drop out.
        mFollowBriefcases.clear();
        mBriefcaseHelper.forEach(FollowBriefcase.class, item -> {
            if (!item.isBriefcaseHidden()) {
                mFollowBriefcases.put(item.getItemId(), item);
            }
        });
    }

    public boolean onBookmarkClicked(Bookmarkable item) {
        // toggle follow state
        FollowBriefcase isFollowing = mFollowBriefcases.get(item.getId());
        // The last argument is true exactly when the item was not in the map, so the saved record
        // matches the map change made below.
        FollowBriefcase go = new FollowBriefcase(mBriefcaseEventId, item.getId(), item.getBookmarkType(), isFollowing == null);
        if (isFollowing != null) {
            mFollowBriefcases.remove(item.getId());
        } else {
            mFollowBriefcases.put(item.getId(), go);
        }
        mBriefcaseHelper.saveLocal(go);
        // Returns true when the item is now in the map and false when it was just removed.
        return !(isFollowing != null);
    }

    public boolean isBookmared(Bookmarkable item) {
        return isBookmared(item.getId());
    }

    public boolean isBookmared(String itemId) {
        FollowBriefcase isFollowing = mFollowBriefcases.get(itemId);
        return isFollowing != null;
    }

    public void bindBookmarkButton(final Bookmarkable bookmarkable, final ImageView view, final rx.functions.Action0 toggleListener) {
        // The icon reflects the state at bind time only; clicks toggle the state and call
        // toggleListener when it is non-null, but leave the icon as it is.
        view.setImageResource(isBookmared(bookmarkable) ? R.drawable.ic_star_active : R.drawable.ic_star_empty);
        view.setOnClickListener(v -> {
            onBookmarkClicked(bookmarkable);
            if (null != toggleListener) {
                toggleListener.call();
            }
        });
    }
}
