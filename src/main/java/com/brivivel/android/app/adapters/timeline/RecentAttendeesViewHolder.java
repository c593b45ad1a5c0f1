/*
 * Shows a timeline card with a horizontal pager of recently joined attendees: one page per
 * attendee, then a final page with a cluster of avatars that opens the attendee list. The
 * constructor inflates the card, sets up the ViewPager and installs a scroll listener that scales,
 * shifts and elevates each page according to its distance from the centre. bindView passes the
 * RecentAttendeeItem to the inner RecentPagerAdapter and restores the page last selected, which is
 * kept in the owning adapter's custom store. The pager adapter pools attendee page holders for
 * reuse and keeps a single last-page holder. It tags each page view with its position, and the
 * scroll listener reads that tag.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.Pools;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.AttendeeFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.PagerContainer;

import java.util.List;

public class RecentAttendeesViewHolder
        extends TimelineViewHolder {

    /**
     * Smallest scale a page can shrink to. Pages 0.1 or more of a page away from the centre stay
     * at 0.9 and get zero elevation.
     */
    private static final float MIN_SCALE = 0.9f;
    /**
     * Key under which the selected page index is saved in the shared custom store. It includes the
     * runtime class's simple name, so a subclass writes under its own key.
     */
    private final String CUSTOM_STORE_KEY = "recent-" + getClass().getSimpleName();
    private RecentPagerAdapter mAdapter;
    /**
     * Elevation per unit of scale above MIN_SCALE. A centred page at scale 1 gets (1 - 0.9) * 80 =
     * 8, and shrunken pages get less.
     */
    private static final float ELEVATION_FACTOR = 80.0f;

    @BindDimen(R.dimen.timeline_header_avatar_size)
    int dRecentAvatarSize;

    @BindView(R.id.title)
    TextView mTitleTextView;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.pager_container)
    PagerContainer mPagerContainer;

    public RecentAttendeesViewHolder(final BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, createBaseView(LayoutInflater.from(parent.getContext()), parent));
        // Adds a 4 dp gap between pages. The offscreen limit of 2 keeps two pages on each side of
        // the current one attached, so those neighbours are present for the transform loop.
        mViewPager.setPageMargin(Utils.dipToPixels(parent.getContext(), 4));
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Saving the selection lets bindView return to the same page when this holder is
                // bound to the item again.
                adapter.getCustomStore().put(CUSTOM_STORE_KEY, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Swipe-to-refresh is disabled while the pager is being dragged or is settling,
                // and enabled again once it is idle.
                adapter.getSocialAdapterContainer().disableSwipeToRefresh(state != ViewPager.SCROLL_STATE_IDLE);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int scrollX = mViewPager.getScrollX();
                int childCount = mViewPager.getChildCount();
                int currentItem = mViewPager.getCurrentItem();
                for (int i = 0; i < childCount; i++) {
                    final View child = mViewPager.getChildAt(i);
                    final ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();

                    // Decor views are not pages and carry no position tag, so they are skipped.
                    if (lp.isDecor) continue;

                    // The tag is the position set in instantiateItem. Unboxing it throws if a page
                    // child has no tag.
                    int itemPosition = (int) child.getTag();
                    float transformed;
                    // At rest (offset 0) each page's value comes from the current item alone. The
                    // current page gets 0, later pages 1 and earlier pages -1, so only the current
                    // page is shown at full size.
                    if (positionOffset == 0) {
                        if (currentItem == itemPosition) {
                            transformed = 0;
                        } else if (currentItem < itemPosition) {
                            transformed = 1;
                        } else {
                            transformed = -1;
                        }
                    } else {
                        // While scrolling, the value is the page's left edge relative to the
                        // scroll position, measured in content widths. For example, width 1000,
                        // left 1500 and scrollX 1000 give 0.5.
                        final int width = mViewPager.getMeasuredWidth() -
                                mViewPager.getPaddingLeft() - mViewPager.getPaddingRight();
                        transformed = (float) (child.getLeft() - scrollX) / (float) width;
                    }
                    transformPage(child, transformed);
                }
            }
        });
        // The adapter starts with no item, so it reports zero pages until bindView supplies one.
        mAdapter = new RecentPagerAdapter();
        mViewPager.setAdapter(mAdapter);
    }

    private static View createBaseView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.adapter_item_recent, parent, false);
    }

    @Override
    public void bindView(TimeLineItem item, Context context) {
        final RecentAttendeeItem recentItem = (RecentAttendeeItem) item;
        mAdapter.setRecentItem(recentItem);
        // length counts attendees only, not the extra last page, and selects the plural form of
        // the title.
        int length = recentItem.getItems().size();
        Context tempContext = getBaseSocialContentAdapter().getContext();

        mTitleTextView.setText(tempContext.getResources().getQuantityString(R.plurals.d_people_joined, length, length));

        int position = 0;
        // A missing or non-Integer value leaves position at 0. A saved index at or beyond the
        // current page count also resets to 0: for example, 7 saved with 5 pages gives 0.
        Object raw = getBaseSocialContentAdapter().getCustomStore().get(CUSTOM_STORE_KEY);
        if (raw != null && raw instanceof Integer) {
            position = (Integer) raw;
            if (position >= mViewPager.getAdapter().getCount()) {
                position = 0;
            }
        }
        // false jumps straight to the page without a smooth-scroll animation.
        mViewPager.setCurrentItem(position, false);
    }

    private void handleMoreItemsClick() {
        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity()
                .switchContent(AttendeeFragment.newInstance());
    }

    private void bindPage(final PageViewHolder holder, Attendee icon,
                          AvatarUtils.AvatarHoldersHelper<View> avatarHelper) {
        // If an attendee has no badge or no badge attributes, the method returns early and the
        // page's views and click listener are left untouched.
        if (icon == null || icon.badge == null || icon.badge.attrs == null) return;
        final Context context = holder.itemView.getContext();
        BadgeAttributes attrs = icon.badge.attrs;
        Utils.setValueOrHide(attrs.name, holder.nameTextView);
        // Company and position visibility also depend on settings read from the owning adapter.
        // The cast requires that adapter to be a TimeLineAdapter.
        Utils.setValueOrHide(attrs.company, holder.companyTextView,
                ((TimeLineAdapter) getBaseSocialContentAdapter()).getHideProfileCompany());
        Utils.setValueOrHide(attrs.position, holder.positionTextView,
                ((TimeLineAdapter) getBaseSocialContentAdapter()).getHideProfilePosition());
        // The helper builds a drawable sized dRecentAvatarSize for this badge. It is passed with
        // the icon URL to loadAvatarOrDefault.
        BitmapDrawable avatarDrawable = avatarHelper.getAvatarDrawable(context,
                holder.itemView, holder.badgeIcon, icon.badge, dRecentAvatarSize);
        AvatarUtils.loadAvatarOrDefault(context, attrs.icon, holder.badgeIcon, avatarDrawable);

        //click listener
        holder.itemView.setOnClickListener(view -> openAttendeeProfile(icon, view));
    }

    final void openAttendeeProfile(Attendee icon, @SuppressWarnings("unused") View view) {
        // Opens the profile fragment for the attendee's id in the hosting activity, replacing the
        // current content.
        AttendeeProfileFragmentBuilder builder = new AttendeeProfileFragmentBuilder(icon.id);
        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity()
                .switchContent(builder.build());
    }

    private void bindLastPage(List<Attendee> allUsers, LastPageViewHolder holder,
                              AvatarUtils.AvatarHoldersHelper<View> avatarHelper) {
        final Context context = holder.itemView.getContext();
        // Visibility is set first by list index. Avatars are then assigned round-robin, with
        // attendee i going to icon i % 5. With 7 attendees, icons 0 and 1 get a second load, for
        // attendees 5 and 6.
        ButterKnife.apply(holder.iconsList, (view, index) -> setIconVisibility(allUsers, view, index));
        for (int i = 0; i < allUsers.size(); i++) {
            Attendee attendee = allUsers.get(i);
            ImageView iconView = holder.iconsList.get(i % holder.iconsList.size());
            BitmapDrawable avatarDrawable = avatarHelper.getAvatarDrawable(context,
                    iconView, iconView, attendee.badge, Utils.dipToPixels(context, 50));
            AvatarUtils.loadAvatarOrDefault(context,
                    attendee.getIconUrl(),
                    iconView,
                    avatarDrawable);
        }
        holder.itemView.setOnClickListener(view -> onLastPageClicked(view));
    }

    /**
     * Shows only the center icon for fewer than 3 attendees, including an empty list. It shows
     * center, left and right for 3 or 4 attendees, and all five for 5 or more. For example, 4
     * attendees make indexes 0 to 2 visible and hide 3 and 4.
     */
    static void setIconVisibility(List allUsers, ImageView view, int index) {
        if (allUsers.size() < 3) {
            view.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        } else if (allUsers.size() < 5) {
            view.setVisibility(index < 3 ? View.VISIBLE : View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    final void onLastPageClicked(@SuppressWarnings("unused") View view) {
        handleMoreItemsClick();
    }

    /**
     * Maps a page's offset (0 at centre, ±1 one page away) to a scale, an elevation and a
     * horizontal shift toward the centre. For example, position 0.05 on a 400x300 view gives scale
     * 0.95 and elevation 4. The margins are 10 horizontal and 7.5 vertical, so translationX = -10
     * + 7.5/4 = -8.125.
     */
    private static void transformPage(View view, float position) {
        int width = view.getWidth();
        int height = view.getHeight();

        // Scale falls linearly with distance and is clamped at MIN_SCALE once |position| reaches
        // 0.1.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

        ViewCompat.setElevation(view, (scaleFactor - MIN_SCALE) * ELEVATION_FACTOR);

        // Elevation is applied even before layout. Scale and translation wait until the view has a
        // size, because the margins are computed from it.
        if (height == 0 || width == 0) return;

        float vertMargin = height * (1 - scaleFactor) / 2;
        float horzMargin = width * (1 - scaleFactor) / 2;

        // Skips the work when neither the scale nor the translation has changed.
        if (scaleFactor == view.getScaleX() && view.getTranslationX()
                == (position < 0 ? horzMargin - vertMargin / 4 : -horzMargin + vertMargin / 4))
            return;

        // Pages left of centre (negative) move right and pages right of centre move left. Each
        // moves by the horizontal margin less a quarter of the vertical margin.
        if (position < 0) {
            view.setTranslationX(horzMargin - vertMargin / 4);
        } else {
            view.setTranslationX(-horzMargin + vertMargin / 4);
        }

        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);

    }

    /**
     * Inflates a fresh page container from layout_timeline_recent_page without attaching it to the
     * pager. The callers inflate the page content into it with attachToRoot true, so they get this
     * container back as the page view.
     */
    private static ViewGroup decoratePage(ViewGroup parent) {
        return (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_timeline_recent_page, parent, false);
    }

    /**
     * Keeps the page's root view and binds the subclass's annotated fields from it in the
     * constructor, so the view passed in must contain all of their ids.
     */
    static class ViewHolderBase {

        View itemView;

        public ViewHolderBase(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class PageViewHolder extends ViewHolderBase {

        @BindView(R.id.name_text_view)
        TextView nameTextView;
        @BindView(R.id.position_text_view)
        TextView positionTextView;
        @BindView(R.id.company_text_view)
        TextView companyTextView;
        @BindView(R.id.badge_icon)
        ImageView badgeIcon;

        public PageViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class LastPageViewHolder extends ViewHolderBase {
        /**
         * The id order fixes the list index: 0 center, 1 left, 2 right, 3 most-left, 4 most-right.
         */
        @BindViews({R.id.center_icon, R.id.left_icon, R.id.right_icon, R.id.most_left_icon,
                R.id.most_right_icon})
        List<ImageView> iconsList;

        public LastPageViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Supplies pages to the ViewPager. The page objects it hands out are ViewHolderBase instances,
     * not views, and isViewFromObject maps them back to their views.
     */
    protected class RecentPagerAdapter extends PagerAdapter {

        private RecentAttendeeItem recentItem;
        /**
         * Keeps up to 10 released attendee-page holders for reuse. Further releases are not
         * retained.
         */
        private Pools.Pool<PageViewHolder> pool = new Pools.SimplePool<>(10);
        /**
         * A single last-page holder, created on first use and reused for whichever position is
         * last.
         */
        private LastPageViewHolder mLastPageHolder;
        private final AvatarUtils.AvatarHoldersHelper<View> mLettersAvatarHelper = new AvatarUtils.AvatarHoldersHelper<>();


        @Override
        public int getItemPosition(Object object) {
            int index;
            if (recentItem.getItems() != null) {
                index = recentItem.getItems().indexOf(object);
            } else {
                //no items: the position is unknown
                return -2;
            }
            return index != -1 ? index : -2;
        }

        @Override
        public int getCount() {
            // The page count is the number of attendees plus one for the last page, and 0 when no
            // item is set. For example, 4 attendees give 5 pages, with the last page at position
            // 4.
            return recentItem != null ? recentItem.getItems().size() + 1 : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page objects are holders, so the view is matched against the holder's root view.
            return view.equals(((ViewHolderBase) object).itemView);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewHolderBase holder;
            // The last position always uses the single last-page holder and rebinds it with all
            // attendees. Every other position takes a pooled holder or inflates a new one.
            if (position == (getCount() - 1)) {
                if (mLastPageHolder == null) {
                    mLastPageHolder = createLastPage(container);
                }
                holder = mLastPageHolder;
                bindLastPage(recentItem.getAllAttendees(), mLastPageHolder, mLettersAvatarHelper);
            } else {
                holder = pool.acquire();
                if (holder == null) {
                    holder = createPage(container);
                }
                // position indexes the items list directly, because the last page comes after all
                // the attendees.
                Attendee attendee = recentItem.getItems().get(position);
                bindPage((PageViewHolder) holder, attendee, mLettersAvatarHelper);
            }
            container.addView(holder.itemView);
            // The scroll listener reads this tag as the page position.
            holder.itemView.setTag(position);
            return holder;
        }

        private PageViewHolder createPage(ViewGroup container) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View itemView = inflater.inflate(R.layout.layout_timeline_recent_badge,
                    decoratePage(container), true);
            return new PageViewHolder(itemView);
        }

        private LastPageViewHolder createLastPage(ViewGroup container) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View itemView = inflater.inflate(R.layout.layout_timeline_recent_badge_last,
                    decoratePage(container), true);
            return new LastPageViewHolder(itemView);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Attendee-page holders return to the pool once their view is removed. The last-page
            // holder is not pooled and stays in mLastPageHolder.
            container.removeView(((ViewHolderBase) object).itemView);
            if (object instanceof PageViewHolder) {
                pool.release((PageViewHolder) object);
            }
        }

        public void setRecentItem(RecentAttendeeItem items) {
            recentItem = items;
            // Makes the pager check getCount and getItemPosition again for the pages it already
            // holds.
            notifyDataSetChanged();
        }
    }
}
