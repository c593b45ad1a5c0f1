/*
 * Extends the shared message screen to send a tweet through the twitter social network.
 * newInstance stores the prefill text. onViewCreated hides the cross-posting checkboxes and puts
 * the prefill in the editor once. The send menu item starts sendTweet, which shows the progress
 * state and subscribes to the send observable on the main thread. Success closes the fragment; an
 * error, whether thrown at once or delivered later, returns to the content state with a toast and
 * keeps the text.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.brivivel.android.app.widget.ProgressLayout;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Writes a tweet from the user's connected twitter account, starting from a prefilled text (e.g.
 * "@author " for a reply); it is not posted to the timeline.
 */
public class NewTweetFragment extends SendMessageFragment {

    private static final String PARAM_PREFILL = "NewTweetFragment.PARAM_PREFILL";

    public static NewTweetFragment newInstance(String prefill) {
        Bundle args = new Bundle();
        // A null photo URI is stored under the parent's key, so the argument is present but empty.
        args.putParcelable(SendMessageFragment.PARAM_PHOTO_URI, null);
        args.putString(PARAM_PREFILL, prefill);
        NewTweetFragment fragment = new NewTweetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.tweet);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A tweet goes to twitter only, so the cross-posting choices are hidden.
        for (CheckBox checkBox : mSocialCheckboxes) {
            checkBox.setVisibility(View.GONE);
        }
        view.findViewById(R.id.text_separator).setVisibility(View.GONE);
        // This runs only on a fresh creation, so the prefill never replaces text restored after a
        // configuration change.
        if (savedInstanceState == null) {
            String prefill = getArguments().getString(PARAM_PREFILL);
            // A null prefill becomes empty text. The cursor then goes to the end, so after
            // "@author " typing continues the reply.
            mEditText.setText(prefill == null ? "" : prefill);
            mEditText.setSelection(mEditText.getText().length());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the send item is handled here; every other item is left to the parent screen.
        if (item.getItemId() == R.id.send_send_send) {
            sendTweet();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The keyboard is hidden and the progress state shown before the request. The subscription is
     * registered with addOnDestroyViewSubscription, which ties it to the view.
     */
    final void sendTweet() {
        Utils.hideKeyboard(getActivity(), mEditText);
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        try {
            addOnDestroyViewSubscription(SocialManagerUtils.sendMessageObservable(
                    socialNetworkManager.getTwitterSocialNetwork(), mEditText.getText().toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(id -> onTweetSent(), this::onTweetError));
        } catch (Exception e) {
            // Building the observable can itself throw. That path ends in the same handler as an
            // asynchronous failure, so the progress state is always left.
            onTweetError(e);
        }
    }

    /**
     * The emitted id is ignored. The content state is restored before the fragment closes.
     */
    final void onTweetSent() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        closeFragment();
    }

    /**
     * The fragment stays open with the typed text, so the user can try sending again.
     */
    final void onTweetError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Can not send the tweet");
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        Toast.makeText(getActivity(), R.string.could_not_proceed_at_the_moment_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // The cast selects the inject overload for the parent type, so the parent's injected
        // fields are filled.
        component.inject((SendMessageFragment) this);
    }
}
