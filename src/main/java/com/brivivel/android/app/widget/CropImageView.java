/*
 * Picasso Target that shows a draggable 1024-pixel square window of a loaded bitmap, stretched to
 * fill the view. onBitmapLoaded stores the bitmap and puts the window at the top-left. Touch moves
 * shift the window, clamped to the bitmap's bounds, and onDraw scales it into the view.
 * getCurrentBitmap cuts the window out as a new bitmap, and onDestroy recycles the source.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

public class CropImageView extends View implements Target {

    private Bitmap mBitmap;
    private float mX;
    private float mY;

    /**
     * Source window in bitmap pixels; once a bitmap has loaded, it is always 1024 by 1024.
     */
    private Rect mSouce = new Rect();
    private Rect mDestination = new Rect();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        mBitmap = bitmap;
        mSouce.top = 0;
        mSouce.left = 0;
        mSouce.right = mSouce.left + 1024;
        mSouce.bottom = mSouce.top + 1024;
        invalidate();

    }

    /**
     * Failures and placeholders are ignored, so the view keeps showing whatever it showed before.
     */
    @Override
    public void onBitmapFailed(Drawable errorDrawable) {

    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float newX = event.getX();
                float newY = event.getY();
                updatePosition(newX, newY);
                // Storing the new point after each move makes every move apply only its own delta.
                mX = newX;
                mY = newY;
                break;
            case MotionEvent.ACTION_UP:
                float endX = event.getX();
                float endY = event.getY();
                // Up applies the last delta without storing the point; the next down resets it
                // anyway.
                updatePosition(endX, endY);
                break;
            default:
        }
        return true;
    }

    private void updatePosition(float x, float y) {
        if (mBitmap != null) {
            // The window moves opposite to the finger: dragging from x 500 to 480 adds 20 to left,
            // so the image appears to follow the finger.
            mSouce.left += (int) (mX - x);
            if (mSouce.left < 0) {
                mSouce.left = 0;
            }
            // The right-edge clamp runs after the left one; for a 1500 px wide bitmap, left is
            // capped at 476.
            if (mSouce.left + 1024 > mBitmap.getWidth()) {
                mSouce.left = mBitmap.getWidth() - 1024;
            }
            mSouce.top += (int) (mY - y);
            if (mSouce.top < 0) {
                mSouce.top = 0;
            }
            if (mSouce.top + 1024 > mBitmap.getHeight()) {
                mSouce.top = mBitmap.getHeight() - 1024;
            }
            mSouce.right = mSouce.left + 1024;
            mSouce.bottom = mSouce.top + 1024;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mDestination.top = 0;
            mDestination.left = 0;
            // The square window is stretched to the full canvas, so a non-square view distorts the
            // image.
            mDestination.right = canvas.getWidth();
            mDestination.bottom = canvas.getHeight();
            canvas.drawBitmap(mBitmap, mSouce, mDestination, null);
        }
    }

    public void onDestroy() {
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    public Bitmap getCurrentBitmap() {
        // Returns null before any bitmap has loaded, since the window is still empty then.
        if (mSouce.width() != 0 && mSouce.height() != 0) {
            Bitmap result = Bitmap.createBitmap(mBitmap, mSouce.left, mSouce.top, mSouce.width(), mSouce.height());
            return result;
        }
        return null;
    }

}
