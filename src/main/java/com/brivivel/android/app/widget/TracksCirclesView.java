/*
 * Draws one filled circle per colour from setColors, each with a thin white outline, stepping
 * right by two thirds of the diameter so neighbours overlap. The constructor sets the diameter to
 * 10dp unless tcv_circleSize overrides it. onMeasure sizes the view from that diameter and the
 * colour count, and onDraw shrinks the circles to the height left inside the padding. Changing the
 * colours triggers both a relayout and a redraw, since the measured width depends on the count.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.android.app.R;

/**
 * A row of small filled circles, one per track colour, overlapping a little from left to right.
 * The circle diameter is the view's height (or the circleSize attribute when wrap_content).
 */
public class TracksCirclesView extends View {

    /**
     * Fill paint whose colour is reset before each circle in onDraw.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts empty, so nothing is drawn until colours arrive, though onMeasure still reserves room
     * for one circle.
     */
    private int[] mColors = new int[0];
    private int mCircleSize;

    public TracksCirclesView(Context context) {
        this(context, null);
    }

    public TracksCirclesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TracksCirclesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mCircleSize = Math.round(10 * density);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TracksCirclesView, defStyleAttr, 0);
            mCircleSize = a.getDimensionPixelSize(R.styleable.TracksCirclesView_tcv_circleSize, mCircleSize);
            a.recycle();
        }
        mPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(0xffffffff);
        // One dp of stroke; onDraw draws the outline half a stroke inside the radius, so the white
        // line stays within the filled circle.
        mBorderPaint.setStrokeWidth(density);
    }

    public void setColors(int[] colors) {
        // Null counts as no colours; the clone means later writes to the caller's array do not
        // change what is drawn.
        mColors = colors == null ? new int[0] : colors.clone();
        requestLayout();
        invalidate();
    }

    public void setTrackColors(int[] colors) {
        setColors(colors);
    }

    /**
     * Example: size 30 gives 30 - 10 = 20; integer division makes size 10 give 10 - 3 = 7.
     */
    private int step(int size) {
        // Neighbouring circles overlap by a third of their diameter.
        return size - size / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = mCircleSize;
        int count = Math.max(1, mColors.length);
        // Example: size 30, three colours and no padding give 30 + 20 * 2 = 70 pixels.
        int width = getPaddingLeft() + getPaddingRight() + size + step(size) * (count - 1);
        int height = getPaddingTop() + getPaddingBottom() + size;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The smaller of the set diameter and the inner height, so circles never overflow
        // vertically; zero or less draws nothing.
        int size = Math.min(mCircleSize, getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float radius = size / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float cx = getPaddingLeft() + radius;
        for (int color : mColors) {
            mPaint.setColor(color);
            canvas.drawCircle(cx, cy, radius, mPaint);
            canvas.drawCircle(cx, cy, radius - mBorderPaint.getStrokeWidth() / 2, mBorderPaint);
            // Steps by the drawn size, so shrunk circles keep the same overlap ratio.
            cx += step(size);
        }
    }
}
