/*
 * Binds attendee rows for a sectioned guide list: each row shows an avatar, a name, a position and
 * company line that hub settings can hide, a bookmark button and, when the leaderboard is on,
 * points, a rating bar and a place badge. setItems copies the list and sorts it by the current
 * AttendeeSorting; for name, company and last-name orders it interleaves upper-cased
 * first-character header strings before handing the mixed list to the base class, while rating and
 * unsorted orders pass attendees alone. setAttendiesRating turns a Score list into places where
 * equal scores share a place, and it and showLeaderboard rebuild rows through that same setItems
 * path.
 */
package com.brivivel.android.app.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.attendee.AttendeeRatingHolder;
import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.adapters.guide.BaseGuideSectionedAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.Score;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.RatingBarView;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Func1;

public class AttendeeAdapter extends BaseGuideSectionedAdapter<Attendee>
    implements SectionTitleProvider {

    /**
     * Rows whose place is above this value get no place badge, even while the leaderboard is
     * shown.
     */
    private static final int LAST_RATING_PLACE_TO_SHOW = 10;

    /**
     * Builds the letter avatar drawables handed to the avatar loader as the default image.
     */
    private final AvatarUtils.AvatarHoldersHelper<AttendeeViewHolder> mLettersAvatarHelper;

    /**
     * Set by the inject call in the constructor, which must run before the subscription that reads
     * this field.
     */
    @Inject protected HubSettingsReactiveDataset hubSettingsDataset;

    public static class AttendeeViewHolder extends BaseGuideViewHolder {

        @BindView(R.id.photo_image_view) ImageView photo;

        @BindView(R.id.name) TextView name;

        @BindView(R.id.position_and_company) TextView positionAndCompany;

        @BindView(R.id.bookmark_btn) ImageView bookmarksButton;

        @BindView(R.id.place_layout) View placeLayout;

        @BindView(R.id.rating_position_icon) ImageView ratingPositionIcon;

        @BindView(R.id.place) TextView place;

        @BindView(R.id.rating_layout) View ratingLayout;

        @BindView(R.id.points) TextView points;

        @BindView(R.id.rating_bar) RatingBarView ratingBar;

        /**
         * Pixel size handed to the letter-avatar helper when it draws the fallback avatar.
         */
        @BindDimen(R.dimen.margin_large) int dSize;

        public AttendeeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keyed by attendee id; replaced by setAttendiesRating and read both when binding rows and by
     * RatingComparator.
     */
    private Map<String, AttendeeRatingHolder> attendeesRating = new HashMap<>();
    /**
     * Copy of the last list given to setItems, without section headers; re-sorting and refreshes
     * start from it.
     */
    private List<Attendee> attendees = new ArrayList<>();
    private AttendeeSorting attendeeSorting = AttendeeSorting.NONE;
    /**
     * Switches the rating and place views of every row on or off.
     */
    private boolean showLeaderboard;
    
    /**
     * Both flags come from hub settings updates; when each applicable field is hidden or empty,
     * the second line disappears and the name is centred vertically.
     */
    private boolean hideProfileCompany;
    private boolean hideProfilePosition;

    @Override
    protected BaseGuideViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return createItemViewHolder(parent);
    }

    public AttendeeAdapter(BaseAppActivity activity,
                           BookmarkController bookmarkProvider) {
        super(activity, bookmarkProvider);
        // Injection must come before the subscribe call below, since hubSettingsDataset is null
        // until inject runs.
        activity.getAppStageComponent().inject(this);
        mLettersAvatarHelper = new AvatarUtils.AvatarHoldersHelper<>();

        // Later updates only change the hide flags; rows already on screen keep their text until
        // they are bound again.
        hubSettingsDataset.getUpdates()
            .subscribe(this::onHubSettingsUpdated);
    }

    final void onHubSettingsUpdated(HubSettings settings) {
        this.hideProfileCompany = settings.hideProfileCompany;
        this.hideProfilePosition = settings.hideProfilePosition;
    }

    public AttendeeAdapter(BaseAppActivity activity,
                           BookmarkController bookmarkProvider,
                           List<Attendee> items) {
        this(activity, bookmarkProvider);
        // Items are applied after the delegating constructor, so injection and the settings
        // subscription are already in place.
        setItems(items);
    }

    protected AttendeeViewHolder createItemViewHolder(ViewGroup parent) {
        return new AttendeeViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_attendee, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(final BaseGuideViewHolder _holder,
                                        final int position) {
        // Header rows and any other holder type are left untouched.
        if (!(_holder instanceof AttendeeViewHolder)) {
            return;
        }

        AttendeeViewHolder holder = ((AttendeeViewHolder) _holder);

        Attendee attendee = getItem(position);
        BadgeAttributes attrs = attendee.badge.attrs;

        // The letter avatar is built first so it can serve as the fallback passed to the avatar
        // loader.
        final BitmapDrawable letterAvatar = mLettersAvatarHelper.getAvatarDrawable(context, holder, holder.photo, attendee.badge, holder.dSize);
        AvatarUtils.loadAvatarOrDefault(context, attrs.icon, holder.photo,
                letterAvatar);

        Utils.setValueOrHide(attrs.name, holder.name);
        
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.name.getLayoutParams();
        
        // The second line is shown when company or position is non-empty and not hidden: both
        // together use the formatted position-at-company text, otherwise the single remaining
        // value is shown as is.
        if ((!TextUtils.isEmpty(attrs.company) && !hideProfileCompany) ||
            (!TextUtils.isEmpty(attrs.position) && !hideProfilePosition)) {
            if(!TextUtils.isEmpty(attrs.company) && !hideProfileCompany) {
                if(!TextUtils.isEmpty(attrs.position) && !hideProfilePosition) {
                    holder.positionAndCompany.setText(Utils.fixSpanColor(Utils.getText(context,
                            R.string.position_at_company, attrs.position, attrs.company)));
                } else {
                    holder.positionAndCompany.setText(attrs.company);
                }
            } else {
                holder.positionAndCompany.setText(attrs.position);
            }
            // Passing 0 removes the centring rule, so the name sits above the second line instead
            // of in the middle of the row.
            params.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            holder.positionAndCompany.setVisibility(View.VISIBLE);
        } else {
            holder.positionAndCompany.setVisibility(View.GONE);
            // With no second line, the name is centred vertically in the row.
            params.addRule(RelativeLayout.CENTER_VERTICAL);
        }

        // Setting the params again makes the view lay out with the changed rule.
        holder.name.setLayoutParams(params);

        if (showBookmarkIcon) {
            // The callback refreshes only this row through notifyItemChangedAt, using the position
            // captured at bind time.
            bookmarkController.bindBookmarkButton(attendee, holder.bookmarksButton, () -> notifyItemChangedAt(position));
        } else {
            holder.bookmarksButton.setVisibility(View.GONE);
        }

        if(showLeaderboard) {
            AttendeeRatingHolder holderRating = attendeesRating.get(attendee.id);
            // Attendees with no entry in the rating map still show the rating views, using a
            // holder made by generateFakeAttendeeRatingHolder.
            if (holderRating == null) {
                holderRating = AttendeeRatingHolder.generateFakeAttendeeRatingHolder();
            }
            
            holder.ratingLayout.setVisibility(View.VISIBLE);
            
            holder.points.setText(getRatingText(holderRating));
            setupRatingBar(holder.ratingBar, holderRating);

            // The badge needs both a place no higher than LAST_RATING_PLACE_TO_SHOW and a rating
            // map with at least position + 1 entries; otherwise the place layout is hidden.
            if(attendeesRating.size() >= position + 1 && holderRating.getPlace() <= LAST_RATING_PLACE_TO_SHOW) {
                holder.placeLayout.setVisibility(View.VISIBLE);
                holder.ratingPositionIcon.setImageResource(Utils.getPlaceIconRes(holderRating.getPlace()));
                holder.place.setText(getRatingPlaceText(holderRating));
                // Places 1 and 3 get white text; every other shown place gets steel.
                int colorId = ( holderRating.getPlace() != 1 && holderRating.getPlace() != 3) ? R.color.steel : android.R.color.white;
                holder.place.setTextColor(context.getResources().getColor(colorId));
            } else {
                holder.placeLayout.setVisibility(View.GONE);
            }
        } else {
            holder.placeLayout.setVisibility(View.GONE);
            holder.ratingLayout.setVisibility(View.GONE);
        }

        // The click handler is only attached when a listener exists, and it reports the item at
        // the position captured during binding.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
        }

    }

    /**
     * Used by the bookmark callback to redraw a single row.
     */
    final void notifyItemChangedAt(int adapterPos) {
        notifyItemChanged(adapterPos);
    }

    /**
     * The item is looked up again at click time, so the listener gets whatever getItem returns for
     * that position at that moment.
     */
    final void onItemClicked(int adapterPos, View itemView) {
        itemClickListener.call(getItem(adapterPos));
    }

    /**
     * Places 1, 2 and 3 get gold, silver and bronze gradients; any other place, including those
     * past the badge cut-off, uses the metal colours, and rating and maximum are passed to the bar
     * unchanged.
     */
    private void setupRatingBar(RatingBarView progressbar, AttendeeRatingHolder holder) {
        int startColor;
        int endColor;

        switch (holder.getPlace()) {
            case 1:
                startColor = context.getResources().getColor(R.color.gold_start_color);
                endColor = context.getResources().getColor(R.color.gold_end_color);
                break;
            case 2:
                startColor = context.getResources().getColor(R.color.silver_start_color);
                endColor = context.getResources().getColor(R.color.silver_end_color);
                break;
            case 3:
                startColor = context.getResources().getColor(R.color.bronze_start_color);
                endColor = context.getResources().getColor(R.color.bronze_end_color);
                break;
            default:
                startColor = context.getResources().getColor(R.color.metal_start_color);
                endColor = context.getResources().getColor(R.color.metal_end_color);
                break;
        }
        progressbar.setStartColor(startColor);
        progressbar.setEndColor(endColor);
        progressbar.setRating(holder.getRating());
        progressbar.setMaxRating(holder.getMaxRating());
    }

    private String getRatingText(AttendeeRatingHolder holderRating) {
        // The rating both picks the plural form and fills in the number, so counts such as 1 and 5
        // can use different wording.
        return context.getResources().getQuantityString(R.plurals.d_rating_points, holderRating.getRating(), holderRating.getRating());
    }

    private String getRatingPlaceText(AttendeeRatingHolder holderRating) {
        return String.valueOf(holderRating.getPlace());
    }

    @Override
    public void setItems(List<Attendee> items) {
        // The input is copied so sorting never reorders the caller's list; Collections.sort is
        // stable, so attendees that compare equal keep their incoming order.
        this.attendees = new ArrayList<>(items);
        switch (attendeeSorting) {
            case NAME:
                Collections.sort(attendees, new NameComparator());
                // The header key must read the same field the comparator sorted by, otherwise
                // groups with the same first character would not be contiguous.
                buildSectionsFromFirstSymbols(attendees, AttendeeAdapter::getAttendeeName);
                break;
            case COMPANY:
                Collections.sort(attendees, new CompanyComparator());
                buildSectionsFromFirstSymbols(attendees, AttendeeAdapter::getAttendeeCompany);
                break;
            case LASTNAME:
                Collections.sort(attendees, new LastNameComparator());
                buildSectionsFromFirstSymbols(attendees, AttendeeAdapter::getAttendeeLastName);
                break;
            case RATING:
                // Highest rating first, using the ratings stored at this moment; this order adds
                // no headers.
                Collections.sort(attendees, new RatingComparator(attendeesRating));
                super.setItems(attendees);
                break;
            default:
                super.setItems(attendees);
                break;
        }
    }

    /**
     * Key functions from which buildSectionsFromFirstSymbols takes each section's first character.
     */
    static String getAttendeeName(Attendee attendee) {
        return attendee.badge.attrs.name;
    }

    static String getAttendeeLastName(Attendee attendee) {
        return attendee.badge.attrs.lastName;
    }

    static String getAttendeeCompany(Attendee attendee) {
        return attendee.badge.attrs.company;
    }

    // Inserts an upper-cased first-symbol header string before each group of attendees.
    @SuppressWarnings("unchecked")
    private void buildSectionsFromFirstSymbols(List<Attendee> items, Func1<Attendee, String> secondSymbolMapper) {
        // Raw list because it mixes header Strings with Attendee objects.
        List listWithSections = new ArrayList<>();
        String lastSymbol = null;
        // offsetPos marks the first attendee of the open group and is reset to 0 on the first
        // item; its starting value only matters for an empty list, where the final subList is
        // empty.
        int offsetPos = items.size();
        for (int i = 0; i < items.size(); i++) {
            int symbol;
            String item = secondSymbolMapper.call(items.get(i));
            // Null or empty keys become a blank, so such attendees fall under a header made of a
            // single space.
            if(TextUtils.isEmpty(item)) {
                item = " ";
            }
            // codePointAt keeps a surrogate pair together, so a character outside the basic plane
            // forms one whole header.
            symbol = item.codePointAt(0);
            String symbolsString = new String(new int[]{symbol}, 0, 1);
            if (lastSymbol == null) {
                listWithSections.add(symbolsString.toUpperCase());
                offsetPos = 0;
                lastSymbol = symbolsString;
            } else {
                // A new header opens only when the first character differs ignoring case, after
                // the previous group's attendees are flushed; keys "alpha", "Apex", "beta" give
                // [A, alpha, Apex, B, beta].
                if (symbolsString.compareToIgnoreCase(lastSymbol) != 0) {
                    listWithSections.addAll(items.subList(offsetPos, i));
                    listWithSections.add(symbolsString.toUpperCase());
                    offsetPos = i;
                    lastSymbol = symbolsString;
                }
            }
        }
        // Flushes the last group, which the loop itself never emits.
        listWithSections.addAll(items.subList(offsetPos, items.size()));
        super.setItems(listWithSections);
    }

    public void setSorting(AttendeeSorting sorting) {
        // The stored attendee list is re-sorted with the new order and its headers are rebuilt.
        this.attendeeSorting = sorting;
        setItems(attendees);
    }

    @Override
    public String getSectionTitle(int position) {
        String title = null;
        // Returns null when the base class reports no sections or a negative section index for the
        // position.
        if (getSections() != null && getSectionForPosition(position) >= 0) {
            title = getSections()[getSectionForPosition(position)];
        }
        return title;
    }

    /**
     * The first score is taken as the maximum, so the list must come highest first; the place only
     * advances when the score changes, so 50, 50, 40, 40, 10 give places 1, 1, 2, 2, 3 with
     * maximum 50.
     */
    public void setAttendiesRating(List<Score> playersRatings) {
        // A fresh map replaces the old one, so a null or empty list clears all ratings.
        attendeesRating = new HashMap<>();
        if(playersRatings !=  null && !playersRatings.isEmpty()) {
            int currentRating = playersRatings.get(0).score;
            final int maxRating = currentRating;
            int place = 1;

            for (Score playerRating : playersRatings) {
                int previousRating = currentRating;
                currentRating = playerRating.score;
                if(previousRating != currentRating) {
                    place++;
                }

                AttendeeRatingHolder holder = new AttendeeRatingHolder(currentRating, maxRating, place);
                // If an attendee id appears twice, only its last entry is kept.
                attendeesRating.put(playerRating.attendee, holder);
            }
        }
        // The refresh goes through setItems, so in rating order the rows are re-sorted by the new
        // scores.
        refreshList();
    }

    public void showLeaderboard(boolean showLeaderboard) {
        this.showLeaderboard = showLeaderboard;
        refreshList();
    }

    private void refreshList() {
        // Does nothing while the stored attendee list is empty; otherwise re-runs setItems on it,
        // rebuilding order and headers.
        if(!attendees.isEmpty()) {
            setItems(attendees);
        }
    }

    /**
     * Orders by descending rating; attendees without a rating go after every rated one.
     */
    private class RatingComparator implements Comparator {
        private Map<String, AttendeeRatingHolder> ratingsByAttendee;

        RatingComparator(Map<String, AttendeeRatingHolder> ratingsByAttendee) {
            this.ratingsByAttendee = ratingsByAttendee;
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareRating((Attendee) o1, (Attendee) o2);
        }

        public int compareRating(Attendee object1, Attendee object2) {
            int result = 0;

            AttendeeRatingHolder attendeeRatingHolder1 = ratingsByAttendee.get(object1.id);
            AttendeeRatingHolder attendeeRatingHolder2 = ratingsByAttendee.get(object2.id);

            if (attendeeRatingHolder1 == null && attendeeRatingHolder2 == null) {
                result = 0;
            } else if (attendeeRatingHolder1 == null) {
                result = 1;
            } else if (attendeeRatingHolder2 == null) {
                result = -1;
            } else {
                int rating1 = attendeeRatingHolder1.getRating();
                int rating2 = attendeeRatingHolder2.getRating();
                result = rating1 < rating2 ? 1 : (rating1 == rating2 ? 0 : -1);
            }

            return result;
        }
    }

    /**
     * Case-insensitive by first name; it has no empty-value handling, so every name must be
     * non-null.
     */
    private class NameComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            return compareName((Attendee) o1, (Attendee) o2);
        }

        public int compareName(Attendee object1, Attendee object2) {
            int result = 0;
            String name1 = object1.badge.attrs.name;
            String name2 = object2.badge.attrs.name;
            result = name1.compareToIgnoreCase(name2);
            return result;
        }
    }

    private class LastNameComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            return compareLastName((Attendee) o1, (Attendee) o2);
        }

        /**
         * Null or empty last names sort after all others; the rest compare ignoring case.
         */
        public int compareLastName(Attendee object1, Attendee object2) {
            String name1 = object1.badge.attrs.lastName;
            String name2 = object2.badge.attrs.lastName;
            int result;

            if (TextUtils.isEmpty(name1) && TextUtils.isEmpty(name2)) {
                result = 0;
            } else if (TextUtils.isEmpty(name1)) {
                result = 1;
            } else if (TextUtils.isEmpty(name2)) {
                result = -1;
            } else {
                result = name1.compareToIgnoreCase(name2);
            }

            return result;
        }
    }

    private class CompanyComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            return compareCompany((Attendee) o1, (Attendee) o2);
        }

        /**
         * Same rule as for last names: missing companies go to the end, the rest compare ignoring
         * case.
         */
        public int compareCompany(Attendee object1, Attendee object2) {
            int result = 0;

            String company1 = object1.badge.attrs.company;
            String company2 = object2.badge.attrs.company;

            if (TextUtils.isEmpty(company1) && TextUtils.isEmpty(company2)) {
                result = 0;
            } else
            if (TextUtils.isEmpty(company1)) {
                result = 1;
            } else
            if (TextUtils.isEmpty(company2)) {
                result = -1;
            } else {
                result = company1.compareToIgnoreCase(company2);
            }

            return result;
        }
    }
}
