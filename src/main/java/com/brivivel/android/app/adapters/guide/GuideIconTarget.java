/*
 * Picasso Target for a plain ImageView that styles placeholders differently from loaded images.
 * Before loading and on failure, the view is tinted with the placeholder color and padded by 18 dp
 * on each side. A loaded bitmap removes the tint and resets the padding to that of the background
 * drawable.
 */
package com.brivivel.android.app.adapters.guide;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class GuideIconTarget implements Target {

    private ImageView imageView;
    private int mPlaceholderPadding;
    private int mPlaceholderColor;

    public GuideIconTarget(ImageView imageView) {
        this.imageView = imageView;

        // 18 dp is converted to pixels once, for this view's display density.
        mPlaceholderPadding = Utils.dipToPixels(imageView.getContext(), 18);

        mPlaceholderColor = imageView.getContext().getResources().getColor(R.color.feature_list_placeholder);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Clears the tint set by prepareToPlaceholder, so the bitmap shows its own colours.
        imageView.setColorFilter(null);

        //restore paddings lost by placeholder
        Rect rect = new Rect();
        // With no background the rect keeps its zero values, so all four paddings become 0.
        if(imageView.getBackground() != null) {
            imageView.getBackground().getPadding(rect);
        }
        imageView.setPadding(rect.left, rect.top, rect.right, rect.bottom);

        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable placeholderDrawable) {
        prepareToPlaceholder();
        imageView.setImageDrawable(placeholderDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolder) {
        prepareToPlaceholder();
        imageView.setImageDrawable(placeHolder);
    }

    private void prepareToPlaceholder() {
        Utils.setImageViewOverrideColor(imageView, mPlaceholderColor);
        imageView.setPadding(mPlaceholderPadding, mPlaceholderPadding, mPlaceholderPadding, mPlaceholderPadding);
    }
}
