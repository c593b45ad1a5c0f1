package com.brivivel.android.app;

import android.content.Context;

/**
 * The app's Application class: everything lives in {@link BaseBrivivelApplication}; this class
 * only gives callers the concrete type.
 */
public class BrivivelApplication extends BaseBrivivelApplication {

    /**
     * Throws ClassCastException unless the application object is a BrivivelApplication.
     */
    public static BrivivelApplication getApp(Context context) {
        return (BrivivelApplication) context.getApplicationContext();
    }
}
