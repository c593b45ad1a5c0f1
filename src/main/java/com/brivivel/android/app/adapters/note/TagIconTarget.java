/*
 * Shows a Picasso image in an ImageView and switches the view's look between a placeholder state
 * and a loaded-image state. The constructor reads two paddings and a tint color once from
 * resources. When Picasso reports a wait or a failure, `prepareToPlaceholder` applies the wider
 * padding and the tint before the drawable is set. A successful load undoes that padding and tint.
 */
package com.brivivel.android.app.adapters.note;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

public class TagIconTarget implements Target {
    private ImageView imageView;
    private int mPlaceholderPadding, mNormalPadding;
    private int mPlaceholderColor;

    public TagIconTarget(ImageView imageView) {
        this.imageView = imageView;
        // The wider padding frames a waiting or error drawable, and the narrower one frames a
        // loaded bitmap.
        mPlaceholderPadding = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.small_margin);
        mNormalPadding = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.extra_extra_small_margin);
        mPlaceholderColor = imageView.getContext().getResources().getColor(R.color.feature_list_placeholder);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // reset paddings and colorization caused by previous placeholder image
        imageView.setPadding(mNormalPadding, mNormalPadding, mNormalPadding, mNormalPadding);
        // Scale type and color filter must be cleared here, or a real image would keep the
        // placeholder tint.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setColorFilter(null);

        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        prepareToPlaceholder();
        imageView.setImageDrawable(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        prepareToPlaceholder();
        imageView.setImageDrawable(placeHolderDrawable);
    }

    /**
     * SRC_IN keeps the drawable's alpha shape but paints it in the placeholder color, so any
     * placeholder looks flat and uniform.
     */
    private void prepareToPlaceholder() {
        imageView.setPadding(mPlaceholderPadding, mPlaceholderPadding, mPlaceholderPadding,
                mPlaceholderPadding);
        imageView.setColorFilter(mPlaceholderColor, PorterDuff.Mode.SRC_IN);
    }
}
