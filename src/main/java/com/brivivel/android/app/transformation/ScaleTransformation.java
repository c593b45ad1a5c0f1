package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;

import com.brivivel.android.app.activities.PhotoActivity;
import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that scales a photo, keeping its proportions, so that its shorter side is
 * {@link PhotoActivity#IMAGE_SIZE}, and the square crop window of CropImageView (that size on each
 * side) fits inside it.
 */
public class ScaleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        final int shorterSide = Math.min(source.getWidth(), source.getHeight());

        // An exact fit comes back as the same bitmap and must not be recycled.
        if (shorterSide == PhotoActivity.IMAGE_SIZE) {
            return source;
        }

        final float scale = (float) PhotoActivity.IMAGE_SIZE / shorterSide;
        // Rounding can leave a side one pixel short of IMAGE_SIZE; max keeps both sides at least
        // that, so the crop square always fits. If IMAGE_SIZE were 600, 1000x1500 would scale by
        // 0.6 to 600x900.
        final int width = Math.max(PhotoActivity.IMAGE_SIZE, Math.round(source.getWidth() * scale));
        final int height = Math.max(PhotoActivity.IMAGE_SIZE, Math.round(source.getHeight() * scale));

        final Bitmap output = Bitmap.createScaledBitmap(source, width, height, true);

        if (source != output) {
            source.recycle();
        }

        return output;
    }

    @Override
    public String key() {
        return "scale(shorter=" + PhotoActivity.IMAGE_SIZE + ")";
    }
}
