/*
 * Wires the tweet details layout into a TweetDetailsFragment. bind looks up each required view in
 * the source by id, casts it and stores it in the fragment's fields, and attaches debounced click
 * listeners that call the fragment's retweet, star and reply handlers. The InnerUnbinder it
 * returns keeps the three clickable views so that unbind can later detach their listeners and null
 * the fragment's view fields. bind must run before unbind, and unbind succeeds only once.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class TweetDetailsFragment$$ViewBinder<T extends TweetDetailsFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as soon
        // as that view is found.
        InnerUnbinder<T> viewBinding = createUnbinder(target);
        View view;
        // findRequiredView fails with an error naming the given field description if the id is
        // absent from the source, and castView fails in the same way when the view's type does not
        // match the field.
        view = finder.findRequiredView(source, R.id.tweet_text, "field 'mTweetText'");
        target.mTweetText = finder.castView(view, R.id.tweet_text, "field 'mTweetText'");
        view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
        target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
        view = finder.findRequiredView(source, R.id.retweet, "field 'mRetweet' and method 'onRetweetClick'");
        target.mRetweet = finder.castView(view, R.id.retweet, "field 'mRetweet'");
        viewBinding.retweetView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
        // quick double tap sends one retweet request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRetweetClick();
            }
        });
        view = finder.findRequiredView(source, R.id.star, "field 'mStar' and method 'onStarClick'");
        target.mStar = finder.castView(view, R.id.star, "field 'mStar'");
        viewBinding.starView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onStarClick();
            }
        });
        view = finder.findRequiredView(source, R.id.location, "field 'mLocation'");
        target.mLocation = finder.castView(view, R.id.location, "field 'mLocation'");
        view = finder.findRequiredView(source, R.id.web_site, "field 'mWebSite'");
        target.mWebSite = finder.castView(view, R.id.web_site, "field 'mWebSite'");
        view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
        target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
        view = finder.findRequiredView(source, R.id.username, "field 'mUsername'");
        target.mUsername = finder.castView(view, R.id.username, "field 'mUsername'");
        view = finder.findRequiredView(source, R.id.source, "field 'mSource'");
        target.mSource = finder.castView(view, R.id.source, "field 'mSource'");
        // The reply view has no field on the fragment. It is looked up only to attach
        // onReplyClick, and the unbinder's replyView is the only reference kept to it.
        view = finder.findRequiredView(source, R.id.reply, "method 'onReplyClick'");
        viewBinding.replyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReplyClick();
            }
        });
        return viewBinding;
    }

    /**
     * This factory can be overridden, so a subclass binder can return its own InnerUnbinder
     * subtype that clears extra state.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the clickable views between bind and unbind. A null target marks the
     * bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends TweetDetailsFragment> implements Unbinder {
        private T target;

        View retweetView;

        View starView;

        View replyView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call to unbind throws instead of clearing the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            // target is set to null only after clearFields has finished using it.
            this.target = null;
        }

        protected void clearFields(T target) {
            target.mTweetText = null;
            target.mTime = null;
            // Listeners are removed through the saved views rather than the fragment's fields,
            // because reply has no fragment field to go through.
            retweetView.setOnClickListener(null);
            target.mRetweet = null;
            starView.setOnClickListener(null);
            target.mStar = null;
            target.mLocation = null;
            target.mWebSite = null;
            target.mIcon = null;
            target.mUsername = null;
            target.mSource = null;
            replyView.setOnClickListener(null);
        }
    }
}
