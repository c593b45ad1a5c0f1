package com.brivivel.android.app.model.timeline;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A photo with an optional caption (title). A photo still being uploaded has no url yet and is
 * shown from localImageUri.
 */
public class TimeLinePhotoContentEntry extends AbstractTimeLineContentEntry {

    /**
     * Written out as "type" so the entry's JSON names its kind.
     */
    public final String type = "photo";

    /**
     * Starts non-null so a payload without attrs still gives title and url fields to read.
     */
    public PhotoAttrs attrs = new PhotoAttrs();

    public static class PhotoAttrs {
        public String title;
        public String url;

        /**
         * Set only on the device for photos not uploaded yet; never read from or written to JSON.
         */
        @JsonIgnore
        public Uri localImageUri;
    }
}
