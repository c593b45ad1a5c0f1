/*
 * Base holder for timeline polls. bindPoll sets the question and a relative timestamp, then
 * rebuilds the option rows inside a given container. Option views are recycled through a pool
 * owned by each holder. Subclasses decide how each row is created and filled through
 * createItemView and bindPollItemView.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.support.v4.util.Pools;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.utils.Utils;

public abstract class PollViewHolder<T extends View> extends TimelineViewHolder {

    protected static final char[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @BindView(R.id.question)
    TextView mQuestionTextView;

    @BindView(R.id.time_text_view)
    TextView mTimeTextView;

    /**
     * Holds at most 26 spare option views, one per letter; views released while the pool is full
     * are not kept.
     */
    private Pools.Pool<T> mPollItemPool = new Pools.SimplePool<T>(LETTERS.length);

    protected LayoutInflater inflater;

    protected PollViewHolder(BaseSocialContentAdapter adapter, View itemView) {
        super(adapter, itemView);
        inflater = LayoutInflater.from(itemView.getContext());
    }

    protected void bindPoll(QuickPollTimeLineItem quickPoll, Context context, ViewGroup viewGroup) {
        mQuestionTextView.setText(quickPoll.entry.question);
        final CharSequence timeStamp = Utils.getRelativeTimeSpanString(quickPoll.getTimeStamp().getTime(), context);
        mTimeTextView.setText(timeStamp);
        setupPollItems(quickPoll.entry, viewGroup);
    }

    private void setupPollItems(QuickPollEntry entry, ViewGroup viewGroup) {
        // recycle the current option views before rebuilding the list
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            T item = (T) viewGroup.getChildAt(i);
            mPollItemPool.release(item);
        }
        // The released views must be detached here, because the same views are added to the
        // container again below.
        viewGroup.removeAllViews();
        for (int i = 0; i < entry.options.size(); i++) {
            T item = null;
            item = mPollItemPool.acquire();
            if (item == null) {
                item = createItemView();
            }
            bindPollItemView(item, entry, i);
            viewGroup.addView(item);
        }
    }

    protected abstract T createItemView();

    protected abstract void bindPollItemView(T item, QuickPollEntry entry, int optionIndex);
}
