/*
 * Draws a light grey ring with a coloured arc on top of it; the arc's start angle keeps rotating
 * while the view is visible, and its length animates toward a progress value. Two ObjectAnimators
 * drive the private fields srcAngle (spin) and sweepAngle (progress) through Property objects
 * whose setters schedule a redraw, and onDraw simply reads those fields. onSizeChanged fits a
 * centred square ring inside the padding. The angles and the max value are carried across
 * recreation in a Parcelable saved state.
 */
package com.brivivel.android.app.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.brivivel.android.app.R;

import java.util.Random;

public class ProgressWheel extends View {

    private static final int CIRCLE_WIDTH = 5;
    /**
     * Serves both as the arc length that resetProgress starts from and as the smallest change in
     * target that startProgress will animate.
     */
    private static final int MIN_ANGLE = 5;
    private static final int MAX_VALUE = 100;

    /**
     * One full turn that starts at the top of the ring, because Canvas angles put 0 at three
     * o'clock and -90 at twelve.
     */
    private static final int SPIN_ANGLE_START = -90;
    private static final int SPIN_ANGLE_END = 270;

    /**
     * The Property routes animator updates through setSrcAngle, so each animation frame also
     * triggers a redraw.
     */
    private static final Property<ProgressWheel, Float> srcAngleProperty =
            new Property<ProgressWheel, Float>(Float.class, "srcAngle") {
                @Override public Float get(ProgressWheel object) {
                    return object.srcAngle;
                }

                @Override public void set(ProgressWheel object, Float value) {
                    object.setSrcAngle(value);
                }
            };

    private static final Property<ProgressWheel, Float> sweepAngleProperty =
            new Property<ProgressWheel, Float>(Float.class, "sweepAngle") {
                @Override public Float get(ProgressWheel object) {
                    return object.sweepAngle;
                }

                @Override public void set(ProgressWheel object, Float value) {
                    object.setSweepAngle(value);
                }
            };


    private float srcAngle;
    /**
     * The last target handed to the progress animator; new targets are compared against it, not
     * against the arc currently drawn.
     */
    private float dstAngle;
    private float sweepAngle;

    private RectF circleRect = new RectF();
    private Paint circlePaint = new Paint();
    private Paint barPaint = new Paint();

    /**
     * Stroke width in pixels for both paints, and also the inset used in onSizeChanged so that the
     * stroke is not clipped at the view edges.
     */
    @SuppressWarnings("FieldCanBeLocal") private int circleWidth = 5;
    private int maxValue = MAX_VALUE;

    private ValueAnimator mSpinAnimator;
    private ValueAnimator mProgressAnimator;

    /**
     * Lets startProgress skip restarting a spin that is already running.
     */
    private boolean isSpinning = false;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        int barColor;
        // The ring colour is fixed, while the bar colour comes from the attribute and defaults to
        // red.
        int circleColor = Color.LTGRAY;
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressWheel, 0, 0);
        try {
            barColor = a.getColor(R.styleable.ProgressWheel_pw_barColor, Color.RED);
            circleWidth = (int) a.getDimension(R.styleable.ProgressWheel_pw_circleWidth, circleWidth);
            maxValue = (int) a.getDimension(R.styleable.ProgressWheel_pw_maxValue, maxValue);
        } finally {
            a.recycle();
        }

        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(circleWidth);

        barPaint.setColor(barColor);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeWidth(circleWidth);

        // Starts the spin and animates the arc from 0 to MIN_ANGLE, so a new wheel shows a small
        // rotating arc.
        resetProgress();

        // Hack for nicer preview
        if (isInEditMode())
            setProgress(new Random().nextInt(maxValue));
    }

    /**
     * Cancels both animators once the view leaves the window, so they stop updating a detached
     * view.
     */
    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopSpin();
        stopProgress();
    }

    /**
     * Example with w=200, h=100, no padding and circleWidth 5: size=100 and hdelta=100, so the
     * rect spans 52..148 by 2..98, a centred 96-pixel square inset by half the stroke (5/2=2 in
     * integer math).
     */
    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Update circleRect now that we know our size
        int size = Math.min(h, w);
        int hdelta = w - size;
        int vdelta = h - size;
        int horizontalPadding = getPaddingLeft() + hdelta / 2;
        int verticalPadding = getPaddingTop() + vdelta / 2;
        int rightPadding = getPaddingRight() + hdelta / 2;
        int bottomPadding = getPaddingBottom() + vdelta / 2;

        int right = getWidth();
        int bottom = getHeight();

        circleRect = new RectF(horizontalPadding + circleWidth / 2, verticalPadding + circleWidth / 2, right - rightPadding - circleWidth / 2, bottom - bottomPadding - circleWidth / 2);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the rect width, which matches the arc because onSizeChanged always
        // builds a square rect.
        canvas.drawCircle(circleRect.centerX(), circleRect.centerY(), circleRect.width() / 2f, circlePaint);
        // useCenter is false, so only the stroked arc is drawn and no wedge to the centre.
        canvas.drawArc(circleRect, srcAngle, sweepAngle, false, barPaint);
    }

    /**
     * A new maximum does not rescale the current arc; the wheel goes back to its minimum arc.
     */
    public void setMaxProgress(int max) {
        maxValue = max;
        resetProgress();
    }

    public void setProgress(int progress) {
        // Progress is clamped to 0..maxValue before scaling, so with max 100 a value of 150 gives
        // 360 degrees and -5 gives 0.
        final int usedMaxValue = Math.min(progress < 0 ? 0 : progress, maxValue);
        startProgress(getScaleAngle(usedMaxValue, maxValue));
    }

    /**
     * Spinning follows visibility: VISIBLE starts a fresh spin, and any other value cancels it.
     */
    @Override public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE)
            startSpin();
        else
            stopSpin();
    }

    /**
     * Zeroing dstAngle before startProgress makes the 5-degree target pass the threshold check
     * (|0-5| is not below 5), so the arc always animates from 0 up to MIN_ANGLE.
     */
    public void resetProgress() {
        stopProgress();
        srcAngle = SPIN_ANGLE_START;
        dstAngle = sweepAngle = 0f;
        startProgress(MIN_ANGLE);
    }

    /**
     * Any running spin is cancelled first so only one spin animator exists; each turn takes 2000
     * ms at constant speed and repeats indefinitely.
     */
    private void startSpin() {
        stopSpin();
        mSpinAnimator = ObjectAnimator.ofFloat(this, srcAngleProperty, SPIN_ANGLE_START,
                SPIN_ANGLE_END);
        mSpinAnimator.setDuration(2000);
        mSpinAnimator.setInterpolator(new LinearInterpolator());
        mSpinAnimator.setRepeatMode(ValueAnimator.RESTART);
        mSpinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mSpinAnimator.start();
        isSpinning = true;
    }

    private void stopSpin() {
        isSpinning = false;
        if (mSpinAnimator != null) {
            mSpinAnimator.cancel();
        }
    }

    /**
     * Targets within MIN_ANGLE of the last one are ignored, though spin is still ensured. If there
     * was no earlier animator or it had not played to its end, the new animation goes from the
     * drawn sweep through the old target to the new one. For example, sweep 100 with an old target
     * of 180 and a new target of 270 animates 100, 180, 270.
     */
    private void startProgress(float newDstAngle) {
        if (!isSpinning)
            startSpin();

        if (Math.abs(dstAngle - newDstAngle) < MIN_ANGLE)
            return;

        stopProgress();
        if (mProgressAnimator == null
                || mProgressAnimator.getDuration() != mProgressAnimator.getCurrentPlayTime()) {
            mProgressAnimator = ObjectAnimator.ofFloat(this, sweepAngleProperty, sweepAngle,
                    dstAngle, newDstAngle);
        } else {
            mProgressAnimator = ObjectAnimator.ofFloat(this, sweepAngleProperty, dstAngle,
                    newDstAngle);
        }

        mProgressAnimator.setInterpolator(new LinearInterpolator());
        mProgressAnimator.start();

        // Updated as soon as the animation starts, so a call made mid-animation is compared
        // against this target and not against the arc currently drawn.
        dstAngle = newDstAngle;
    }

    private void stopProgress() {
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
        }
    }

    /**
     * postInvalidateOnAnimation schedules the redraw for the next frame, so many animator updates
     * within one frame cost a single draw.
     */
    private void setSrcAngle(float srcAngleValue) {
        this.srcAngle = srcAngleValue;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private void setSweepAngle(float sweepAngleValue) {
        this.sweepAngle = sweepAngleValue;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Maps progress to degrees, for example 25 of 100 gives 90.
     */
    private static float getScaleAngle(int progress, int valueMax) {
        return progress * 360F / valueMax;
    }


    /**
     * Only the angles and the max are saved; the running animators are not part of the saved
     * state.
     */
    @Override protected Parcelable onSaveInstanceState() {
        timber.log.Timber.d("On save instance state", new Object[0]);
        Parcelable superState = super.onSaveInstanceState();
        ProgressWheelSavedState ss = new ProgressWheelSavedState(superState);
        ss.maxValue = maxValue;
        ss.srcAngle = srcAngle;
        ss.sweepAngle = sweepAngle;
        ss.dstAngle = dstAngle;
        return ss;
    }

    /**
     * The cast expects a state produced by onSaveInstanceState; fields are assigned directly and
     * no animator is started here.
     */
    @Override protected void onRestoreInstanceState(Parcelable state) {
        timber.log.Timber.d("On restore instance state", new Object[0]);
        ProgressWheelSavedState ss = (ProgressWheelSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        maxValue = ss.maxValue;
        srcAngle = ss.srcAngle;
        sweepAngle = ss.sweepAngle;
        dstAngle = ss.dstAngle;
    }

    /**
     * The four fields are written and read by ProgressWheelSavedStateParcelablePlease, after the
     * base state that BaseSavedState handles.
     */
    static class ProgressWheelSavedState extends BaseSavedState {
        int maxValue;
        float srcAngle;
        float sweepAngle;
        float dstAngle;

        public ProgressWheelSavedState(Parcelable superState) {
            super(superState);
        }

        public ProgressWheelSavedState(Parcel source) {
            super(source);
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            ProgressWheelSavedStateParcelablePlease.writeToParcel(this, dest, flags);
        }

        /**
         * The Parcel constructor reads the base state first, and the helper then reads the four
         * fields in the order writeToParcel wrote them.
         */
        public static final Creator<ProgressWheelSavedState> CREATOR = new Creator<ProgressWheelSavedState>() {
            public ProgressWheelSavedState createFromParcel(Parcel in) {
                ProgressWheelSavedState state = new ProgressWheelSavedState(in);
                ProgressWheelSavedStateParcelablePlease.readFromParcel(state, in);
                return state;
            }

            public ProgressWheelSavedState[] newArray(int size) {
                return new ProgressWheelSavedState[size];
            }
        };
    }

}
