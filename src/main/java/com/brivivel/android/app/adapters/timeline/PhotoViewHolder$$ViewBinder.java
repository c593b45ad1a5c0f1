/*
 * Wires the photo timeline holder's views on top of the views the content-holder binder already
 * binds, and clears them again on unbind. bind calls the parent first, so the unbinder it returns
 * covers both levels. It then looks up each required view by id under the source and assigns it to
 * the holder's fields. createUnbinder supplies this class's unbinder, whose clearFields nulls the
 * same five fields after the parent's.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressWheel;

public class PhotoViewHolder$$ViewBinder<T extends PhotoViewHolder> extends ContentViewHolder$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast expects the parent's unbinder to be this class's InnerUnbinder, which
        // createUnbinder below returns.
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.text, "field 'mMessageTextView'");
        target.mMessageTextView = finder.castView(view, R.id.text, "field 'mMessageTextView'");
        view = finder.findRequiredView(source, R.id.photo, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.photo, "field 'mImageView'");
        target.mHiddenLayout = finder.findRequiredView(source, R.id.hidden_layout, "field 'mHiddenLayout'");
        target.mRetryHolder = finder.findRequiredView(source, R.id.retry_holder, "field 'mRetryHolder'");
        view = finder.findRequiredView(source, R.id.progress_wheel, "field 'mProgressWheel'");
        target.mProgressWheel = (ProgressWheel)finder.castView(view, R.id.progress_wheel, "field 'mProgressWheel'");

        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PhotoViewHolder> extends ContentViewHolder$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void clearFields(T target) {
            // Parent fields are cleared first, then this level's five view fields.
            super.clearFields(target);

            target.mMessageTextView = null;
            target.mImageView = null;
            target.mHiddenLayout = null;
            target.mRetryHolder = null;
            target.mProgressWheel = null;
        }
    }
}
