/*
 * Binds the poll-results holder's your-vote text, total-votes text and results group on top of the
 * poll binder's views, and clears them on unbind. bind runs the parent first, so one unbinder
 * covers both levels. Each view is required by id and cast to its field type, and clearFields
 * nulls the three fields after the parent's.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.R;

public class PollResultsTimeLineViewHolder$$ViewBinder<T extends PollResultsTimeLineViewHolder> extends PollViewHolder$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast expects the parent's unbinder to be this class's InnerUnbinder, which
        // createUnbinder returns.
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.your_vote_text_view, "field 'mYourVoteTextView'");
        target.mYourVoteTextView = finder.castView(view, R.id.your_vote_text_view, "field 'mYourVoteTextView'");
        view = finder.findRequiredView(source, R.id.votes_text_view, "field 'mTotalVotesTextView'");
        target.mTotalVotesTextView = finder.castView(view, R.id.votes_text_view, "field 'mTotalVotesTextView'");
        view = finder.findRequiredView(source, R.id.poll_results_group, "field 'mPollResultsGroup'");
        target.mPollResultsGroup = (ViewGroup)finder.castView(view, R.id.poll_results_group, "field 'mPollResultsGroup'");

        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PollResultsTimeLineViewHolder> extends PollViewHolder$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void clearFields(T target) {
            super.clearFields(target);

            target.mYourVoteTextView = null;
            target.mTotalVotesTextView = null;
            target.mPollResultsGroup = null;
        }
    }
}
