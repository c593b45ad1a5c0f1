/*
 * Draws only in onDraw; each setter stores a value and invalidates. The filled rectangle runs from
 * the left padding across a fraction of the padded width, with a gradient spanning just the filled
 * part, so the end colour always lands at the bar's right edge. The corner radius is half the
 * padded height, which gives semicircular ends.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar with rounded ends whose filled length is rating / maxRating of the width, painted
 * with a gradient from the start colour to the end colour. A max rating of zero or less draws an
 * empty bar.
 */
public class RatingBarView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mStartColor = 0xffb0b0b0;
    private int mEndColor = 0xff808080;
    private int mRating;
    private int mMaxRating;

    public RatingBarView(Context context) {
        super(context);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStartColor(int startColor) {
        mStartColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        mEndColor = endColor;
        invalidate();
    }

    public void setRating(int rating) {
        mRating = rating;
        invalidate();
    }

    public void setMaxRating(int maxRating) {
        mMaxRating = maxRating;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative rating also draws nothing.
        if (mMaxRating <= 0 || mRating <= 0) {
            return;
        }
        // Example: rating 3 of 4, left padding 10 and padded width 200 give right = 10 + 150 =
        // 160; a rating above the maximum is clamped to the full width.
        float fraction = Math.min(1f, (float) mRating / mMaxRating);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float fullWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float right = left + fullWidth * fraction;
        mRect.set(left, top, right, bottom);
        // The shader is rebuilt on each draw because its endpoints follow the filled width.
        mPaint.setShader(new LinearGradient(left, 0, right, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        float radius = (bottom - top) / 2f;
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
