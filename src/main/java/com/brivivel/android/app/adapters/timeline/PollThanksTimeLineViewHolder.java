/*
 * bindView casts the timeline item to a quick-poll item and fills in the question, a relative time
 * and, when there was a vote, the letter of the chosen option. The views it writes to are set by
 * the matching view binder. createView inflates the thanks layout into the frame that
 * inflateTimelineItem gives back.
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
import com.brivivel.android.app.utils.Utils;

/**
 * Timeline card shown for a while after the user voted in a private quick poll: the question, the
 * option the user picked and a thank-you, without the results.
 */
public class PollThanksTimeLineViewHolder extends TimelineViewHolder {

    @BindView(R.id.question)
    TextView mQuestionTextView;
    @BindView(R.id.time_text_view)
    TextView mTimeTextView;
    @BindView(R.id.your_vote_text_view)
    TextView mYourVoteTextView;

    protected PollThanksTimeLineViewHolder(BaseSocialContentAdapter socialContentAdapter, ViewGroup viewGroup) {
        super(socialContentAdapter, createView(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        // Throws ClassCastException for any other item type, so only quick-poll items may be
        // routed to this holder.
        QuickPollTimeLineItem pollItem = (QuickPollTimeLineItem) item;
        QuickPollEntry entry = pollItem.entry;

        mQuestionTextView.setText(entry.question);
        mTimeTextView.setText(Utils.getRelativeTimeSpanString(pollItem.getTimeStamp().getTime(), context));

        // voted is 1-based and 0 means no vote. For example, voted = 2 reads LETTERS[1].
        if (entry.voted > 0) {
            mYourVoteTextView.setText(String.format(
                    context.getString(R.string.your_vote),
                    PollViewHolder.LETTERS[entry.voted - 1]
            ));
            mYourVoteTextView.setVisibility(View.VISIBLE);
        } else {
            // The holder is reused between items, so the vote line has to be hidden explicitly
            // when there is no vote.
            mYourVoteTextView.setVisibility(View.GONE);
        }
    }

    private static View createView(LayoutInflater inflater, ViewGroup parent) {
        ViewGroup contentFrame = inflateTimelineItem(parent);
        // With attachToRoot set to true, inflate returns contentFrame rather than the inflated
        // layout's own root.
        return inflater.inflate(R.layout.timeline_poll_thanks, contentFrame, true);
    }
}
