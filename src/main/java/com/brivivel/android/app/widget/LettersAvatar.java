package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Round placeholder avatar: a filled circle of one colour with a few white letters (initials, or
 * a "+N" count) centred on it. setSize sets the drawable's size and scales circle and text with
 * it; the circle and text sizes can then be changed on their own.
 */
public class LettersAvatar extends Drawable {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private final String mLetters;
    private int mSize;
    private int mBackgroundSize;

    public LettersAvatar(Context context, int color, String letters) {
        // Null becomes an empty string so draw needs no null check.
        mLetters = letters == null ? "" : letters;
        mBackgroundPaint.setColor(color);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Default size is 40 dp, e.g. 120 px at density 3, giving 48 px text.
        setSize(Math.round(40 * context.getResources().getDisplayMetrics().density));
    }

    /**
     * Sets the intrinsic size; the circle fills it and the text is 40% of it.
     */
    public void setSize(int size) {
        mSize = size;
        // Also resets the circle size, so setBackgroundSize and setTextSize must come after
        // setSize.
        mBackgroundSize = size;
        // E.g. size 100 gives text size 40.
        mTextPaint.setTextSize(size * 0.4f);
        invalidateSelf();
    }

    public void setBackgroundSize(int backgroundSize) {
        mBackgroundSize = backgroundSize;
        // The intrinsic size grows to fit a larger circle but is never shrunk here.
        if (mSize < backgroundSize) {
            mSize = backgroundSize;
        }
        invalidateSelf();
    }

    public void setTextSize(float textSize) {
        mTextPaint.setTextSize(textSize);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        // The circle is limited by both its own size and the bounds, e.g. circle size 120 in
        // 100x80 bounds gives radius 40.
        float radius = Math.min(mBackgroundSize, Math.min(bounds.width(), bounds.height())) / 2f;
        canvas.drawCircle(cx, cy, radius, mBackgroundPaint);
        mTextPaint.getTextBounds(mLetters, 0, mLetters.length(), mTextBounds);
        // drawText takes the baseline; subtracting the text bounds' centre puts the glyphs' middle
        // on cy, e.g. bounds from -30 to 0 give baseline cy + 15.
        canvas.drawText(mLetters, cx, cy - mTextBounds.exactCenterY(), mTextPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void setAlpha(int alpha) {
        mBackgroundPaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBackgroundPaint.setColorFilter(colorFilter);
        mTextPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the circle are left transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
