package com.brivivel.android.app.adapters.scrollviewprovider;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.futuremind.recyclerviewfastscroll.a.a_2;
import com.futuremind.recyclerviewfastscroll.a.c_2;
import com.futuremind.recyclerviewfastscroll.a.e_2;
import com.futuremind.recyclerviewfastscroll.d_2;

/**
 * Provide custom handle, bubble, and behaviors
 */

public class CustomScrollerViewProvider extends c_2 {
    protected View handleView;

    @Override public View provideHandleView(ViewGroup container) {
        int topBottomInset = 0;
        int leftRightInset = 0;

        handleView = new View(c());

        // Only one axis gets the inset, chosen by d().a(). The handle's drawable is padded across
        // its thickness, while its full length is kept.
        if (!d().a()) {
            topBottomInset = c().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        }

        if (d().a()) {
            leftRightInset = c().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        }

        Drawable originalDrawable = ContextCompat.getDrawable(c(), R.drawable.fastscroll__default_handle);
        InsetDrawable insetDrawable = new InsetDrawable(originalDrawable, leftRightInset, topBottomInset, leftRightInset, topBottomInset);

        d_2.a(this.handleView, insetDrawable);

        // Width and height swap on the same flag. The clickable width runs across the track, and
        // the handle height runs along it.
        int width = c().getResources().getDimensionPixelSize(d().a() ? R.dimen.fastscroll__handle_clickable_width : R.dimen.fastscroll__handle_height);
        int height = c().getResources().getDimensionPixelSize(!d().a() ? R.dimen.fastscroll__handle_clickable_width : R.dimen.fastscroll__handle_height);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        handleView.setLayoutParams(layoutParams);

        return handleView;
    }

    protected View bubbleView;

    @Override public View provideBubbleView(ViewGroup container) {
        this.bubbleView = LayoutInflater.from(c()).inflate(R.layout.fastscroll__default_bubble, container, false);
        return this.bubbleView;
    }

    @Override public TextView provideBubbleTextView() {
        return (TextView) this.bubbleView;
    }

    @Override public int getBubbleOffset() {
        float offset;

        // This centres the bubble's far edge on the handle. For example, a 40px handle and a 64px
        // bubble give 20 - 64 = -44. It needs both views to be laid out first, otherwise the sizes
        // read as 0.
        if (d().a()) {
            offset = this.handleView.getHeight() / 2.0f - this.bubbleView.getHeight();
        } else {
            offset = this.handleView.getWidth() / 2.0f - this.bubbleView.getWidth();
        }
        return (int) offset;
    }

    // Handle behavior
    @Override
    protected com.futuremind.recyclerviewfastscroll.a.d_2 a() {
        return new CustomHandleBehavior(
                new CustomHandleBehavior.HandleAnimationManager.Builder(
                        this.handleView
                )
                        .withGrabAnimator(R.animator.custom_grab)
                        .withReleaseAnimator(R.animator.custom_release)
                        .build()
        );
    }

    // Bubble behavior
    @Override
    protected com.futuremind.recyclerviewfastscroll.a.d_2 b() {
        return new a_2(
                new e_2.b_2(this.bubbleView)
                        .a(1.0f)
                        .b(1.0f)
                        .a()
        );
    }

    /**
     * Hiding the bubble shrinks it to 0x0 rather than changing its visibility. This assumes the
     * bubble sits in a LinearLayout, or the cast fails.
     */
    public void setBubbleVisibility(boolean visible) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bubbleView.getLayoutParams();
        // 64dp is the bubble's visible size on both sides.
        params.height = visible ? Utils.dipToPixels(c(), 64) : 0;
        params.width = visible ? Utils.dipToPixels(c(), 64) : 0;
        bubbleView.setLayoutParams(params);
    }
}
