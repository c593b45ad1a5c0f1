/*
 * Overlay view that splits its canvas into a three-by-three grid, using two vertical and two
 * horizontal lines drawn with one paint colored in the constructor.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CameraGridView extends View {

    private Paint mPaint = new Paint();

    public CameraGridView(Context context) {
        this(context, null);
    }

    public CameraGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(0xffe6e6e6);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Lines sit a third in from each edge: a 301 px width gives dx 100 and vertical lines at
        // 100 and 201.
        int dx = width / 3;
        int dy = height / 3;
        canvas.drawLine(dx, 0, dx, height, mPaint);
        canvas.drawLine(width - dx, 0, width - dx, height, mPaint);
        canvas.drawLine(0, dy, width, dy, mPaint);
        canvas.drawLine(0, height - dy, width, height - dy, mPaint);
    }
}
