package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Frame around a ViewPager that is narrower than the frame, so the neighbouring pages show on both
 * sides. Children are not clipped, touches anywhere in the frame are passed on to the pager
 * (shifted to its centre), and the frame is redrawn while the pages scroll so the neighbours
 * follow.
 */
public class PagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {

    private ViewPager mPager;
    private final Point mCenter = new Point();
    private final Point mInitialTouch = new Point();
    private boolean mNeedsRedraw;

    public PagerContainer(Context context) {
        super(context);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Lets the neighbouring pages draw outside the pager's bounds.
        setClipChildren(false);
        // Hardware layers clip the neighbouring pages on some devices.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ViewPager) {
                // Only the first ViewPager child is used; without one, touches are handled as a
                // normal FrameLayout.
                mPager = (ViewPager) getChildAt(i);
                mPager.addOnPageChangeListener(this);
                break;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Until the first size change the centre is (0, 0).
        mCenter.x = w / 2;
        mCenter.y = h / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mPager == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is kept for the whole gesture, so every event is shifted by
                // the same amount and moves keep their distances, e.g. a down at x 50 in a 400 px
                // frame arrives at 200.
                mInitialTouch.x = (int) ev.getX();
                mInitialTouch.y = (int) ev.getY();
                // fall through
            default:
                // offsetLocation changes the event in place before it is handed to the pager.
                ev.offsetLocation(mCenter.x - mInitialTouch.x, mCenter.y - mInitialTouch.y);
                break;
        }
        return mPager.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Redraws only between a scroll starting and going idle, so the pages outside the pager
        // follow without constant invalidation.
        if (mNeedsRedraw) {
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mNeedsRedraw = state != ViewPager.SCROLL_STATE_IDLE;
    }
}
