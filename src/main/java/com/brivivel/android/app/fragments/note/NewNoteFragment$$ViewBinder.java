/*
 * Binds the note editor's three views and its check-mark drawable into the fragment's fields, and
 * returns an unbinder that later clears the view fields. The container and edit-text lookups are
 * cast to their field types. The drawable is resolved through the source's resources and theme.
 * The unbinder keeps the fragment until its first unbind, and a second call throws.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class NewNoteFragment$$ViewBinder<T extends NewNoteFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        final InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mEmptyTag = finder.findRequiredView(source, R.id.empty_tag, "field 'mEmptyTag'"); // view
        target.mTagContainer = finder.castView((View) finder.findRequiredView(source, R.id.tag_container, "field 'mTagContainer'"), R.id.tag_container, "field 'mTagContainer'"); // viewgroup
        target.mMessageEditText = finder.castView((View) finder.findRequiredView(source, R.id.message_edit_text, "field 'mMessageEditText'"), R.id.message_edit_text, "field 'mMessageEditText'"); // edittext

        Context context = finder.getContext(source);
        // The drawable is resolved with the context's theme, so theme-dependent attributes take
        // effect. It is not cleared by clearFields, so mIcon stays set after unbind.
        target.mIcon = Utils.getDrawable(context.getResources(), context.getTheme(), R.drawable.ic_action_check); // drawable

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(final T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends NewNoteFragment> implements Unbinder {

        private T target;

        protected InnerUnbinder(final T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind nulls target below, so any repeated call fails here instead of clearing
            // fields twice.
            if (!(target != null)) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearFields(target);

            this.target = null;
        }

        /**
         * Only the three view fields are nulled; the drawable field is left in place.
         */
        protected void clearFields(T target) {

            target.mEmptyTag = null; // view

            target.mTagContainer = null; // viewgroup

            target.mMessageEditText = null; // edittext

        }
    }
}
