/*
 * Draws a small analog clock face: a stroked circle sized to the smaller measured side, an hour
 * hand, a minute hand and a small outlined dot at the center. Sizes start as density-scaled
 * defaults and can be overridden by styled attributes; hours and minutes come from attributes or
 * from setTime, which schedules a redraw. The drawing order matters: a disc in the clear color is
 * painted after each hand and covers the hand's inner end, so the hands appear to start from a
 * ring around the center.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.brivivel.android.app.R;

/**
 * A clock view that displays given time in the small circle.
 */
public class SmallClockView extends View {

    private float mBorderWidth;
    private float mArrowWidth;
    private float mHourArrowSize;
    private float mMinuteArrowSize;
    private float mCenterCircleSize;
    private float mCenterCircleStrokeWidth;

    private int mHours;
    private int mMinutes;

    private int mColor;
    private int mClearColor;

    public SmallClockView(Context context) {
        this(context, null);
    }

    public SmallClockView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Converts the dp defaults to pixels; the int cast truncates, so at density 1.5 the 0.5dp
        // center stroke gives 0.75, which becomes 0.
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        mBorderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm);
        mArrowWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm);
        mHourArrowSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm);
        mMinuteArrowSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
        mCenterCircleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm);
        mCenterCircleStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, dm);

        mColor = 0xFF808080;

        mColor = 0xFF808080;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SmallClockView,
                0, 0);

        try {
            mBorderWidth = a.getDimension(R.styleable.SmallClockView_scv_borderWidth, mBorderWidth);
            mArrowWidth = a.getDimension(R.styleable.SmallClockView_scv_arrowWidth, mArrowWidth);
            mHourArrowSize = a.getDimension(R.styleable.SmallClockView_scv_hourArrowSize, mHourArrowSize);
            mMinuteArrowSize = a.getDimension(R.styleable.SmallClockView_scv_minuteArrowSize, mMinuteArrowSize);
            mColor = a.getColor(R.styleable.SmallClockView_scv_color, mColor);

            // Falls back to the already resolved hand color, so without this attribute the center
            // discs match the hands.
            mClearColor = a.getColor(R.styleable.SmallClockView_scv_clearColor, mColor);

            mHours = a.getInteger(R.styleable.SmallClockView_scv_hours, 0);
            // Reduces to a 12-hour dial, e.g. 14 becomes 2; minutes below are reduced the same
            // way, e.g. 75 becomes 15.
            mHours %= 12;

            mMinutes = a.getInteger(R.styleable.SmallClockView_scv_minutes, 0);
            mMinutes %= 60;

        } finally {
            // Inside finally so the typed array is released even if reading an attribute throws.
            a.recycle();
        }


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The clock is centered at (min/2, min/2), so in a non-square view it sits in the top-left
        // square.
        final int minDimension = Math.min(getMeasuredWidth(), getMeasuredHeight());

        final Paint mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setAntiAlias(true);

        final Paint mClearPaint = new Paint();
        mClearPaint.setAntiAlias(true);
        mClearPaint.setStyle(Paint.Style.FILL);
        mClearPaint.setColor(mClearColor);

        // Draw the border
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBorderWidth);
        // Strokes are centered on the path, so the radius shrinks by half the border width: with
        // min 24px and border 2px the radius is 11 and the outer edge lands exactly at 12.
        canvas.drawCircle(minDimension / 2.0F, minDimension / 2.0F, minDimension / 2.0F - mBorderWidth / 2, mPaint);

        canvas.save();
        {
            // Moves the origin to the center so both hands are drawn from (0, 0).
            canvas.translate(minDimension / 2.0F, minDimension / 2.0F);

            // Draw hour arrow
            {
                mPaint.setStrokeCap(Paint.Cap.ROUND);
                mPaint.setStrokeWidth(mArrowWidth);

                // Converts the dial position to a math angle measured counterclockwise from +x:
                // each hour is π/6 and the minutes add a fraction of an hour. At 3:30 this is
                // -(3.5·π/6) + π/2 = -π/12, a little below the 3 o'clock direction.
                final double angle = -(((double) mHours + (double) mMinutes / 60.0) * Math.PI / 6.0) + Math.PI / 2;

                // The y component is negated because canvas y grows downward, so a negative angle
                // points below center.
                canvas.drawLine(0, 0,
                        (float) (Math.cos(angle) * mHourArrowSize),
                        -(float) (Math.sin(angle) * mHourArrowSize), mPaint);

                // This disc is larger than the minute disc drawn later, so it hides the hour
                // hand's inner end while the minute hand is still drawn over it.
                canvas.drawCircle(0, 0, mCenterCircleSize + mCenterCircleStrokeWidth * 2, mClearPaint);

            }

            // Draw minute arrow
            {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mColor);
                mPaint.setStrokeWidth(mArrowWidth);

                // Each minute is π/30 (6°); 15 minutes gives -π/2 + π/2 = 0, pointing right, and 0
                // minutes gives π/2, pointing up.
                final double angle = -(Math.PI * (double)mMinutes / 30.0) + Math.PI / 2;

                canvas.drawLine(0, 0,
                        (float) (Math.cos(angle) * mMinuteArrowSize),
                        -(float) (Math.sin(angle) * mMinuteArrowSize), mPaint);

                // Covers the minute hand's inner end, then the same radius is outlined below to
                // form the center ring.
                canvas.drawCircle(0, 0, mCenterCircleSize, mClearPaint);

                // Draw center circle stroke
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mColor);
                mPaint.setStrokeWidth(mCenterCircleStrokeWidth);
                canvas.drawCircle(0, 0, mCenterCircleSize, mPaint);

            }
        }
        // Undoes the translation so later drawing on this canvas uses the view's own coordinates.
        canvas.restore();

    }

    public void setTime(int hours, int minutes) {
        mHours = hours;
        mMinutes = minutes;
        // Triggers onDraw, which recomputes both hand angles from the new fields.
        invalidate();
    }
}
