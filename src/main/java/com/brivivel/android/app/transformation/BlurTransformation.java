package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that blurs the image for header backgrounds: the image is scaled down,
 * blurred with a box blur run three times over rows and columns (close to a Gaussian blur), and
 * returned at the reduced size, which the view scales back up.
 */
public class BlurTransformation implements Transformation {

    private static final int DOWNSCALE = 4;
    private static final int RADIUS = 6;
    private static final int PASSES = 3;

    @Override
    public Bitmap transform(Bitmap source) {
        // Integer division gives 0 for sides shorter than DOWNSCALE, and a bitmap needs at least 1
        // pixel per side: 3x100 becomes 1x25.
        final int width = Math.max(1, source.getWidth() / DOWNSCALE);
        final int height = Math.max(1, source.getHeight() / DOWNSCALE);

        final Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        final int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);

        final int[] buffer = new int[width * height];

        // Rows go from pixels into buffer, then columns go back into pixels, so every pass ends
        // with the result in pixels, which is what gets copied out.
        for (int i = 0; i < PASSES; i++) {
            boxBlur(pixels, buffer, width, height, true);
            boxBlur(buffer, pixels, width, height, false);
        }

        final Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, width, 0, 0, width, height);

        // createScaledBitmap may hand back source itself when the size is unchanged; this check
        // keeps the same bitmap from being recycled twice.
        if (scaled != source) {
            scaled.recycle();
        }
        // Picasso requires the source to be recycled when a different bitmap is returned.
        source.recycle();

        return output;
    }

    /**
     * One box blur pass along rows (horizontal) or columns, from src into dst; each channel is
     * averaged over the pixels within RADIUS, with the edge pixels repeated.
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, boolean horizontal) {
        final int lines = horizontal ? height : width;
        final int length = horizontal ? width : height;
        // 13 pixels for RADIUS 6; a channel sum peaks at 13 * 255, far inside int range.
        final int window = RADIUS * 2 + 1;

        for (int line = 0; line < lines; line++) {
            int a = 0;
            int r = 0;
            int g = 0;
            int b = 0;

            // Primes the sums for the window centred on position 0, repeating the edge for
            // negative positions: pixel 0 counts seven times, then pixels 1..6 once each.
            for (int i = -RADIUS; i <= RADIUS; i++) {
                final int pixel = src[index(line, clamp(i, length), width, horizontal)];
                // The unsigned shift keeps alpha in 0..255; a signed shift would make opaque
                // pixels negative.
                a += pixel >>> 24;
                r += (pixel >> 16) & 0xff;
                g += (pixel >> 8) & 0xff;
                b += pixel & 0xff;
            }

            // Sliding window: write the average at i, then drop the pixel leaving (i - RADIUS) and
            // add the one entering (i + RADIUS + 1), so each line costs the same whatever RADIUS
            // is.
            for (int i = 0; i < length; i++) {
                dst[index(line, i, width, horizontal)] = ((a / window) << 24)
                        | ((r / window) << 16) | ((g / window) << 8) | (b / window);

                final int out = src[index(line, clamp(i - RADIUS, length), width, horizontal)];
                final int in = src[index(line, clamp(i + RADIUS + 1, length), width, horizontal)];

                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int position, int length) {
        return position < 0 ? 0 : (position >= length ? length - 1 : position);
    }

    private static int index(int line, int position, int width, boolean horizontal) {
        return horizontal ? line * width + position : position * width + line;
    }

    @Override
    public String key() {
        // Picasso caches the transformed bitmap under this key.
        return "blur(radius=" + RADIUS + ", downscale=" + DOWNSCALE + ")";
    }
}
