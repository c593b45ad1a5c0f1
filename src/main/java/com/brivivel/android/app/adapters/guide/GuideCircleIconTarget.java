/*
 * Picasso Target that puts an image into a RoundedImageView, using FIT_CENTER for loaded bitmaps
 * and for placeholders alike. The pre-load placeholder and the failure drawable both go through
 * setPlaceholder, so the view shows whatever drawable Picasso passes in for either case.
 */
package com.brivivel.android.app.adapters.guide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class GuideCircleIconTarget implements Target {

    private RoundedImageView imageView;
    private int mPlaceholderColor;


    public GuideCircleIconTarget(RoundedImageView imageView) {
        this.imageView = imageView;

        mPlaceholderColor = imageView.getContext().getResources().getColor(R.color.feature_list_placeholder);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The scale type is set again for each bitmap, because the same view may have shown a
        // placeholder first.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable placeholderDrawable) {
        setPlaceholder(placeholderDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolder) {
        setPlaceholder(placeHolder);
    }

    private void setPlaceholder(Drawable drawable) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(drawable);
    }
}
