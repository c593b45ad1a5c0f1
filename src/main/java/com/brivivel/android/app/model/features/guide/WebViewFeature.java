package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * A feature that shows a web page, either inside the app or, with openExternal, in the browser.
 */
public class WebViewFeature extends Feature {

    /**
     * Stays null when the payload has no webview object; toString allows for that.
     */
    public WebView webview;

    public static class WebView {
        public String url;
        /**
         * False, the default, keeps the page inside the app.
         */
        public boolean openExternal;
    }

    @Override
    public String toString() {
        return "WebViewFeature{" +
                "url=" + (webview != null ? webview.url : null) +
                '}';
    }
}
