/*
 * Draws booth rectangles over a zoomable map image and reports taps on them, building on the
 * subsampling image view's pan and zoom. Each touch goes to a gesture detector first. A press
 * starts fading all booths in, a scroll clears the selection, and a single tap maps the touch to
 * source pixels and selects the first booth whose rectangle contains it. On release or cancel, the
 * booths fade out again so only the selected booth stays drawn. The fade value, between 0 and 1
 * and driven by an animator, decides which booths onDraw paints and how transparent they are.
 * Fixed mode freezes selection and fading, and both it and the selection survive recreation
 * through a saved-state parcel.
 */
package com.brivivel.android.app.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Property;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.utils.Utils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.Collections;
import java.util.List;

public class InteractiveMapView extends SubsamplingScaleImageView {
	/**
	 * Lets ObjectAnimator read and write the fade value; writes go through setTransition so every
	 * animation frame also requests a redraw.
	 */
	private static final Property<InteractiveMapView, Float> transitionProperty = new Property<InteractiveMapView, Float>(Float.class, "transition") {
		@Override
		public Float get(InteractiveMapView object) {
			return object.transition;
		}

		@Override
		public void set(InteractiveMapView object, Float value) {
			object.setTransition(value);
		}
	};

	/**
	 * Fed in onTouchEvent before the superclass's own pan and zoom handling.
	 */
	private final GestureDetectorCompat mGestureDetector;

	private BoothSelectionListener mBoothSelectionListener;

	private List<Booth> mBooths = Collections.emptyList();
	private Paint mBoothPaint = new Paint();
	private Paint mBoothBorderPaint = new Paint();

	/**
	 * Scratch point reused by tap handling, drawBooth and centerOnBooth for coordinate conversion,
	 * so no point is allocated per tap or per drawn booth.
	 */
	private PointF sourcePoint = new PointF();
	private RectF mBounds = new RectF();

	/**
	 * Id of the booth drawn even when the fade value is 0; null means no selection.
	 */
	private String selectedBoothId;

	// Highlight visual effects
	private float transition;
	/**
	 * The one running fade animation; it is cancelled before a new one starts so two animators
	 * never write the fade value at once.
	 */
	private ValueAnimator mHighlightAnimator;

	/**
	 * When true, presses, taps, scrolls and releases change neither the selection nor the fade.
	 */
	private boolean fixedBooth;

	/**
	 * When true, cancelSelection does nothing at all, including the listener callback.
	 */
	private boolean keepFocusOnBooth;

	public InteractiveMapView(Context context) {
		this(context, null);
	}

	public InteractiveMapView(Context context, AttributeSet attr) {
		super(context, attr);

		// Starts in centre pan mode; cancelSelection switches to inside mode and centerOnBooth
		// switches back.
		super.setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_CENTER);
		mBoothPaint.setStyle(Paint.Style.FILL);
		mBoothBorderPaint.setStyle(Paint.Style.STROKE);
		mBoothBorderPaint.setColor(Color.WHITE);
		mBoothBorderPaint.setStrokeWidth(Utils.dipToPixels(context, 2));

		GestureDetector.OnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
			    //ALWAYS return false even if you have handled it from this method.
				if (!fixedBooth) showAllAnimation();
				// Returning false makes onTouchEvent also pass ACTION_DOWN to the superclass,
				// which needs it to start panning and zooming.
				return false;
			}

			/**
			 * Handles tap on the booth and notifies a listener about a selected booth.
			 * @param e {@link MotionEvent} for the tap
			 * @return true to notify that the event was handled, false to pass it to other listeners.
			 */
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				// Not ready or fixed: falls back to the listener's default, which returns false,
				// so the superclass gets the tap.
				if (!isReady() || fixedBooth) return super.onSingleTapConfirmed(e);

				int scaleSWidth = getSWidth(), scaleSHeight = getSHeight();
				float touchX = e.getX(), touchY = e.getY();
				// Booth bounds are in source pixels, so the touch is converted first; edges count
				// as inside. Example: a touch mapping to (120, 80) hits a booth spanning x
				// 100..150 and y 60..90.
				viewToSourceCoord(touchX, touchY, sourcePoint);
				for (Booth booth : mBooths) {
					if (sourcePoint.x >= booth.getLeft(scaleSWidth) && sourcePoint.x <= booth.getRight(scaleSWidth) &&
							sourcePoint.y >= booth.getTop(scaleSHeight) && sourcePoint.y <= booth.getBottom(scaleSHeight)) {
						selectedBoothId = booth.id;
						invalidate();
						if (mBoothSelectionListener != null) mBoothSelectionListener.onBoothClick(booth);
						// Returning true stops onTouchEvent from also passing this tap to the
						// superclass.
						return true;
					}
				}

				// A tap that hits no booth clears the selection.
				cancelSelection();
				return super.onSingleTapConfirmed(e);
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				if (!fixedBooth)
				cancelSelection();
				return false;
			}
		};

		mGestureDetector = new GestureDetectorCompat(context, listener);
		mGestureDetector.setIsLongpressEnabled(false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The superclass sees the event only when the detector reports it unhandled, so a booth
		// tap is not also handled as a map tap.
		boolean isTouchHandled = mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);

		int action = event.getAction();
		// Runs after every gesture ends, including a booth tap.
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !fixedBooth) {
			// fade out the booths that are not selected
			hideAllAnimation();
		}

		return isTouchHandled;
	}

	private void showAllAnimation() {

		if (mHighlightAnimator != null) mHighlightAnimator.cancel();
		mHighlightAnimator = ObjectAnimator.ofFloat(this, transitionProperty, 0, 1);
		mHighlightAnimator.start();
	}

	private void hideAllAnimation() {
		if (mHighlightAnimator != null) mHighlightAnimator.cancel();
		// From full visibility it fades 1 to 0; otherwise it first rises to 1 at double duration.
		// Example: released at 0.3, it runs 0.3 to 1 to 0 over twice the default time.
		if (transition == 1) {
			mHighlightAnimator = ObjectAnimator.ofFloat(this, transitionProperty, 1, 0);
		} else {
			mHighlightAnimator = ObjectAnimator.ofFloat(this, transitionProperty, transition, 1, 0);
			mHighlightAnimator.setDuration(mHighlightAnimator.getDuration() * 2);
		}
		mHighlightAnimator.start();
	}

	private void setTransition(float transition) {
		this.transition = transition;
		// Schedules the redraw for the next animation frame.
		ViewCompat.postInvalidateOnAnimation(this);
	}

	/**
	 * Set default pan mode and hide a current selection.
	 */
	public void cancelSelection() {
		if (!keepFocusOnBooth) {
			setPanLimit(PAN_LIMIT_INSIDE);
			if (mBoothSelectionListener != null) {
				// The listener is told on every call, but a redraw happens only when a booth was
				// actually selected.
				mBoothSelectionListener.onCancelSelection();
			}
			if (selectedBoothId != null) {
				selectedBoothId = null;
				invalidate();
			}
		}
	}

	/**
	 * Set booths that should be displayed on the map.
	 * @param booths {@link Booth booths} list.
	 */
	public void setBooths(List<Booth> booths) {
		// Stored by reference; a null list would make onDraw throw on size().
		this.mBooths = booths;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Booth bounds depend on the source size, which is known only once the image is ready.
		if (!isReady()) return;

		int scaleSWidth = getSWidth(), scaleSHeight = getSHeight();
		int numBooths = mBooths.size();
		for (int i = 0; i < numBooths; i++) {
			Booth booth = mBooths.get(i);
			// At fade 0 only the selected booth is drawn; at any other value all booths are.
			if (transition != 0 || booth.id.equals(selectedBoothId)) drawBooth(canvas, scaleSWidth, scaleSHeight, booth);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		// Only fixed mode and selection are saved; the fade value and keep-focus flag start at
		// their defaults after a restore.
		InteractiveMapSavedState savedState = new InteractiveMapSavedState(superState);
		savedState.fixedBooth = fixedBooth;
		savedState.selectedBoothId = selectedBoothId;
		return savedState;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// The cast expects the state object produced by onSaveInstanceState.
		InteractiveMapSavedState savedState = (InteractiveMapSavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		fixedBooth = savedState.fixedBooth;
		selectedBoothId = savedState.selectedBoothId;
	}


	private void drawBooth(Canvas canvas, int scaleSWidth, int scaleSHeight, Booth booth) {
		sourceToViewCoord(booth.getLeft(scaleSWidth), booth.getTop(scaleSHeight), sourcePoint);
		float viewLeft = sourcePoint.x, viewTop = sourcePoint.y;
		sourceToViewCoord(booth.getRight(scaleSWidth), booth.getBottom(scaleSHeight), sourcePoint);
		float viewRight = sourcePoint.x, viewBottom = sourcePoint.y;

		// Return if the booth is not visible.
		if (viewRight < 0 || viewLeft > getWidth() || viewTop > getHeight() || viewBottom < 0) return;

		mBounds.set(viewLeft, viewTop, viewRight, viewBottom);
		canvas.save();
		// Clipping to the rectangle keeps only the inner half of the 2dp centred stroke, so
		// borders never spill past the booth.
		canvas.clipRect(mBounds);

		int color = booth.color;
		// A colour of 0 means none was set, so grey is used.
		if (color == 0) color = 0xff808080;
		if (transition != 0 && !booth.id.equals(selectedBoothId)) {
			// Unselected booths take alpha scaled by the fade, while the selected one stays
			// opaque. Example: alpha 255 at fade 0.5 gives 127.
			color = ColorUtils.setAlphaComponent(color, (int) (Color.alpha(color) * transition));
		}
		mBoothPaint.setColor(color);
		// The fill gets 40% of that alpha, for example 127 becomes 50; the border keeps the full
		// alpha.
		mBoothPaint.setAlpha((int) (0.4 * mBoothPaint.getAlpha()));
		mBoothBorderPaint.setColor(color);

		canvas.drawRect(mBounds, mBoothPaint);
		canvas.drawRect(mBounds, mBoothBorderPaint);
		canvas.restore();
	}

	public void setBoothSelectionListener(BoothSelectionListener listener) {
		this.mBoothSelectionListener = listener;
	}

	public void centerOnBooth(Booth booth, float mapHeight) {
		if (booth == null || !isReady()) {
		    return;
        }
        setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_CENTER);
        // The booth should fit within half the view width and half the given map height.
        float viewMaxWidth = 0.5f * getWidth();
        float viewMaxHeight = 0.5f * mapHeight;
        int scaleSWidth = getSWidth(), scaleSHeight = getSHeight();
        float boothCenterX = booth.getLeft(scaleSWidth) + booth.width * scaleSWidth / 2;
        float boothCenterY = booth.getTop(scaleSHeight) + booth.height * scaleSHeight / 2;
        sourcePoint.x = boothCenterX;
        sourcePoint.y = boothCenterY;
        float boothSourceHeight = booth.height * scaleSHeight;
        float boothSourceWidth = booth.width * scaleSWidth;
        // Scale 1 unless the booth exceeds either limit; then it is fitted with a 5% margin.
        // Example: limits 540x400 and a booth of 800x200 source pixels give 0.95 * min(2, 0.675),
        // about 0.64.
        float scale = boothSourceHeight > viewMaxHeight || boothSourceWidth > viewMaxWidth
                ? 0.95f * Math.min(viewMaxHeight / boothSourceHeight, viewMaxWidth / boothSourceWidth)
                : 1;
        // Selects the booth without calling the listener.
        if (!booth.id.equals(selectedBoothId)) selectedBoothId = booth.id;
        // Interruptible, so a user gesture can stop the animation.
        animateScaleAndCenter(scale, sourcePoint)
                .withInterruptible(true)
                .start();
    }

	/**
	 * Draw only specified booth.
	 * @param boothId {@link Booth#id booth id} that should be displayed only
	 */
	public void setFixedBooth(String boothId) {
		// Only this booth is drawn while the fade is 0, and touches can no longer fade booths or
		// change the selection.
		fixedBooth = true;
		selectedBoothId = boothId;
		invalidate();
	}

	/**
	 * Display all booths instead of {@link #setFixedBooth(String) fixed} one.
	 */
	public void clearFixedBooth() {
		fixedBooth = false;
		selectedBoothId = null;
		invalidate();
	}

	/**
	 * Do not clear a booth selection on move and scale actions.
	 */
	public void setKeepFocusOnBooth() {
		keepFocusOnBooth = true;
	}

	/**
	 * Notify this view to follow a previous default trigger for {@link BoothSelectionListener#onCancelSelection()}
	 */
	public void clearKeepFocusOnBooth() {
		keepFocusOnBooth = false;
	}

	/**
	 * Callbacks that notifies about touch events.
	 */
	public interface BoothSelectionListener {
		void onBoothClick(Booth booth);
		void onCancelSelection();
	}

	static class InteractiveMapSavedState extends View.BaseSavedState {
		String selectedBoothId;
		boolean fixedBooth;

		public InteractiveMapSavedState(Parcel source) {
			super(source);
		}

		public InteractiveMapSavedState(Parcelable superState) {
			super(superState);
		}

        public static final Parcelable.Creator<InteractiveMapSavedState> CREATOR = new Parcelable.Creator<InteractiveMapSavedState>() {
            public InteractiveMapSavedState createFromParcel(Parcel in) {
                InteractiveMapSavedState state = new InteractiveMapSavedState(in);
                // Super state is read in the constructor before the helper reads the extra fields,
                // the same order writeToParcel writes them.
                InteractiveMapSavedStateParcelablePlease.readFromParcel(state, in);
                return state;
            }

            public InteractiveMapSavedState[] newArray(int size) {
                return new InteractiveMapSavedState[size];
            }
        };

		@Override
        public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			InteractiveMapSavedStateParcelablePlease.writeToParcel(this, dest, flags);
		}
    }
}
