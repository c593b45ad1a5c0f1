/*
 * Shows an open quick poll as a column of lettered option buttons plus a submit button, and sends
 * the chosen vote. bindView fills mPollQuestions through the parent's bindPoll, with the
 * createItemView and bindPollItemView overrides supplying the buttons. It then resets the
 * selection and restores any earlier choice kept in the adapter's custom store. Tapping an option
 * checks only that button and enables submit. submit needs a network and a logged-in attendee,
 * then votes and updates the entry's counts locally before asking the adapter to refresh polls.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.QuickPollButton;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

public class PollQuestionTimeLineViewHolder extends PollViewHolder {
    @BindView(R.id.votes_group)
    ViewGroup mPollQuestions;
    @BindView(R.id.submit_button)
    View mSubmitButton;
    private QuickPollEntry mQuickPollEntry;
    /**
     * Index of the checked option among mPollQuestions' children, or -1 when none is checked; it
     * is sent as the vote option.
     */
    private int selected = -1;

    protected PollQuestionTimeLineViewHolder(BaseSocialContentAdapter socialContentAdapter, ViewGroup viewGroup) {
        super(socialContentAdapter, createView(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        QuickPollTimeLineItem pollItem = (QuickPollTimeLineItem) item;
        bindPoll(pollItem, context, mPollQuestions);

        mQuickPollEntry = pollItem.entry;
        // The selection is reset before restoring, so a recycled holder never carries another
        // poll's choice.
        selected = -1;
        mSubmitButton.setEnabled(false);

        String key = "poll:" + mQuickPollEntry.id;
        // The index lives in the adapter's custom store, not in the holder, so it survives
        // rebinding. Example: choosing the second option of poll 7 stores 1 under key poll:7, and
        // the next bind checks that button again.
        Integer index = (Integer) getBaseSocialContentAdapter().getCustomStore().get(key);
        if (null != index) {
            itemClicked(mPollQuestions.getChildAt(index), mQuickPollEntry);
        }
    }

    @Override
    protected View createItemView() {
        return createPollButton();
    }

    @Override
    protected void bindPollItemView(View v, QuickPollEntry entry, int position) {
        QuickPollButton pollButton = (QuickPollButton) v;
        bindPollItemView(pollButton, entry, position);
    }

    protected void bindPollItemView(QuickPollButton pollButton, QuickPollEntry entry, int position) {
        // position indexes both the options list and LETTERS, so each option position must fall
        // within LETTERS.
        pollButton.setText(entry.options.get(position));
        pollButton.setLetter(String.valueOf(LETTERS[position]));

        // Buttons start unchecked; the restore step in bindView re-checks the stored choice
        // afterwards.
        pollButton.setChecked(false);
        pollButton.setOnClickListener(v -> onOptionClicked(entry, v));
    }

    final void onOptionClicked(QuickPollEntry entry, View v) {
        itemClicked(v, entry);
    }

    protected QuickPollButton createPollButton() {
        QuickPollButton button = (QuickPollButton) inflater.inflate(R.layout.adapter_item_poll_question, mPollQuestions, false);
        return button;
    }

    private static View createView(LayoutInflater inflater, ViewGroup parent) {
        ViewGroup contentFrame = inflateTimelineItem(parent);
        View view = inflater.inflate(R.layout.timeline_poll_question, contentFrame, true);

        return view;
    }

    private void itemClicked(View view, QuickPollEntry questionsHolder) {
        // Walks every child so that only the tapped button ends up checked. A view that is not
        // among the children leaves every button unchecked and selected unchanged.
        for (int i = 0; i < mPollQuestions.getChildCount(); i++) {
            QuickPollButton questionButton = (QuickPollButton) mPollQuestions.getChildAt(i);
            if (view == questionButton) {
                selected = i;
                questionButton.setChecked(true);
                mSubmitButton.setEnabled(true);
                getBaseSocialContentAdapter().getCustomStore().put("poll:" + questionsHolder.id, i);
            } else {
                questionButton.setChecked(false);
            }
        }
    }

    @OnClick(R.id.submit_button)
    protected void submit() {
        Context context = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();
        if (!Utils.isNetworkAvailable(context)){
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
        } else {
            // The vote itself is deferred to onLoggedIn, which is passed to the adapter's
            // loginedAction.
            getBaseSocialContentAdapter().loginedAction(attendee -> onLoggedIn(attendee));
        }
    }

    final void onLoggedIn(Attendee attendee) {
        // The entry and option are captured now, so the reply updates the poll that was voted on
        // even if the holder is rebound before the reply arrives.
        final QuickPollEntry quickPollEntry = mQuickPollEntry;
        final int option = selected;

        getBaseSocialContentAdapter().mSocialProvider.vote(mQuickPollEntry.id, selected)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> onVoteSuccess(quickPollEntry, option, s),
                        throwable -> onVoteError(quickPollEntry, option, throwable));
    }

    final void onVoteSuccess(QuickPollEntry quickPollEntry, int option, String[] s) {
        // voted and the stat keys are 1-based, so option 0 is stored as 1. Example: stat {1:4}
        // with option 0 becomes {1:5}, and votes rises by one.
        quickPollEntry.voted = option + 1;
        quickPollEntry.votedAt = System.currentTimeMillis();
        if (null == quickPollEntry.stat) {
            quickPollEntry.stat = new HashMap<>();
        }

        Integer votesPerItem = quickPollEntry.stat.get(quickPollEntry.voted);
        if (null == votesPerItem) {
            votesPerItem = 0;
        }
        quickPollEntry.stat.put(quickPollEntry.voted, ++votesPerItem);

        // Only non-public polls record the vote time, under showCongratsFor: followed by the id.
        if (!quickPollEntry.isPublic) {
            getBaseSocialContentAdapter().getCustomStore().put(
                    "showCongratsFor:" + quickPollEntry.id,
                    quickPollEntry.votedAt
            );
        }

        quickPollEntry.votes += 1;

        // Counts are changed in place on the shared entry, then the adapter is asked to redraw
        // polls.
        getBaseSocialContentAdapter().requestUpdate(BaseSocialContentAdapter.UpdateRequest.POLLS);
        timber.log.Timber.d("Submited quick poll item %d for %s", this.selected, mQuickPollEntry.id);
    }

    final void onVoteError(QuickPollEntry quickPollEntry, int option, Throwable throwable) {
        // On failure no local counts change; the error is logged and a generic failure alert is
        // shown.
        timber.log.Timber.e(throwable, "Error while voting for %s with selected item %d", quickPollEntry.id, option);

        Utils.showAlert(
                getBaseSocialContentAdapter().getContext(),
                getBaseSocialContentAdapter().getContext().getString(R.string.failed)
        );
    }
}
