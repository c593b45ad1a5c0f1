/*
 * Shows a mixed list of speakers, exhibitors, sponsors and sessions as booth rows, each styled by
 * the runtime type of its item. swap records whether any non-speaker item is present, and bindView
 * reads that flag to widen the header column on every row so the rows line up. bindView first
 * resets the visibility and widths that rows share, then a per-type branch sets the label, the
 * title and the icon shape. Speakers get an avatar, exhibitors and sponsors get a remote logo, and
 * sessions get a drawn date badge with track circles. Items of any other type keep only the reset
 * state.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.SessionDateDrawable;
import com.brivivel.android.app.widget.TracksCirclesView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BoothContentAdapter
        extends ImmutableListCustomViewAdapter<Parcelable, BoothContentAdapter.BoothContentHolder> {

    /**
     * One shared helper supplies the default avatar drawable that is passed to each speaker's icon
     * load.
     */
    private final AvatarUtils.AvatarHoldersHelper<BoothContentHolder> mAvatarHoldersHelper;
    /**
     * swap sets this flag. It is false until a list holding a non-speaker item arrives, and it
     * then applies to the header width of every row.
     */
    private boolean hasWideIcons;

    public BoothContentAdapter(Context context) {
        super(context, R.layout.booth_item, BoothContentHolder.class);
        mAvatarHoldersHelper = new AvatarUtils.AvatarHoldersHelper<BoothContentHolder>();
    }

    @Override
    protected void bindView(BoothContentHolder holder, Parcelable item, int position, View view, ViewGroup viewGroup) {
        // Views are recycled, so state that a previous branch changed (tracks shown, type hidden)
        // is reset before any branch runs.
        holder.mTracks.setVisibility(View.GONE);
        holder.mBoothType.setVisibility(View.VISIBLE);
        holder.mBoothHeader.getLayoutParams().width = hasWideIcons ? holder.mLargeIconSize : holder.mIconSize;
        // Speaker and session icons use the small width; exhibitor and sponsor logos, and items of
        // any other type, use the large width.
        holder.mBoothIcon.getLayoutParams().width = item instanceof Speaker || item instanceof Session ? holder.mIconSize : holder.mLargeIconSize;

        holder.mBoothHeader.invalidate();
        holder.mBoothIcon.invalidate();

        if (item instanceof Speaker) {
            Speaker speaker = (Speaker) item;
            // A null or empty featureName falls back to the speaker label string bound from
            // resources.
            holder.mBoothType.setText(TextUtils.isEmpty(speaker.featureName) ? holder.speaker : speaker.featureName);
            holder.mBoothName.setText(speaker.getTitle());
            // Padding and background are cleared because an exhibitor or sponsor row may have set
            // them earlier on this recycled icon.
            holder.mBoothIcon.setPadding(0, 0, 0, 0);
            holder.mBoothIcon.setBackground(null);
            holder.mBoothIcon.setBorderWidth(1.0f);
            holder.mBoothIcon.setOval(true);
            // The avatar is built at the small icon size, matching the width that was chosen above
            // for speakers.
            BitmapDrawable drawable = mAvatarHoldersHelper.getAvatarDrawable(getContext(), holder, holder.mBoothIcon, speaker, holder.mIconSize);
            AvatarUtils.loadAvatarOrDefault(getContext(), speaker.getIconUrl(), holder.mBoothIcon, drawable);
        } else if (item instanceof Exhibitor || item instanceof Sponsor) {
            holder.mBoothIcon.setBorderWidth(0.0f);
            holder.mBoothIcon.setBackgroundResource(R.drawable.bg_sponsor_round_rect_icon_white);
            holder.mBoothIcon.setCornerRadiusDimen(R.dimen.extra_small_margin);
            holder.mBoothIcon.setPadding(holder.mPadding, holder.mPadding, holder.mPadding, holder.mPadding);
            holder.mBoothIcon.setOval(false);
            String iconUrl;
            if (item instanceof Exhibitor) {
                final Exhibitor booth = (Exhibitor) item;
                iconUrl = booth.getIconUrl();
                holder.mBoothType.setText(TextUtils.isEmpty(booth.featureName) ? holder.exhibitor : booth.featureName);
                holder.mBoothName.setText(booth.getTitle());
            } else {
                final Sponsor booth = (Sponsor) item;
                iconUrl = booth.getIconUrl();
                holder.mBoothType.setText(TextUtils.isEmpty(booth.featureName) ? holder.sponsor : booth.featureName);
                holder.mBoothName.setText(booth.getTitle());
            }
            // The wide placeholder shows while the logo loads, and it stays if the load fails.
            com.squareup.picasso.Picasso.with(getContext())
              .load(iconUrl)
              .placeholder(R.drawable.wide_guide_placeholder)
              .error(R.drawable.wide_guide_placeholder)
              .into(holder.mBoothIcon);
        } else if (item instanceof Session) {
            holder.mTracks.setVisibility(View.VISIBLE);
            holder.mBoothIcon.setBorderWidth(0.0f);
            holder.mBoothIcon.setBackground(null);
            holder.mBoothIcon.setCornerRadiusDimen(R.dimen.extra_small_margin);
            holder.mBoothIcon.setPadding(0, 0, 0, 0);
            holder.mBoothIcon.setOval(false);
            Session session = (Session) item;
            holder.mBoothType.setText(TextUtils.isEmpty(session.featureName) ? holder.session : session.featureName);
            // The type label is set, then hidden, for sessions; every row shows it again before
            // its branch runs.
            holder.mBoothType.setVisibility(View.GONE);
            holder.mBoothName.setText(session.getTitle());
            // This overrides the VISIBLE set at the start of the branch, so the circles are hidden
            // for sessions without tracks.
            holder.mTracks.setVisibility(session.hasTracks() ? View.VISIBLE : View.GONE);
            Utils.setupSessionTracksColors(getContext(), holder.mTracks, session);
            // Any logo load still pending from this recycled view's previous item is cancelled, so
            // it cannot overwrite the date drawable set below.
            com.squareup.picasso.Picasso.with(getContext()).cancelRequest(holder.mBoothIcon);
            SessionDateDrawable drawable = new SessionDateDrawable(getContext(), session);
            drawable.setBackgroundSize(holder.mIconSize);
            holder.mBoothIcon.setImageDrawable(drawable);
        }
    }

    @Override
    public void swap(List<Parcelable> items) {
        // The base list is swapped first. The flag is recalculated only for a non-null list, so
        // swapping in null keeps the previous flag.
        super.swap(items);

        if (items != null) {
            // wide icons are needed as soon as anything other than a speaker is present
            hasWideIcons = false;
            for (Parcelable item : items) {
                // Example: for [Speaker, Speaker, Session] the flag becomes true at the third item
                // and the loop stops there; an empty list or an all-speaker list leaves it false.
                if (!(item instanceof Speaker)) {
                    hasWideIcons = true;
                    break;
                }
            }
        }
    }

    /**
     * The view binder fills this holder. Its size and string fields stay valid after unbind; its
     * view fields do not.
     */
    public static class BoothContentHolder {
        @BindDimen(R.dimen.booth_icon_size2) /* package */ int mLargeIconSize;
        @BindDimen(R.dimen.booth_icon_size) /* package */ int mIconSize;
        @BindDimen(R.dimen.extra_extra_small_margin) /* package */ int mPadding;
        @BindString(R.string.speaker) /* package */ String speaker;
        @BindString(R.string.exhibitor) /* package */ String exhibitor;
        @BindString(R.string.sponsor) /* package */ String sponsor;
        @BindString(R.string.session) /* package */ String session;

        @BindView(R.id.booth_item_header) /* package */ View mBoothHeader;
        @BindView(R.id.booth_item_type) /* package */ TextView mBoothType;
        @BindView(R.id.booth_item_name) /* package */ TextView mBoothName;
        @BindView(R.id.booth_session_tracks) /* package */ TracksCirclesView mTracks;
        @BindView(R.id.booth_item_icon) /* package */ RoundedImageView mBoothIcon;
    }
}
