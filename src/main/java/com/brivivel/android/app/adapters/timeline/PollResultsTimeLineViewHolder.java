/*
 * Shows a quick poll's outcome: one lettered bar per option with its share of the total, the
 * viewer's own choice if any, and a pluralised vote count. bindView hands mPollResultsGroup to the
 * parent's bindPoll and fills the two text views from the entry. The createItemView and
 * bindPollItemView overrides supply and fill the result bars.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.widget.PollResultProgress;

import java.util.HashMap;

public class PollResultsTimeLineViewHolder extends PollViewHolder {

    @BindView(R.id.your_vote_text_view)
    TextView mYourVoteTextView;
    @BindView(R.id.votes_text_view)
    TextView mTotalVotesTextView;
    @BindView(R.id.poll_results_group)
    ViewGroup mPollResultsGroup;

    protected PollResultsTimeLineViewHolder(BaseSocialContentAdapter socialContentAdapter, ViewGroup viewGroup) {
        super(socialContentAdapter, createView(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        QuickPollTimeLineItem pollItem = (QuickPollTimeLineItem) item;
        bindPoll(pollItem, context, mPollResultsGroup);

        QuickPollEntry entry = pollItem.entry;

        int totalVotesCount = entry.votes;
        // voted is 1-based, and 0 or less means no vote; for example, voted 2 shows LETTERS[1].
        // INVISIBLE rather than GONE keeps the row's space.
        if (entry.voted > 0) {
            mYourVoteTextView.setText(String.format(
                    context.getString(R.string.your_vote),
                    LETTERS[entry.voted - 1]
            ));
            mYourVoteTextView.setVisibility(View.VISIBLE);
        } else {
            mYourVoteTextView.setVisibility(View.INVISIBLE);
        }

        // The count is passed twice: once to pick the plural form and once as the format argument.
        mTotalVotesTextView.setText(context.getResources()
                .getQuantityString(
                        R.plurals.votes,
                        totalVotesCount,
                        totalVotesCount
                ));
    }

    @Override
    protected View createItemView() {
        return createResultView();
    }

    @Override
    protected void bindPollItemView(View v, QuickPollEntry entry, int position) {
        PollResultProgress pollResult = (PollResultProgress) v;
        bindResultItemView(pollResult, entry, position);
    }

    protected void bindResultItemView(PollResultProgress pollResult, QuickPollEntry entry, int position) {
        int totalVotesCount = entry.votes;
        HashMap<Integer, Integer> votesForOption = entry.stat;

        pollResult.setText(entry.options.get(position));
        pollResult.setLetter(String.valueOf(LETTERS[position]));

        int percent;
        // Shares are integer percents of entry.votes, truncated; for example, 3 of 7 votes gives
        // 300 / 7 = 42. stat keys are 1-based, hence position + 1. A missing key or a zero total
        // gives 0, which also avoids dividing by zero.
        if (totalVotesCount > 0) {
            Integer votesPerItem = votesForOption.get(position + 1);
            if (votesPerItem != null) {
                percent = votesPerItem * 100 / totalVotesCount;
            } else {
                percent = 0;
            }
        } else {
            percent = 0;
        }

        pollResult.setProgress(percent);
    }

    protected PollResultProgress createResultView() {
        PollResultProgress pollResult = (PollResultProgress) inflater.inflate(R.layout.adapter_item_poll_result, mPollResultsGroup, false);
        return pollResult;
    }

    private static View createView(LayoutInflater inflater, ViewGroup parent) {
        ViewGroup contentFrame = inflateTimelineItem(parent);
        View view = inflater.inflate(R.layout.timeline_poll_results, contentFrame, true);
        return view;
    }
}
