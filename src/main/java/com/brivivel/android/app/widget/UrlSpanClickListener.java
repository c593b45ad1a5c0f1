/*
 * Binds a URLSpan and an ImageView to a click handler: each click passes both, plus the clicked
 * view, to RichTextView._lambda$setText$0.
 */
package com.brivivel.android.app.widget;

import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;

final class UrlSpanClickListener implements View.OnClickListener {

    private final URLSpan span;
    private final ImageView imageView;

    private UrlSpanClickListener(URLSpan span, ImageView imageView) {
        this.span = span;
        this.imageView = imageView;
    }

    /**
     * This is the only way to build one; the two values stay fixed for the listener's lifetime.
     */
    public static View.OnClickListener create(URLSpan span, ImageView imageView) {
        return new UrlSpanClickListener(span, imageView);
    }

    @Override
    public void onClick(View v) {
        RichTextView._lambda$setText$0(span, imageView, v);
    }
}
