/*
 * Binds the poll-question holder's submit button and options group after the poll binder's own
 * views, and undoes this on unbind. The submit button also gets a debouncing click listener that
 * calls the holder's submit. The button is kept on the unbinder so clearFields can detach that
 * listener before nulling the holder's fields.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brivivel.android.app.R;

public class PollQuestionTimeLineViewHolder$$ViewBinder<T extends PollQuestionTimeLineViewHolder> extends PollViewHolder$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'submit'");
        target.mSubmitButton = view;
        // Stored on the unbinder so clearFields can remove the listener from this same view.
        unbinder.submitButton = view;
        // DebouncingOnClickListener filters rapid repeated taps, so a burst of taps leads to a
        // single submit call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        view = finder.findRequiredView(source, R.id.votes_group, "field 'mPollQuestions'");
        target.mPollQuestions = (ViewGroup)finder.castView(view, R.id.votes_group, "field 'mPollQuestions'");

        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PollQuestionTimeLineViewHolder> extends PollViewHolder$$ViewBinder.InnerUnbinder<T> {
        View submitButton;

        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void clearFields(T target) {
            super.clearFields(target);

            // The listener holds the holder as target, so it is removed before the fields are
            // nulled.
            submitButton.setOnClickListener(null);
            target.mSubmitButton = null;
            target.mPollQuestions = null;
        }
    }
}
