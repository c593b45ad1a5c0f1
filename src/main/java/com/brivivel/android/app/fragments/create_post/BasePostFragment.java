/*
 * Base screen for composing a post, holding a photo URI taken from the fragment arguments, a
 * 140-character counter, social share checkboxes and inline mentions. Typing '@' at the start of
 * the text or a word, or moving the cursor onto an attendee mention, opens a MentionsFragment with
 * this fragment as its target. Its result arrives in onActivityResult and is parked in
 * mUpdateBundle; applyPendingMention later splices it into the editor and installs the selection
 * and text listeners. The flag mIsOpeningMentionsFragment keeps a cursor move from opening a
 * second mentions screen and keeps the keyboard up while switching screens.
 */
package com.brivivel.android.app.fragments.create_post;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.widget.BrivivelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;

public abstract class BasePostFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Keys for the mention result parked in mUpdateBundle between onActivityResult and
     * applyPendingMention; they are separate from the extras keys of the result Intent.
     */
    private static final String KEY_UPDATE_BUNDLE_TEXT = "UpdateBundle.KEY_UPDATE_BUNDLE_TEXT";
    private static final String KEY_UPDATE_BUNDLE_ATTENDEE_ID = "UpdateBundle.KEY_UPDATE_BUNDLE_ATTENDEE_ID";
    private static final String KEY_UPDATE_BUNDLE_IS_MENTION = "UpdateBundle.KEY_UPDATE_BUNDLE_IS_MENTION";
    private static final String KEY_UPDATE_BUNDLE_IS_EDITED = "UpdateBundle.KEY_UPDATE_BUNDLE_IS_EDITED";

    /**
     * Request code given to each MentionsFragment through setTargetFragment and checked in
     * onActivityResult.
     */
    private static final int REQUEST_ADD_MENTION = 1;

    @BindView(R.id.new_photo_image_view)
    ImageView mPhotoImageView;
    @BindView(R.id.message_edit_text)
    protected BrivivelEditText mEditText;
    @BindView(R.id.chars_left_text_view)
    TextView mCharLeftTextView;
    @BindView(R.id.progress_layout)
    protected ProgressLayout mProgressLayout;
    @BindViews({R.id.twitter_checkbox, R.id.facebook_checkbox, R.id.linked_in_checkbox, R.id.chatter_checkbox})
    protected List<CheckBox> mSocialCheckboxes;

    /**
     * Non-null only between a successful mentions result and the next applyPendingMention, which
     * consumes it and clears it.
     */
    private Bundle mUpdateBundle;

    /**
     * Set by BasePostFragment_MembersInjector after the superclass fields are injected.
     */
    ProfileReactiveDataset profileDataset;

    protected Uri photoUri;

    /**
     * Read in onPrepareOptionsMenu, so a change shows or hides the send item the next time the
     * menu is prepared.
     */
    protected boolean sendMenuVisible = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_send_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments must be non-null here or this throws; if the key is absent, photoUri is
        // simply null.
        photoUri = getArguments().getParcelable("SendMessageFragment.PARAM_PHOTO_URI");
    }

    /**
     * Once a mentions screen is requested this stays true until the next onViewCreated; it blocks
     * openMentionAtCursor and keeps the keyboard up on pause, though the '@' watcher opens the
     * screen without checking it.
     */
    private boolean mIsOpeningMentionsFragment = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset for each new view so that, after returning from the mentions screen, cursor moves
        // can open it again.
        mIsOpeningMentionsFragment = false;
        addOnDestroyViewSubscription(
                RxTextView.textChanges(mEditText)
                        .subscribe(TextChangesAction.create(this))
        );
        MentionsHelper mentionsHelper = new MentionsHelper(getActivity());
        // Deferred with post so the work runs on a later turn of the main thread's message queue,
        // not inside onViewCreated.
        mEditText.post(MentionsRefreshRunnable.create(this, mentionsHelper));

    }

    final void showCharsLeft(CharSequence charSequence) {
        // Example: a 95-character text gives remain 45, used as both the plural quantity and the
        // format argument; past 140 characters remain is negative.
        int remain = 140 - charSequence.length();
        String s = getResources().getQuantityString(R.plurals.d_symbols_left, remain, remain);
        mCharLeftTextView.setText(s);
    }

    /**
     * Works on the editor's current cursor; each call also adds another TextWatcher to mEditText
     * without removing ones added before, whether or not a result is pending.
     */
    final void applyPendingMention(MentionsHelper mentionsHelper) {
        // Applies the result picked in the mentions screen to the edited text
        if (mUpdateBundle != null) {
            String mentionText = mUpdateBundle.getString(KEY_UPDATE_BUNDLE_TEXT);
            String attendeeId = mUpdateBundle.getString(KEY_UPDATE_BUNDLE_ATTENDEE_ID);
            boolean isMention = mUpdateBundle.getBoolean(KEY_UPDATE_BUNDLE_IS_MENTION);
            boolean isEdited = mUpdateBundle.getBoolean(KEY_UPDATE_BUNDLE_IS_EDITED);

            Editable editable = mEditText.getText();
            // Removes the one character just before the cursor; with text "Hi @" and the cursor at
            // 4, indices 3 to 4 are deleted, leaving "Hi ".
            if (!isEdited) {
                editable.delete(mEditText.getSelectionEnd() - 1,
                        mEditText.getSelectionEnd());
            } else {
                int endIndex = 0;
                int startIndex = 0;
                Object[] spans = editable.getSpans(0, editable.length(), Object.class);
                int selectionEnd = mEditText.getSelectionEnd();
                for (Object span : spans) {
                    if (span instanceof ImageSpan
                            || span instanceof MentionsHelper.AttendeeSpan) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // A span matches when spanStart - 1 < cursor < spanEnd + 1, so for a span
                        // over 5..10 cursors 5 through 10 match; every matching span is removed,
                        // but only the last one's bounds are deleted.
                        if (selectionEnd < spanEnd + 1 && selectionEnd > spanStart - 1) {
                            startIndex = spanStart;
                            endIndex = spanEnd;
                            editable.removeSpan(span);
                        }
                    }
                }
                // Deletes the bounds of the span removed above; both stay 0 if no span matched the
                // cursor.
                editable.delete(startIndex, endIndex);
            }
            // Plain text goes in unchanged at the cursor, while an attendee is first turned into
            // mention text by the helper.
            if (!isMention) {
                editable.insert(mEditText.getSelectionEnd(), mentionText);
            } else {
                CharSequence mention = mentionsHelper.mentionForAttendee(attendeeId, mentionText);
                editable.insert(mEditText.getSelectionEnd(), mention);
                // When an edited mention was not at the end of the text, the cursor jumps to the
                // end and no space is added; otherwise a space follows the mention.
                if (isEdited && mEditText.getSelectionEnd() != mEditText.getText().length()) {
                    mEditText.setSelection(editable.length());
                } else {
                    editable.insert(mEditText.getSelectionEnd(), " ");
                }

            }
            // Cleared so that the same result is not applied twice.
            mUpdateBundle = null;
        }
        mEditText.setOnSelectionChangedListener(SelectionChangeListener.create(this));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timber.log.Timber.d("onTextChanged: " + s + ", start: " + start + ", before: " + before + ", count: " + count,
                        new Object[0]);
                // Fires only when characters were inserted and the one at start is '@', either
                // first in the text or after a space or newline; typing '@' after "Hi " gives
                // start 3 with a space at index 2.
                if (s.length() > 0 && count > 0 && s.charAt(start) == '@' && (start == 0 || s.charAt(start - 1) == ' ' || s.charAt(start - 1) == '\n')) {
                    mIsOpeningMentionsFragment = true;
                    MentionsFragment mentionsFragment = MentionsFragment.newInstance(getTitle(getActivity()));
                    mentionsFragment.setTargetFragment(BasePostFragment.this, REQUEST_ADD_MENTION);

                    getBaseActivity().switchInnerFragment(mentionsFragment);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only the editor's current selection end is used and both parameters are ignored; the cursor
     * matches an attendee span from its start to its end inclusive, and the break plus the flag
     * open at most one screen.
     */
    final void openMentionAtCursor(int selectionStart, final int selectionEnd) {
        if (!mIsOpeningMentionsFragment) {
            Editable text = mEditText.getText();
            MentionsHelper.AttendeeSpan[] spans = text.getSpans(0, text.length(), MentionsHelper.AttendeeSpan.class);
            int selectionEnd2 = mEditText.getSelectionEnd();
            for (MentionsHelper.AttendeeSpan span : spans) {
                int startIndex = text.getSpanStart(span);
                int endIndex = text.getSpanEnd(span);
                if (selectionEnd2 < endIndex + 1 && selectionEnd2 > startIndex - 1) {
                    mIsOpeningMentionsFragment = true;
                    String attendeeName =
                            text.subSequence(startIndex, endIndex).toString();
                    MentionsFragment mentionsFragment =
                            MentionsFragment.newInstance(getTitle(getActivity()), attendeeName);
                    mentionsFragment.setTargetFragment(this, REQUEST_ADD_MENTION);

                    getBaseActivity().switchInnerFragment(mentionsFragment);
                    break;
                }
            }
        }
    }

    @Override
    protected boolean shouldHideKeyboardOnPause() {
        // The keyboard stays up on pause only while the mentions screen is being opened.
        return !mIsOpeningMentionsFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and non-OK results leave mUpdateBundle as it is; for an OK result,
        // data must be non-null.
        if (requestCode == REQUEST_ADD_MENTION && resultCode == Activity.RESULT_OK) {
            String mentionText = data.getStringExtra("MentionsFragment.RESULT_TEXT");
            // Absent booleans default to false, which picks the plain-text, not-edited path in
            // applyPendingMention.
            boolean isMention = data.getBooleanExtra("MentionsFragment.RESULT_IS_ATTENEE", false);
            boolean isEdited = data.getBooleanExtra("MentionsFragment.RESULT_IS_EDITED", false);
            String attendeeId = data.getStringExtra("MentionsFragment.RESULT_ATTENDEE_ID");

            // A new bundle replaces any earlier result that has not been applied yet.
            mUpdateBundle = new Bundle();
            mUpdateBundle.putString(KEY_UPDATE_BUNDLE_TEXT, mentionText);
            mUpdateBundle.putString(KEY_UPDATE_BUNDLE_ATTENDEE_ID, attendeeId);
            mUpdateBundle.putBoolean(KEY_UPDATE_BUNDLE_IS_MENTION, isMention);
            mUpdateBundle.putBoolean(KEY_UPDATE_BUNDLE_IS_EDITED, isEdited);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // findItem returns null if the menu has no send_send_send item, and the call then throws.
        menu.findItem(R.id.send_send_send).setVisible(sendMenuVisible);
    }

    @OnClick(R.id.add_mention_button)
    protected void onAddMention() {
        int start = mEditText.getSelectionStart();
        // Adds a space first when the character before the cursor is not one, so the '@' starts a
        // new word and the watcher's '@' rule matches; "Hi|" becomes "Hi @". Key events are sent
        // so the editor handles the input as typing.
        if (start > 0 && mEditText.getText().charAt(start - 1) != ' ') {
            mEditText.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE, 0));
            mEditText.dispatchKeyEvent(new KeyEvent(0,  0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE, 0));
        }
        mEditText.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_AT, 0));
        mEditText.dispatchKeyEvent(new KeyEvent(0,  0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_AT, 0));
    }
}
