package com.brivivel.android.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

import timber.log.Timber;

/**
 * Bitmap helpers for photos: upright JPEG bytes from camera photos that only carry their
 * orientation in EXIF, and memory-friendly decoding of large JPEGs.
 */
public class BitmapUtils {

    private static final int JPEG_QUALITY = 90;

    /**
     * Returns JPEG bytes drawn upright: when the EXIF orientation (tag 0x0112) asks for a rotation
     * or mirroring, the image is decoded, turned and re-encoded as JPEG (quality 90, which drops
     * the EXIF block). Bytes that are not a JPEG, have no orientation or are already upright are
     * returned as they are.
     */
    public static byte[] rotateIfNeed(byte[] jpegBytes) {
        int orientation = readExifOrientation(jpegBytes);
        // 0 (not a JPEG, or no tag), 1 (upright) and values above 8, which are outside the EXIF
        // range, all return the input unchanged.
        if (orientation <= 1 || orientation > 8) {
            return jpegBytes;
        }
        Bitmap source = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
        if (source == null) {
            return jpegBytes;
        }
        Matrix matrix = orientationMatrix(orientation);
        Bitmap upright = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream(jpegBytes.length);
        upright.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        // createBitmap may return source itself for an identity transform; this check keeps it
        // from being recycled twice.
        if (upright != source) {
            upright.recycle();
        }
        source.recycle();
        return out.toByteArray();
    }

    /**
     * The transform that turns an image stored with the EXIF orientation (2..8) upright.
     */
    static Matrix orientationMatrix(int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2:
                matrix.setScale(-1, 1);
                break;
            case 3:
                matrix.setRotate(180);
                break;
            case 4:
                matrix.setScale(1, -1);
                break;
            case 5:
                // 5 and 7 are transposes: a quarter turn followed by a horizontal mirror.
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case 6:
                // 6 needs a 90-degree clockwise turn to stand upright, 8 the same turn the other
                // way.
                matrix.setRotate(90);
                break;
            case 7:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case 8:
                matrix.setRotate(-90);
                break;
            default:
                break;
        }
        return matrix;
    }

    /**
     * The EXIF orientation (1..8) of JPEG bytes, or 0 when they are not a JPEG or carry none.
     * Walks the JPEG segments to the APP1 "Exif" block and reads IFD0 of its TIFF header in the
     * header's byte order.
     */
    static int readExifOrientation(byte[] jpeg) {
        // A JPEG always starts with the SOI marker FF D8.
        if (jpeg == null || jpeg.length < 4 || (jpeg[0] & 0xFF) != 0xFF || (jpeg[1] & 0xFF) != 0xD8) {
            return 0;
        }
        int offset = 2;
        while (offset + 4 <= jpeg.length) {
            if ((jpeg[offset] & 0xFF) != 0xFF) {
                return 0;
            }
            int marker = jpeg[offset + 1] & 0xFF;
            // Extra FF bytes before a marker are fill; the walk moves one byte and reads again.
            if (marker == 0xFF) {
                offset++;
                continue;
            }
            // EOI or start of scan: EXIF sits before the image data, so the search stops here.
            if (marker == 0xD9 || marker == 0xDA) {
                return 0;
            }
            // The segment length is big-endian and counts its own two bytes but not the marker, so
            // the next segment starts at offset + 2 + length.
            int length = ((jpeg[offset + 2] & 0xFF) << 8) | (jpeg[offset + 3] & 0xFF);
            if (length < 2 || offset + 2 + length > jpeg.length) {
                return 0;
            }
            // The APP1 payload opens with "Exif" followed by two zero bytes, so the TIFF header
            // starts at offset + 10, and the segment ends at offset + 2 + length.
            if (marker == 0xE1 && length >= 8 && isExifHeader(jpeg, offset + 4)) {
                return readTiffOrientation(jpeg, offset + 10, offset + 2 + length);
            }
            offset += 2 + length;
        }
        return 0;
    }

    private static boolean isExifHeader(byte[] data, int at) {
        return data[at] == 'E' && data[at + 1] == 'x' && data[at + 2] == 'i' && data[at + 3] == 'f'
                && data[at + 4] == 0 && data[at + 5] == 0;
    }

    private static int readTiffOrientation(byte[] data, int tiff, int end) {
        // A TIFF header is the byte order (2 bytes), the magic number (2) and the IFD0 offset (4),
        // counted from the header's start.
        if (tiff + 8 > end) {
            return 0;
        }
        boolean littleEndian;
        if (data[tiff] == 'I' && data[tiff + 1] == 'I') {
            littleEndian = true;
        } else if (data[tiff] == 'M' && data[tiff + 1] == 'M') {
            littleEndian = false;
        } else {
            return 0;
        }
        int ifd = tiff + readInt(data, tiff + 4, 4, littleEndian);
        if (ifd + 2 > end) {
            return 0;
        }
        int entries = readInt(data, ifd, 2, littleEndian);
        for (int i = 0; i < entries; i++) {
            // Each IFD entry is 12 bytes: tag (2), type (2), count (4), value (4). A SHORT value
            // such as the orientation sits in the first 2 bytes of the value field.
            int entry = ifd + 2 + i * 12;
            if (entry + 12 > end) {
                return 0;
            }
            if (readInt(data, entry, 2, littleEndian) == 0x0112) {
                return readInt(data, entry + 8, 2, littleEndian);
            }
        }
        return 0;
    }

    private static int readInt(byte[] data, int at, int size, boolean littleEndian) {
        int value = 0;
        for (int i = 0; i < size; i++) {
            // Builds the value most significant byte first, reading little-endian data from the
            // end: the bytes 12 01 give 0x0112 in big-endian order and 0x0112 from 01 12 in
            // little-endian order.
            int b = data[at + (littleEndian ? size - 1 - i : i)] & 0xFF;
            value = (value << 8) | b;
        }
        return value;
    }

    /**
     * Decodes JPEG bytes (the first length of them) scaled down by a power of two, the largest
     * that keeps the image at least reqWidth x reqHeight.
     */
    public static Bitmap decodeSampledBitmapFromResource(byte[] data, int length, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, length, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        if (bitmap == null) {
            Timber.w("can't decode %d bytes as a bitmap", length);
        }
        return bitmap;
    }

    /**
     * 4000x3000 requested at 1000x750: the halves are 2000x1500, the sample size grows 1 to 2 to
     * 4, and it stops when 1500 / 4 = 375 falls below 750; decoding at 4 gives 1000x750.
     */
    static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
