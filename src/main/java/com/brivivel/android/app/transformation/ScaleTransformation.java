package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;

import com.brivivel.android.app.activities.PhotoActivity;
import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that scales a photo down, keeping its proportions, so that its longer
 * side is at most {@link PhotoActivity#IMAGE_SIZE}; smaller photos stay as they are.
 */
public class ScaleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        final int longerSide = Math.max(source.getWidth(), source.getHeight());

        if (longerSide <= PhotoActivity.IMAGE_SIZE) {
            return source;
        }

        final float scale = (float) PhotoActivity.IMAGE_SIZE / longerSide;
        final int width = Math.max(1, Math.round(source.getWidth() * scale));
        final int height = Math.max(1, Math.round(source.getHeight() * scale));

        final Bitmap output = Bitmap.createScaledBitmap(source, width, height, true);

        if (source != output) {
            source.recycle();
        }

        return output;
    }

    @Override
    public String key() {
        return "scale(max=" + PhotoActivity.IMAGE_SIZE + ")";
    }
}
