/*
 * Bridge object exposed to page JavaScript. toCloudHealthDetail passes the page's URL straight to
 * the DetailCallback supplied at construction, which decides how the detail is opened.
 */
package com.zaldator.healthy.fragment.cloudhealth;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class JsBridge extends JsBridgeBase {
    private Context context;
    private DetailCallback listener;

    public JsBridge(Context context, DetailCallback callback) {
        this.listener = callback;
        this.context = context;
    }

    public interface DetailCallback {
        void onDetail(String url);
    }

    /**
     * Only methods annotated this way can be called from page script; the WebView invokes them on
     * its own background thread rather than the main thread.
     */
    @JavascriptInterface
    public void toCloudHealthDetail(String url) {
        listener.onDetail(url);
    }
}
