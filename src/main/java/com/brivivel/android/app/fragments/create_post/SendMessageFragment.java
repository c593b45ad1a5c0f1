package com.brivivel.android.app.fragments.create_post;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.Mention;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Writes a new timeline post, or a photo post when opened with a photo. The text can also go to
 * the user's social networks: ticking a network's box signs in to it first; the networks the hub
 * does not share to are hidden. With twitter ticked the text must fit a tweet.
 */
public class SendMessageFragment extends BasePostFragment {

    public static final String PARAM_PHOTO_URI = "SendMessageFragment.PARAM_PHOTO_URI";

    /**
     * Room a tweet leaves for the text when the photo link is added to it.
     */
    private static final int TWEET_PHOTO_LINK_LENGTH = 24;
    /**
     * With twitter ticked, text plus photo link must fit this; the same limit applies when nothing
     * is ticked.
     */
    private static final int TWEET_LENGTH = 140;

    /** Social network ids of the four boxes, in the order of mSocialCheckboxes. */
    private static final int[] SOCIAL_NETWORK_IDS = {1, 4, 2, 5};

    @Inject
    LocalTimelineManager localTimelineManager;
    @Inject
    HubSettingsReactiveDataset hubSettingsDataset;

    TextView mTextSeparatorTv;

    /**
     * Holds the plain tweet length until a checkbox change or the hub settings recalculate it.
     */
    private int mAllowedLength = TWEET_LENGTH;

    /**
     * A null photoUri gives a text post titled new_post.
     */
    public static SendMessageFragment newInstance(Uri photoUri) {
        Bundle args = new Bundle();
        args.putParcelable(PARAM_PHOTO_URI, photoUri);
        SendMessageFragment fragment = new SendMessageFragment();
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
        // Read from the arguments, as the title can be asked for before onCreate.
        boolean hasPhoto = getArguments() != null && getArguments().getParcelable(PARAM_PHOTO_URI) != null;
        return context.getString(hasPhoto ? R.string.new_photo : R.string.new_post);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTextSeparatorTv = (TextView) view.findViewById(R.id.text_separator);
        mTextSeparatorTv.setVisibility(View.GONE);

        if (photoUri != null) {
            mPhotoImageView.setVisibility(View.VISIBLE);
            Picasso.with(getActivity()).load(photoUri).fit().centerCrop().into(mPhotoImageView);
        } else {
            mPhotoImageView.setVisibility(View.GONE);
        }

        // Indexes SOCIAL_NETWORK_IDS by position, so more than four checkboxes would run past its
        // end.
        for (int i = 0; i < mSocialCheckboxes.size(); i++) {
            bindSocialCheckbox(mSocialCheckboxes.get(i), SOCIAL_NETWORK_IDS[i]);
        }

        addOnDestroyViewSubscription(hubSettingsDataset.getUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SendMessageHubSettingsConsumer.create(this),
                        throwable -> timber.log.Timber.e(throwable, "No hub settings")));

        // Every edit rechecks the limit, so the send item follows the text as it is typed.
        addOnDestroyViewSubscription(com.jakewharton.rxbinding.widget.RxTextView.textChanges(mEditText)
                .subscribe(text -> checkCharacterLimit()));
        mEditText.post(SendMessageViewCreatedRunnable.create(this));
    }

    /**
     * Ticking the box signs in to the network first; a failed sign-in unticks it.
     */
    private void bindSocialCheckbox(CheckBox checkBox, int socialNetworkId) {
        final com.androidsocialnetworks.lib.SocialNetwork socialNetwork;
        try {
            // A network the manager can not give keeps its box hidden and unbound.
            socialNetwork = socialNetworkManager.getSocialNetwork(socialNetworkId);
        } catch (Exception e) {
            checkBox.setVisibility(View.GONE);
            return;
        }
        // skip(1) drops the state checkedChanges emits on subscribing, so only real taps count.
        // The length is recalculated on both ticks and unticks, but only ticks sign in. switchMap
        // drops a sign-in still pending when the box is ticked again. onErrorResumeNext ends only
        // that sign-in, so the box keeps listening after a failure.
        addOnDestroyViewSubscription(RxCompoundButton.checkedChanges(checkBox)
                .skip(1)
                .doOnNext(checked -> recalculateAllowedMessageLength())
                .filter(checked -> checked)
                .switchMap(checked -> SocialManagerUtils.loginObservable(socialNetwork)
                        .doOnCompleted(SocialButtonChangedRunnable.create(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(SocialButtonErrorConsumer.create(this, checkBox))
                        .onErrorResumeNext(Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SocialButtonIntegerConsumer.create(this, socialNetwork),
                        SocialButtonErrorConsumer.create(this, checkBox)));
    }

    /**
     * Shows only the networks the hub shares to.
     */
    final void onHubSettingsReceived(HubSettings hubSettings) {
        // The fourth network has no hub flag and is always kept. A hidden box is also unticked, so
        // it neither limits the length nor gets the post.
        boolean[] sharing = {hubSettings.twitterSharing, hubSettings.facebookSharing,
                hubSettings.linkedinSharing, true};
        for (int i = 0; i < mSocialCheckboxes.size(); i++) {
            CheckBox checkBox = mSocialCheckboxes.get(i);
            if (!sharing[i]) {
                checkBox.setChecked(false);
                checkBox.setVisibility(View.GONE);
            }
        }
        recalculateAllowedMessageLength();
    }

    /**
     * Confirms the network the post will also go to.
     */
    final void showSocialLoginDialog(com.androidsocialnetworks.lib.SocialNetwork socialNetwork, Integer socialNetworkId) {
        Toast.makeText(getActivity(), getString(R.string.post_also_to_social_network, socialNetwork.toString()),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * With twitter ticked a post must fit a tweet (with the photo link when there is a photo);
     * otherwise the usual limit holds.
     */
    final void recalculateAllowedMessageLength() {
        boolean twitterChecked = mSocialCheckboxes.get(0).isChecked();
        // Twitter is the first box. Example: ticked with a photo, 140 - 24 = 116 characters;
        // without a photo, 140.
        mAllowedLength = twitterChecked && photoUri != null ? TWEET_LENGTH - TWEET_PHOTO_LINK_LENGTH : TWEET_LENGTH;
        checkCharacterLimit();
    }

    /**
     * Sending is offered only for a post with text (or a photo) within the allowed length.
     */
    final void checkCharacterLimit() {
        // The text view can change before the view exists; there is nothing to check then.
        if (mEditText == null) {
            return;
        }
        // Text is trimmed, so whitespace alone counts as empty. Example: two spaces with no photo
        // hide the send item.
        int length = mEditText.getText().toString().trim().length();
        boolean visible = (length > 0 || photoUri != null) && length <= mAllowedLength;
        // The menu is rebuilt only when visibility flips, not on every keystroke.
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
            onMessageSend();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    final void onMessageSend() {
        Utils.hideKeyboard(getActivity(), mEditText);
        showProgressBar(true);
        // With no scheduler given, sendMessage runs on the calling thread. The runnable runs after
        // both success and failure.
        addOnDestroyViewSubscription(Observable.fromCallable(this::sendMessage)
                .doOnTerminate(SendMessageRunnable.create(this))
                .subscribe(SendMessageIdConsumer.create(this), this::onSendError));
    }

    /**
     * Hands the post to the timeline, which shows it at once and sends it; gives the time it was
     * handed over.
     */
    final Long sendMessage() {
        // Only hands the post over: the returned time is the local clock at handover, not a time
        // the post was stored.
        String text = mEditText.getText().toString();
        List<Attachment> mentions = mentionsOf(mEditText.getText());
        // Only ticked boxes that are still visible count; a network that fails to load is logged
        // and left out, and the post still goes.
        List<com.androidsocialnetworks.lib.SocialNetwork> networks = checkedNetworks();
        if (photoUri != null) {
            localTimelineManager.sendPhoto(photoUri, text, mentions, Collections.<String, Boolean>emptyMap(), networks);
        } else {
            localTimelineManager.sendPost(text, mentions, Collections.<String, Boolean>emptyMap(), networks);
        }
        return System.currentTimeMillis();
    }

    private List<com.androidsocialnetworks.lib.SocialNetwork> checkedNetworks() {
        List<com.androidsocialnetworks.lib.SocialNetwork> checked = new ArrayList<>();
        for (int i = 0; i < mSocialCheckboxes.size(); i++) {
            CheckBox checkBox = mSocialCheckboxes.get(i);
            if (checkBox.isChecked() && checkBox.getVisibility() == View.VISIBLE) {
                try {
                    checked.add(socialNetworkManager.getSocialNetwork(SOCIAL_NETWORK_IDS[i]));
                } catch (Exception e) {
                    timber.log.Timber.e(e, "No social network %d", SOCIAL_NETWORK_IDS[i]);
                }
            }
        }
        return checked;
    }

    final void onCreateMessageResponse(Long sentAt) {
        timber.log.Timber.d("post handed to the timeline at %d", sentAt);
        closeFragment();
    }

    final void onSendError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Can not send the post");
        // Concatenation turns a null message into the text "null" rather than passing null.
        Utils.showAlert(getActivity(), getString(R.string.alert), throwable.getLocalizedMessage() + "");
    }

    final void showProgressBar(boolean show) {
        mProgressLayout.switchState(show ? com.brivivel.android.app.widget.ProgressLayout.State.PROGRESS
                : com.brivivel.android.app.widget.ProgressLayout.State.CONTENT);
    }

    /**
     * The mentions marked in the text, as attachments with their place in the text.
     */
    static List<Attachment> mentionsOf(Editable text) {
        List<Attachment> mentions = new ArrayList<>();
        // Each mention becomes its attendee id, start and length. Example: a span from 6 to 10
        // gives start 6, length 4.
        for (MentionsHelper.AttendeeSpan span : text.getSpans(0, text.length(), MentionsHelper.AttendeeSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            mentions.add(new Mention(span.getAttendeeId(), start, end - start));
        }
        return mentions;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
