/*
 * Shows speakers as list rows on top of BaseGuideSectionedAdapter, and exposes bindSpeakerView so
 * other code can fill a SpeakerViewHolder outside this adapter. onBindItemViewHolder routes
 * speaker holders through the private bindSpeakerView with the adapter's own avatar helper. It
 * then applies bookmark visibility and the click listener. The public overload passes no helper,
 * which switches avatar loading to AvatarUtils.loadAvatarForSpeaker.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import rx.functions.Action0;

public class SpeakersAdapter extends BaseGuideSectionedAdapter<Speaker> {

    public static class SpeakerViewHolder extends BaseGuideViewHolder {
        @BindView(R.id.name_text_view) TextView nameTextView;
        @BindView(R.id.position_text_view) TextView positionTextView;
        @BindView(R.id.company_text_view) TextView companyTextView;
        @BindView(R.id.photo_image_view) RoundedImageView photoImageView;
        @BindView(R.id.bookmark_button) ImageView bookmarksButton;
        @BindDimen(R.dimen.speaker_avatar_size) int dAvatarSize;

        public SpeakerViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One helper shared by every holder this adapter binds; the public static path never uses it.
     */
    private final AvatarUtils.AvatarHoldersHelper<SpeakerViewHolder> mAvatarHelper =
            new AvatarUtils.AvatarHoldersHelper<>();

    public SpeakersAdapter(Context context, BookmarkController bookmarkController) {
        super(context, bookmarkController);
    }

    /**
     * Constructs as the two-argument form, then supplies the initial speakers.
     */
    public SpeakersAdapter(Context context, BookmarkController bookmarkController, List<Speaker> items) {
        this(context, bookmarkController);
        setItems(items);
    }

    @Override
    public BaseGuideViewHolder onCreateItemViewHolder(final ViewGroup parent) {
        return new SpeakerViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_speaker, parent, false));
    }

    @Override
    public void onBindItemViewHolder(BaseGuideViewHolder viewHolder, final int index) {
        if(viewHolder instanceof SpeakerViewHolder) {
            final SpeakerViewHolder holder = (SpeakerViewHolder) viewHolder;
            // The bookmark callback captures this bind's index, so a change redraws only that row.
            bindSpeakerView(holder, getItem(index),
                    context, bookmarkController, () -> onBookmarkChanged(index), mAvatarHelper);

            // This runs after bindSpeakerView, so showBookmarkIcon sets the button's final
            // visibility whatever the bind step left.
            holder.bookmarksButton.setVisibility(
                    showBookmarkIcon ? View.VISIBLE : View.INVISIBLE);

            if (itemClickListener != null) {
                // The speaker is looked up by the captured index when the click happens, not at
                // bind time.
                holder.itemView.setOnClickListener(view -> onItemClick(index, view));
            }
        }
    }

    final void onBookmarkChanged(int position) {
        notifyItemChanged(position);
    }

    final void onItemClick(final int position, final View view) {
        itemClickListener.call(getItem(position));
    }

    /**
     * Binds the same fields for callers without an adapter, passing a null helper.
     */
    public static void bindSpeakerView(
            final SpeakerViewHolder holder,
            final Speaker speaker,
            final Context context,
            final BookmarkController bookmarkActionsController,
            final Action0 bookmarkAction) {
        bindSpeakerView(holder, speaker, context, bookmarkActionsController, bookmarkAction, null);
    }

    private static void bindSpeakerView(
            final SpeakerViewHolder holder,
            final Speaker speaker,
            final Context context,
            final BookmarkController bookmarkActionsController,
            final Action0 bookmarkAction,
            final AvatarUtils.AvatarHoldersHelper<SpeakerViewHolder> avatarHolderHelper) {

        // First and last name are joined with one space.
        holder.nameTextView.setText(String.format("%s %s", speaker.firstName, speaker.lastName));
        Utils.setValueOrHide(speaker.position, holder.positionTextView);
        Utils.setValueOrHide(speaker.company, holder.companyTextView);

        // getPhotoUrl reads speaker.photo with no null check, so the call goes through
        // Utils.nullSafe with null as its second argument.
        String speakerPhotoUrl = Utils.nullSafe(() -> getPhotoUrl(speaker), null);
        // With a helper, a default avatar drawable is built for this holder and passed to
        // loadAvatarOrDefault together with the photo URL.
        if (avatarHolderHelper != null) {
            BitmapDrawable defaultDrawable = avatarHolderHelper.getAvatarDrawable(context, holder,
                    holder.photoImageView, speaker, holder.dAvatarSize);
            AvatarUtils.loadAvatarOrDefault(context, speakerPhotoUrl, holder.photoImageView, defaultDrawable);
        } else {
            AvatarUtils.loadAvatarForSpeaker(context, speaker, holder.photoImageView, holder.dAvatarSize);
        }

        // The bookmark button is bound on both avatar paths, with bookmarkAction as its change
        // callback.
        bookmarkActionsController.bindBookmarkButton(speaker, holder.bookmarksButton, bookmarkAction);
    }

    /**
     * Throws NullPointerException when speaker.photo is null.
     */
    static String getPhotoUrl(Speaker speaker) {
        return speaker.photo.getURL();
    }
}
