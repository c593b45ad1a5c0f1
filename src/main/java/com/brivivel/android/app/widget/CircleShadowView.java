/*
 * Shows an ImageView on a filled circle with a shadow. From Lollipop on, the shadow comes from
 * elevation. Before that, a ShadowOvalShape draws a gradient ring behind the circle, a paint
 * shadow layer is added, and padding plus a larger measured size make room for the shadow. An
 * optional AnimationListener is told when the view's animation starts and ends.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

class CircleShadowView extends ImageView {

    private int shadowRadius;
    private Animation.AnimationListener animationListener;

    /**
     * radius is in dp and color is a color value; setBackgroundColor below takes a color resource
     * id instead.
     */
    public CircleShadowView(Context context, int color, float radius) {
        super(context);

        // setup params
        float density = getContext().getResources().getDisplayMetrics().density;
        // For example, radius 20 at density 2.0 gives an 80 px diameter.
        int diameter = (int) ((radius * density * 2f));

        int shadowYOffset = (int) (density * 1.75f);
        int shadowXOffset = (int) (density * 0);
        shadowRadius = (int) (density * 3.5f);

        ShapeDrawable bgDrawable;

        if (supportsNativeShadow()) {
            OvalShape ovalShape = new OvalShape();
            bgDrawable = new ShapeDrawable(ovalShape);

            ViewCompat.setElevation(this, density * 4f);
        } else {
            bgDrawable = new ShapeDrawable(new ShadowOvalShape(shadowRadius, diameter));
            // Paint shadow layers on shapes render only in software, so the layer type is switched
            // before the shadow is set.
            ViewCompat.setLayerType(this, View.LAYER_TYPE_SOFTWARE, bgDrawable.getPaint());

            bgDrawable.getPaint().setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset, 0x1E000000);
            // The padding keeps the image clear of the shadow ring.
            setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius);
        }

        bgDrawable.getPaint().setColor(color);
        setBackgroundDrawable(bgDrawable);
    }

    private boolean supportsNativeShadow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!supportsNativeShadow()) {
            // Adds shadowRadius on each side: at density 2.0 that is 7 px, so a view measured 100
            // px wide becomes 114 px.
            setMeasuredDimension(getMeasuredWidth() + shadowRadius * 2, getMeasuredHeight() + shadowRadius * 2);
        }
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Takes a color resource id, not a color value, and does nothing unless the background is
        // a ShapeDrawable; the superclass method is never called.
        if (getBackground() instanceof ShapeDrawable) {
            Resources resources = getResources();
            ((ShapeDrawable) getBackground()).getPaint().setColor(resources.getColor(color));
        }
    }

    private class ShadowOvalShape extends OvalShape {
        private RadialGradient gradient;
        private Paint shadowPaint;
        private int shadowRadius;
        private int diameter;

        public ShadowOvalShape(int shadowRadius, int diameter) {
            shadowPaint = new Paint();
            this.shadowRadius = shadowRadius;
            this.diameter = diameter;
            gradient = new RadialGradient(this.diameter / 2, this.diameter / 2, this.shadowRadius, new int[]{0x3D000000, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
            shadowPaint.setShader(gradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = CircleShadowView.this.getWidth();
            final int viewHeight = CircleShadowView.this.getHeight();
            // Draws the gradient ring first, shadowRadius wider than the circle, then the circle
            // in the drawable's own paint on top, both centered in the view.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (diameter / 2 + shadowRadius), shadowPaint);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (diameter / 2), paint);

        }
    }
}
