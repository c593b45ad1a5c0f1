/*
 * A RelativeLayout that treats its XML children as content and lays an inflated overlay beside
 * them, holding a progress panel and an empty/error panel, then shows one state at a time. The
 * constructors read an empty-state drawable, an empty-state text and an indeterminate flag into
 * fields. onFinishInflate records the content children, inserts the overlay, binds its views and
 * applies those fields. switchState hides everything and then reveals one group, and setProgress
 * feeds the wheel and a percentage label. The view fields are null until onFinishInflate has run,
 * so the state and setter methods depend on inflation having finished.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class ProgressLayout extends RelativeLayout {
    /**
     * Holds only the children that came from XML; it is filled before the overlay is added and
     * stays null until onFinishInflate.
     */
    private List<View> mContent;

    @BindView(R.id.no_content) protected View mEmptyContainer;
    @BindView(R.id.no_content_tv) protected TextView mEmptyTextView;
    @BindView(R.id.progress_container) protected View mProgressView;
    @BindView(R.id.progress_count) protected TextView mProgressCount;
    @BindView(R.id.progress_bar) protected ProgressBar mProgressBar;
    @BindView(R.id.progress_wheel) protected ProgressWheel mProgressWheel;
    private Drawable emptyDrawable;
    private String emptyText;
    private boolean indeterminate;
    /**
     * Chooses whether content views hidden by switchState still take up layout space (INVISIBLE)
     * or not (GONE).
     */
    private HideMode mHideMode = HideMode.GONE;

    public ProgressLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressLayout(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressLayout, 0, 0);
        try {
            emptyDrawable = a.getDrawable(R.styleable.ProgressLayout_pl_emptyDrawable);
            emptyText = a.getString(R.styleable.ProgressLayout_pl_emptyText);
            // Defaults to true when the attribute is absent; false switches the bar for the wheel
            // at inflation and makes the percentage label visible in PROGRESS.
            indeterminate = a.getBoolean(R.styleable.ProgressLayout_pl_indeterminate, true);
        } finally {
            a.recycle();
        }
    }


    /**
     * EMPTY and ERROR share one branch in switchState, so they differ only in the text the caller
     * passes.
     */
    public enum State {
        CONTENT,
        PROGRESS,
        EMPTY,
        ERROR
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Children are copied before addView so that the overlay inserted below is never treated
        // as content.
        mContent = new ArrayList<>(1);
        for (int i = 0; i < getChildCount(); i++) {
            mContent.add(getChildAt(i));
        }

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // The overlay is inflated with no parent, so its MATCH_PARENT params are given here; index
        // 0 makes it draw first, beneath the content, which switchState hides whenever the overlay
        // shows.
        addView(inflater.inflate(R.layout.widget_progress_layout, null), 0, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Binding has to follow addView because the bound ids exist only in the overlay layout
        // that was just inflated.
        ButterKnife.bind(this, this);

        if (emptyText != null)
            mEmptyTextView.setText(emptyText);
        if (emptyDrawable != null)
            setEmptyDrawable(emptyDrawable);

        // When determinate, the wheel is shown in place of the bar, and making the wheel VISIBLE
        // also starts its spin animation.
        if (mProgressWheel != null && !indeterminate) {
            mProgressBar.setVisibility(GONE);
            mProgressWheel.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Child 0 is the overlay added in onFinishInflate, so scrolling is asked of the first
        // content view instead.
        final View child = mContent == null || mContent.isEmpty() ? null : mContent.get(0);
        return child != null && child.canScrollVertically(direction);
    }

    public void switchState(State state) {
        switchState(state, null);
    }

    /**
     * Every state first hides content and both panels, so exactly one group is left visible; an
     * empty or null error keeps whatever text the label already had, so switchState(EMPTY, "")
     * shows the attribute text.
     */
    public void switchState(State state, String error) {
        for (View view : mContent) {
            view.setVisibility(mHideMode == HideMode.GONE ? GONE : INVISIBLE);
        }
        mProgressView.setVisibility(GONE);
        mEmptyContainer.setVisibility(GONE);

        switch (state) {
            case CONTENT:
                for (View view : mContent) {
                    view.setVisibility(VISIBLE);
                }
                break;
            case PROGRESS:
                // Clearing the label and resetting the wheel means a new progress run starts from
                // the minimum arc and not from the previous percentage.
                mProgressCount.setText("");
                mProgressWheel.resetProgress();
                mProgressView.setVisibility(VISIBLE);
                mProgressCount.setVisibility(indeterminate ? GONE : VISIBLE);
                break;
            case EMPTY:
            case ERROR:
                if (!TextUtils.isEmpty(error))
                    mEmptyTextView.setText(error);
                mEmptyContainer.setVisibility(VISIBLE);
                mEmptyTextView.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * The new flag only affects whether the count label shows on the next PROGRESS switch; the
     * bar/wheel swap was decided once, at inflation.
     */
    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        requestLayout();
    }

    /**
     * A null listener only turns clicking off; a non-null one is attached with setOnClickListener,
     * which also makes the container clickable again.
     */
    public void setOnRetryClickListener(OnClickListener listener) {
        if (listener == null) {
            mEmptyContainer.setClickable(false);
        } else {
            mEmptyContainer.setOnClickListener(listener);
        }
    }

    /**
     * For example setProgress(42) sets the label to "42%" and, with the wheel's default max of
     * 100, animates the arc toward 151.2 degrees.
     */
    public void setProgress(int progress) {
        mProgressWheel.setProgress(progress);
        mProgressCount.setText(String.format("%d%%", progress));
    }

    /**
     * The drawable goes in the top compound slot, so it is drawn above the empty text at its
     * intrinsic size.
     */
    public void setEmptyDrawable(Drawable emptyDrawable) {
        this.emptyDrawable = emptyDrawable;
        mEmptyTextView.setCompoundDrawablesWithIntrinsicBounds(null, this.emptyDrawable, null,
                null);
    }

    public void setEmptyText(String text) {
        mEmptyTextView.setText(text);
    }

    /**
     * Takes effect at the next switchState call; views that are already hidden keep their current
     * visibility.
     */
    public void setHideMode(HideMode hideMode) {
        this.mHideMode = hideMode;
    }

    public enum HideMode {
        GONE,
        INVISIBLE
    }
}
