package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that cuts the insets off the longer side, leaving the centered square
 * of the image (for round person icons). Stateless, so one shared {@link #instance} serves all.
 */
public class SquareInsetsTransformation implements Transformation {

    public static final SquareInsetsTransformation instance = new SquareInsetsTransformation();

    @Override
    public Bitmap transform(Bitmap source) {
        final int size = Math.min(source.getWidth(), source.getHeight());

        // A square source comes back unchanged and is not recycled.
        if (source.getWidth() == source.getHeight()) {
            return source;
        }

        // Splits the excess evenly: 400x300 gives x 50, y 0 and a 300x300 crop. An odd excess
        // leaves the extra pixel on the right or at the bottom.
        final int x = (source.getWidth() - size) / 2;
        final int y = (source.getHeight() - size) / 2;

        final Bitmap output = Bitmap.createBitmap(source, x, y, size, size);

        if (source != output) {
            source.recycle();
        }

        return output;
    }

    @Override
    public String key() {
        return "squareInsets()";
    }
}
