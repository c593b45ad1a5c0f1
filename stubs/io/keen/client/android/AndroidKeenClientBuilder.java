/*
 * Stand-in for the library io.keen.client (Keen IO Java/Android client), which is not served to
 * this build. Only the members the app uses; see KeenClient for what it does.
 */
package io.keen.client.android;

import android.content.Context;

import io.keen.client.java.KeenClient;

/**
 * Builder of the Android client. The real one uses the context for its file event store; the
 * stand-in keeps events in memory and needs nothing from it.
 */
public class AndroidKeenClientBuilder extends KeenClient.Builder {

    public AndroidKeenClientBuilder(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Android Context cannot be null.");
        }
    }
}
