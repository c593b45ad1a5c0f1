/*
 * Wires the create-profile button of a TimelineLoginViewHolder to the holder's onClick and returns
 * an unbinder that removes that listener; no view fields are assigned on the holder.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class TimelineLoginViewHolder$$ViewBinder<T extends TimelineLoginViewHolder>
        implements butterknife.internal.ViewBinder<T> {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        final T holder = target;
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = (View) finder.findRequiredView(source, R.id.create_profile_button, "method 'onClick'");
        // Kept on the unbinder so that unbind can find the button again and remove its listener.
        unbinder.createProfileButton = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a
        // rapid double tap does not run onClick twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.onClick(v);
            }
        });

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TimelineLoginViewHolder> implements
            Unbinder {

        View createProfileButton;

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws because target is nulled after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearClickListener(target);
            target = null;
        }

        protected void clearClickListener(T target) {
            createProfileButton.setOnClickListener(null);
        }

    }
}
