/*
 * Draws a filled triangle on the bottom edge that points at one of several equal slices of the
 * width. The slice count, color and size come from styled attributes. onMeasure works out the
 * step, onDraw builds the triangle around currentPosition, and moveToNext animates that position
 * to the next slice center through positionProperty.
 */
package com.brivivel.android.app.widget;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.brivivel.android.app.R;

public class TriangleIndicator extends View {

    // Properties
    private static Property<TriangleIndicator, Float> positionProperty =
            new Property<TriangleIndicator, Float>(Float.class, "currentPosition") {
        @Override
        public Float get(TriangleIndicator object) {
            return object.currentPosition;
        }

        // Each animated value is stored and a redraw is posted for the next frame, which is what
        // moves the triangle.
        @Override
        public void set(TriangleIndicator object, Float value) {
            object.currentPosition = value;
            ViewCompat.postInvalidateOnAnimation(object);
        }
    };
    private TimeInterpolator interpolator;
    private ValueAnimator mPositionAnimator;

    // Data
    private float currentPosition;
    private Path path;
    private Paint paint;
    /**
     * Half the triangle's base and also its height, in pixels; it is 10 if the attribute is
     * absent.
     */
    private float size; // size from center to side;
    private float stepSize;

    private int slices;
    /**
     * 1-based; starts at 1 to match onDraw's initial position at the first slice center.
     */
    private int currentSlice = 1;

    public TriangleIndicator(Context context) {
        this(context, null);
    }

    public TriangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        int mColor;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TriangleIndicator, 0, 0);
        try {
            mColor = a.getColor(R.styleable.TriangleIndicator_ti_color, 0xffff0000);
            slices = a.getInteger(R.styleable.TriangleIndicator_ti_slices, 2);
            size = a.getDimension(R.styleable.TriangleIndicator_ti_size, 10);
        } finally {
            a.recycle();
        }

        path = new Path();
        paint = new Paint();
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        interpolator = new LinearInterpolator();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Half a slice: width 300 with 3 slices gives 100 per slice and a step of 50; the integer
        // division runs first, so a width of 301 also gives 50.
        stepSize = (getMeasuredWidth() / slices) / 2.0F;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Position 0, the start value, is snapped to the first slice center.
        if (currentPosition <= 0) currentPosition = stepSize;

        // y1 holds currentPosition and is used as the apex x; the base spans 2*size along the
        // bottom edge.
        float x1 = currentPosition - size,
                y1 = currentPosition,
                x2 = currentPosition + size,
                y2 = getMeasuredHeight() - size,
                y3 = getMeasuredHeight();

        path.rewind();
        path.moveTo(x1, y3);
        path.lineTo(y1, y2);
        path.lineTo(x2, y3);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Moves indicator to the next point, wrapping around to the first one.
     * Stops the latest animation if it is not finished yet.
     */
    public void moveToNext() {
        if (mPositionAnimator != null) mPositionAnimator.cancel();

        float moveTo;
        int nextSlice;
        if (currentSlice + 1 > slices) {
            nextSlice = 1;
        } else {
            nextSlice = currentSlice + 1;
        }
        // Slice n is centered at (2n-1)*stepSize: with a step of 50, slice 3 sits at 250, and
        // after the last slice it wraps to slice 1 at 50.
        moveTo = (nextSlice * 2 - 1) * stepSize;
        currentSlice = nextSlice;
        // Starts from the current position, so a move cancelled midway continues from where it
        // stopped.
        mPositionAnimator = ObjectAnimator.ofFloat(this, positionProperty, currentPosition, moveTo);
        mPositionAnimator.setDuration(200);
        mPositionAnimator.setInterpolator(interpolator);
        mPositionAnimator.start();
    }
}
