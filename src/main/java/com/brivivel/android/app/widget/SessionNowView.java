/*
 * Keeps the session interval as ZonedDateTimes and reads the clock afresh in isLive and onDraw
 * instead of storing a current time. mRefresh is the only timer: each run invalidates and reposts
 * itself only while live, so the loop stops once the session ends or the interval is cleared.
 * setInterval and onAttachedToWindow remove any pending post before running it, so at most one
 * chain is queued, and detaching removes it. Colour and line width come from the snv_ attributes,
 * with a red default and a 2 dp line.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.android.app.R;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Marks a session that is running now: while the current time lies between the session's start
 * and end it draws a line across the view with a dot where "now" is, and it redraws itself every
 * 30 seconds. Outside the interval it draws nothing.
 */
public class SessionNowView extends View {

    private static final long REFRESH_INTERVAL_MS = 30_000;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ZonedDateTime mStart;
    private ZonedDateTime mEnd;

    private final Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            invalidate();
            // Invalidating before the check means the run that ends the loop still redraws, which
            // clears the marker.
            if (isLive()) {
                postDelayed(this, REFRESH_INTERVAL_MS);
            }
        }
    };

    public SessionNowView(Context context) {
        this(context, null);
    }

    public SessionNowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SessionNowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = 0xffe53935;
        float density = getResources().getDisplayMetrics().density;
        // Example: at density 2 the default line is 4 px wide.
        float lineWidth = 2 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SessionNowView, defStyleAttr, 0);
            color = a.getColor(R.styleable.SessionNowView_snv_nowColor, color);
            lineWidth = a.getDimension(R.styleable.SessionNowView_snv_nowLineWidth, lineWidth);
            a.recycle();
        }
        mLinePaint.setColor(color);
        mLinePaint.setStrokeWidth(lineWidth);
        mDotPaint.setColor(color);
        mDotPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The times are local times of the given zone; a null argument clears the marker.
     */
    public void setInterval(LocalDateTime start, LocalDateTime end, ZoneId zoneId) {
        if (start == null || end == null || zoneId == null) {
            mStart = null;
            mEnd = null;
        } else {
            // Both ends use the same zone, so isLive and onDraw compare real instants.
            mStart = ZonedDateTime.of(start, zoneId);
            mEnd = ZonedDateTime.of(end, zoneId);
        }
        removeCallbacks(mRefresh);
        // Running at once redraws with the new interval and, when it is live, starts the 30 s
        // loop.
        mRefresh.run();
    }

    public boolean isLive() {
        if (mStart == null || mEnd == null) {
            return false;
        }
        ZonedDateTime now = ZonedDateTime.now(mStart.getZone());
        // The interval is half-open: live from the start instant, no longer live at the end
        // instant.
        return !now.isBefore(mStart) && now.isBefore(mEnd);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a reattach from queuing a second chain.
        removeCallbacks(mRefresh);
        mRefresh.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mRefresh);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isLive()) {
            return;
        }
        long total = Duration.between(mStart, mEnd).toMillis();
        long elapsed = Duration.between(mStart, ZonedDateTime.now(mStart.getZone())).toMillis();
        // Example: a 60 minute session 15 minutes in gives 0.25; with width 400 and no padding the
        // dot sits at x = 100. A zero or negative total maps to the left edge.
        float fraction = total <= 0 ? 0f : Math.min(1f, (float) elapsed / total);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = left + (right - left) * fraction;
        canvas.drawLine(left, cy, right, cy, mLinePaint);
        // The dot radius is twice the line width, e.g. 8 px for a 4 px line.
        canvas.drawCircle(x, cy, mLinePaint.getStrokeWidth() * 2, mDotPaint);
    }
}
