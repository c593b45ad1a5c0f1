/*
 * Lets the user edit an existing timeline post. newInstance packs the post id, revision, text and
 * mentions into arguments. onViewCreated shows the photo if there is one and fills the editor,
 * turning the mentions back into coloured spans. Each text change re-checks the length limit and
 * toggles the send action. Choosing send hides the keyboard first, and onMessageSend then submits
 * the edit to LocalTimelineManager with the original revision and closes the screen.
 */
package com.brivivel.android.app.fragments.create_post;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.Mention;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Edits the text of a timeline post, or the caption of a photo post, starting from its current
 * text and mentions; the edit is sent with the revision it was made on.
 */
public class EditMessageFragment extends BasePostFragment {

    private static final String PARAM_CONTENT_ID = "EditMessageFragment.PARAM_CONTENT_ID";
    private static final String PARAM_REV = "EditMessageFragment.PARAM_REV";
    private static final String PARAM_TEXT = "EditMessageFragment.PARAM_TEXT";
    private static final String PARAM_ATTACHMENTS = "EditMessageFragment.PARAM_ATTACHMENTS";
    /**
     * Upper bound, counted in characters after trimming, for offering the send action;
     * checkCharacterLimit compares against it.
     */
    private static final int MAX_LENGTH = 140;

    @Inject
    LocalTimelineManager localTimelineManager;

    /**
     * photoUri is null for a text post; attachments are the post's mentions.
     */
    public static EditMessageFragment newInstance(Uri photoUri, String contentId, String rev, String text,
                                                  List<Attachment> attachments) {
        Bundle args = new Bundle();
        args.putParcelable(SendMessageFragment.PARAM_PHOTO_URI, photoUri);
        args.putString(PARAM_CONTENT_ID, contentId);
        args.putString(PARAM_REV, rev);
        args.putString(PARAM_TEXT, text);
        // Only Mention attachments are copied and any other kind is dropped; a null list still
        // stores an empty list under the key.
        ArrayList<Parcelable> mentions = new ArrayList<>();
        if (attachments != null) {
            for (Attachment attachment : attachments) {
                if (attachment instanceof Mention) {
                    mentions.add((Mention) attachment);
                }
            }
        }
        args.putParcelableArrayList(PARAM_ATTACHMENTS, mentions);
        EditMessageFragment fragment = new EditMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public String getTitle(android.content.Context context) {
        return context.getString(R.string.edit_post);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An edit is not posted to social networks again.
        for (CheckBox checkBox : mSocialCheckboxes) {
            checkBox.setVisibility(View.GONE);
        }
        view.findViewById(R.id.text_separator).setVisibility(View.GONE);

        // A null photoUri marks a text post, so the image view is hidden.
        if (photoUri != null) {
            mPhotoImageView.setVisibility(View.VISIBLE);
            Picasso.with(getActivity()).load(photoUri).fit().centerCrop().into(mPhotoImageView);
        } else {
            mPhotoImageView.setVisibility(View.GONE);
        }

        // The text is filled in once; after recreation the edit text keeps what the user typed.
        if (savedInstanceState == null) {
            // textWithMentions re-applies each mention as a span carrying its id and colour, and
            // the cursor is then placed at the end of the text.
            mEditText.setText(textWithMentions(getArguments().getString(PARAM_TEXT),
                    getArguments().<Parcelable>getParcelableArrayList(PARAM_ATTACHMENTS),
                    getResources().getColor(R.color.mention_color)));
            mEditText.setSelection(mEditText.getText().length());
        }

        // RxTextView emits the current text on subscribe, so the limit check runs once right away
        // and again after every change.
        addOnDestroyViewSubscription(com.jakewharton.rxbinding.widget.RxTextView.textChanges(mEditText)
                .subscribe(text -> checkCharacterLimit()));
        mEditText.post(EditMessageFirstRunnable.create(this));
    }

    static CharSequence textWithMentions(String text, List<Parcelable> mentions, int color) {
        // A null text becomes an empty builder, so every mention span then fails the bounds check
        // and none is added.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (mentions != null) {
            for (Parcelable parcelable : mentions) {
                Mention mention = (Mention) parcelable;
                // Example: textStart 6 and textLength 5 give end 11. On a 10-character text the
                // span is skipped; on an 11-character text it covers characters 6 to 10.
                int end = mention.textStart + mention.textLength;
                if (mention.textStart >= 0 && mention.textLength > 0 && end <= builder.length()) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the mention
                    // outside the span.
                    builder.setSpan(new MentionsHelper.AttendeeSpan(mention.id, color),
                            mention.textStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return builder;
    }

    /**
     * Saving is offered only for a text within the limit; a photo may keep an empty caption.
     */
    final void checkCharacterLimit() {
        // Returns early when no editor is bound, so a call after the view is gone does nothing.
        if (mEditText == null) {
            return;
        }
        int length = mEditText.getText().toString().trim().length();
        // Example: an empty text is allowed only with a photo; 140 trimmed characters show the
        // send action and 141 hide it, with or without a photo.
        boolean visible = (length > 0 || photoUri != null) && length <= MAX_LENGTH;
        // The options menu is rebuilt only when the visibility actually flips, not on every
        // keystroke.
        if (visible != sendMenuVisible) {
            sendMenuVisible = visible;
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.send_message, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.send_send_send) {
            Utils.hideKeyboard(getActivity(), mEditText);
            // Sent after the keyboard is gone, so the closing screen does not jump.
            mEditText.post(EditMessageSecondRunnable.create(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    final void onMessageSend() {
        // The revision is the one passed to newInstance, so the edit is made against the post as
        // it was when editing began.
        String contentId = getArguments().getString(PARAM_CONTENT_ID);
        String rev = getArguments().getString(PARAM_REV);
        String text = mEditText.getText().toString();
        // Mentions are taken from the current editor text rather than from the arguments, so they
        // follow the user's edits.
        List<Attachment> mentions = SendMessageFragment.mentionsOf(mEditText.getText());
        // A photo post's caption goes through editPhoto, which also receives the photo URI; a text
        // post goes through editPost.
        if (photoUri != null) {
            localTimelineManager.editPhoto(contentId, photoUri, rev, text, mentions);
        } else {
            localTimelineManager.editPost(contentId, rev, text, mentions);
        }
        closeFragment();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
