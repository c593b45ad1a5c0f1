package com.brivivel.android.app.utils;

import android.net.Uri;

import com.squareup.picasso.Downloader;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A Picasso downloader that reports how far each image download has got: it wraps another
 * downloader and tells the listener the percentage (0..100) of the image's bytes read so far,
 * each time it grows, ending with 100. Images served as decoded bitmaps or without a known length
 * report only 100 when done.
 */
public class ProgressDownloader implements Downloader {

    /**
     * Told the download progress of an image, in percent.
     */
    public interface ProgressListener {
        void onProgress(Uri uri, int progress);
    }

    private final Downloader delegate;
    private final ProgressListener listener;

    public ProgressDownloader(Downloader delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        Response response = delegate.load(uri, networkPolicy);
        InputStream stream = response.getInputStream();
        if (stream == null) {
            listener.onProgress(uri, 100);
            return response;
        }
        // The start is reported as 0; lastProgress begins at 0, so later in-stream reports start
        // at 1.
        listener.onProgress(uri, 0);
        // The original content length is passed on so Picasso sees the same length as from the
        // wrapped downloader.
        return new Response(new ProgressInputStream(stream, uri, response.getContentLength()),
                isCached(response), response.getContentLength());
    }

    /**
     * Whether the wrapped response came from the disk cache. Picasso 2.5 keeps that flag in a
     * package-private field without a getter, so it is read reflectively; unreadable means "not
     * cached", which only changes the debug indicator Picasso shows.
     */
    private static boolean isCached(Response response) {
        try {
            java.lang.reflect.Field cached = Response.class.getDeclaredField("cached");
            cached.setAccessible(true);
            return cached.getBoolean(response);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return false;
        }
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    /**
     * Counts the bytes read and reports each new whole percentage.
     */
    final class ProgressInputStream extends FilterInputStream {
        private final Uri uri;
        private final long contentLength;
        private long bytesRead;
        private int lastProgress;

        ProgressInputStream(InputStream in, Uri uri, long contentLength) {
            super(in);
            this.uri = uri;
            this.contentLength = contentLength;
        }

        @Override
        public int read() throws IOException {
            int b = super.read();
            // A single-byte read counts as 1; -1 marks the end of the stream.
            onRead(b == -1 ? -1 : 1);
            return b;
        }

        @Override
        public int read(byte[] buffer, int offset, int count) throws IOException {
            int read = super.read(buffer, offset, count);
            onRead(read);
            return read;
        }

        private void onRead(int read) {
            int progress;
            if (read == -1) {
                progress = 100;
            } else {
                bytesRead += read;
                // A length of 0 or -1 means unknown: bytes are still counted, but only the end
                // reports 100.
                if (contentLength <= 0) {
                    return;
                }
                // Multiplying before dividing keeps whole percentages, in long to avoid overflow:
                // 30000 of 120000 bytes gives 25. min caps at 100 if more bytes arrive than
                // announced.
                progress = (int) Math.min(100, bytesRead * 100 / contentLength);
            }
            // Only increases are reported, so a second end-of-stream read after 100 reports
            // nothing.
            if (progress > lastProgress) {
                lastProgress = progress;
                listener.onProgress(uri, progress);
            }
        }
    }
}
