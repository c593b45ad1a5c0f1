/*
 * Fills the shared header of a timeline entry with the relative creation time, the owner's avatar,
 * the badge name and a line combining position and company. bindView first starts a fresh
 * subscription set through the base class. It then subscribes to the owner's attendee updates,
 * starting with the owner already on the entry, and fills the header on the main thread for each
 * attendee received. Whether position and company appear depends on the hide flags held by
 * TimeLineAdapter, and subclasses can hook into binding through onBindStarted and loadAvatar.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class TimeLineHeaderViewHolder extends TimelineViewHolder {

    protected AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHelper;
    @BindView(R.id.name)
    TextView badgeName;
    @BindView(R.id.position_and_company)
    TextView badgePositionAndCompany;
    @BindView(R.id.time_text_view)
    TextView time;
    @BindView(R.id.badge_icon)
    RoundedImageView badgeIcon;
    @BindView(R.id.badge_layout)
    View badgeLayout;
    @BindView(R.id.attendee_description_layout)
    View attendeeDescriptionLayout;

    protected int avatarSize;

    public TimeLineHeaderViewHolder(
            BaseSocialContentAdapter adapter,
            AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHelper,
            View itemView) {
        super(adapter, itemView);
        // Avatar edge length in pixels, converted from 56 dp and used for the placeholder
        // drawable.
        avatarSize = Utils.dipToPixels(itemView.getContext(), 56);
        this.avatarHelper = avatarHelper;
    }

    public void bindView(AbstractTimeLineContentEntry object, Context context) {
        // Passing null is enough here because the base method only creates the subscription set;
        // without that set, addSubscription below would drop the stream.
        super.bindView(null, context);
        onBindStarted();
        time.setText(Utils.getRelativeTimeSpanString(object.createdAt.getTime(), context));

        // startWith shows the owner already on the entry right away, before any update arrives;
        // observeOn keeps the view writes on the main thread; the subscription is stopped when the
        // adapter recycles the holder.
        addSubscription(
                getBaseSocialContentAdapter().mReactiveDataFacade.getAttendeeUpdates(object.owner.id)
                        .onErrorReturn(ErrorMessageMapper.create())
                        .filter(RxUtils.notNull)
                        .startWith(object.owner)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(HeaderAttendeeBindAction.create(this, context), HeaderErrorLogAction.create())
        );
    }

    static Attendee nullAttendeeOnError(Throwable throwable) {
        return null;
    }

    final void onAttendeeLoaded(Context context, Attendee attendee) {
        fillHeaderViewWithData(attendee, context);
    }

    static void logHeaderError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Problem to fill header view with data");
    }

    // Hook for subclasses, called at the start of bindView.
    protected void onBindStarted() {
    }

    private void fillHeaderViewWithData(Attendee attendee, Context context) {
        loadAvatar(attendee, context);
        badgeName.setText(attendee.badge.attrs.name);

        String position = attendee.badge.attrs.position;
        String company = attendee.badge.attrs.company;
        // Casts the adapter to TimeLineAdapter, so this holder only works under that adapter.
        boolean hideProfilePosition = ((TimeLineAdapter) getBaseSocialContentAdapter()).getHideProfilePosition();
        boolean hideProfileCompany = ((TimeLineAdapter) getBaseSocialContentAdapter()).getHideProfileCompany();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) badgeName.getLayoutParams();
        // Example: with position "Chef", an empty company and nothing hidden, the outer test
        // passes on position and the company branch fails, so only "Chef" is shown. With both
        // values present and shown, position_at_company formats them together.
        if ((!TextUtils.isEmpty(company) && !hideProfileCompany)
                || (!TextUtils.isEmpty(position) && !hideProfilePosition)) {
            if (!TextUtils.isEmpty(company) && !hideProfileCompany) {
                if (!TextUtils.isEmpty(position) && !hideProfilePosition) {
                    badgePositionAndCompany.setText(Utils.getText(context, R.string.position_at_company, position, company));
                } else {
                    badgePositionAndCompany.setText(company);
                }
            } else {
                badgePositionAndCompany.setText(position);
            }
            // Passing 0 removes the vertical centering rule from the name while the second line is
            // visible.
            params.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            badgePositionAndCompany.setVisibility(View.VISIBLE);
        } else {
            badgePositionAndCompany.setVisibility(View.GONE);
            // With no second line, the name is centered vertically on its own.
            params.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        // Reapplies the modified params so that the rule change takes effect.
        badgeName.setLayoutParams(params);
    }

    protected void loadAvatar(Attendee attendee, Context context) {
        String avatarUrl = attendee.badge.attrs.icon;
        BitmapDrawable placeholder = avatarHelper.getAvatarDrawable(context, this, badgeIcon, attendee.badge, avatarSize);
        AvatarUtils.loadAvatarOrDefault(
                context,
                avatarUrl,
                badgeIcon, placeholder
        );
    }

}
