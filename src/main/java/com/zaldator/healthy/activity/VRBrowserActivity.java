/*
 * Shows a web page in a WebView. start passes a URL or a relative path, plus a title, as extras.
 * initViews turns a relative path into a full API address, configures the WebView and loads the
 * page. WebClient and ChromeClient report page events to the activity's loading, refresh and error
 * views. They share the loading flag, which keeps the error layout on screen once it is shown.
 * Touch tracking records whether the current drag is mostly vertical. Pause, resume and destroy
 * are forwarded to the WebView.
 */
package com.zaldator.healthy.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.SwipeRefreshUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.config.AppConfig;
import com.zaldator.healthy.widget.EmptyLayout;

public class VRBrowserActivity extends BaseActivity implements
        View.OnTouchListener {

    /**
     * 手指按下的X坐标
     */
    private int touchDownX;
    /**
     * 手指按下的Y坐标
     */
    private int touchDownY;
    /**
     * 是否显示了异常布局
     */
    private boolean loading;

    /**
     * 是否允许刷新
     */
    private boolean swipeRefreshEnabled = true;

    @BindView(R.id.webview_cloudhealth)
    WebView webView;


    /**
     * Shared by every error display. It clears loading, so the next full progress hides the
     * loading view again, and then reloads the current page.
     */
    EmptyLayout.RetryListener retryListener = new EmptyLayout.RetryListener() {
        @Override
        public void onRetry() {
            loading = false;
            webView.reload();

        }
    };


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 配置的改变可能是屏幕方向的被改变，也有可能是键盘弹出，手机语言切换
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
        } else {
            // 竖屏
            if (getResources().getConfiguration().orientation == 1) {

            }
        }
    }

    @Override
    protected void initViews() {
        initViews2();

        String key = "";

        String title = getIntent().getStringExtra("webview_title");

        key = getIntent().getStringExtra("webview_key");

        LoginUser loginUser = BaseApplication.getAppComponent().getLoginUser();

        if (!key.contains("http://") && !key.contains("https://") && !key.contains("file://")) {
            key = UrlConfig.apiUrl + key + (loginUser.isLogin() ? loginUser.getId() : "") ;
        }

        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示

        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // Network images stay blocked until onPageFinished lifts the block. Below SDK 19,
        // automatic image loading also starts off and is switched on there.
        webSettings.setBlockNetworkImage(true);

        // Enable Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings
                .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setNeedInitialFocus(false);

        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Every load bypasses the cache, so reloads and retries fetch from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new WebClient());
        webView.setWebChromeClient(new ChromeClient());


        webView.loadUrl(key);
    }

    private void initViews2() {

    }

    @Override
    protected void initListeners() {
        // onTouch returns false, so the listener only observes gestures and the WebView still
        // handles them.
        webView.setOnTouchListener(this);
    }


    @Override
    protected void refresh(boolean isRefresh) {
        // Clears the error flag before reloading, as the retry listener does.
        if (isRefresh) {
            loading = false;
            webView.reload();
        }
    }

    @Override
    protected void initData() {

    }

    private class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Schemes other than http and https go to whatever app handles them through
            // ACTION_VIEW. If no app does, the error is only logged. Both branches return true, so
            // the WebView never loads the URL by itself. http(s) links are loaded into the same
            // view explicitly.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException exception) {
                        Logger.e("没有安装该应用");
                    }
                } catch (Throwable e) {
                }
                return true;
            } else {
                view.loadUrl(url);
                return true;
            }


        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url,
                                  Bitmap favicon) {
            showLoading();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Ends any swipe refresh and lifts the image limits set in initViews.
            stopRefresh();
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            view.getSettings().setBlockNetworkImage(false);
        }

        @SuppressLint("NewApi")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          WebResourceRequest request) {
            String hostString = request.getUrl().toString();
            // Every branch returns null, so each request loads normally whether or not it matches
            // a prefix in AppConfig.urlPrefixes.
            if (null == AppConfig.urlPrefixes) {
                return null;
            }
            for (String url : AppConfig.urlPrefixes) {
                if (hostString.contains(url)) {
                    return null;
                }
            }
            return null;
        }

        /**
         * String-based form of the same prefix check, with the same null results.
         */
        @SuppressWarnings("deprecation")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (null == AppConfig.urlPrefixes) {
                return null;
            }
            for (String urlPrefix : AppConfig.urlPrefixes) {
                if (url.contains(urlPrefix)) {
                    return null;
                }
            }
            return null;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Besides the message, showErrorLayout sets loading, so the progress callback leaves
            // the error view up.
            showErrorLayout(
                    "请检查网络后再点击重试~~");
        }

        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // On an SSL error the load is cancelled, not continued, and the error layout takes its
            // place.
            handler.cancel();
            showErrorLayout(
                    "请检查网络后再点击重试~~");
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }

    }


    @SuppressWarnings("deprecation")
    private class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //check progress, 100 means page finish loading
            //webview download image may be blocked in WebClient, finish loading if progress full
            if (newProgress == 100 && !loading) {
                // loading being true means the error layout is showing, so reaching 100% leaves it
                // on screen instead of hiding it.
                hideLoading();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger.w(tag, "onReceivedTitle:title ------>" + title);
            // A page title containing "404" is treated like a failed load.
            if (title.contains("404")) {
                showErrorLayout(
                        "请检查网络后再点击重试~~");
            }

        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base activity's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vr_webview;
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, VRBrowserActivity.class);
        intent.putExtra("webview_key", url);
        intent.putExtra("webview_title", title);
        // Starting an activity from a non-Activity context, such as a Service or the Application,
        // needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw screen coordinates, so the down point and later moves are measured in the same
        // frame.
        int eventX = (int) event.getRawX();
        int eventY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = eventX;
                touchDownY = eventY;
                break;

            case MotionEvent.ACTION_UP:

                break;
            case MotionEvent.ACTION_MOVE:
                int dealtX = eventX - touchDownX;
                int dealtY = eventY - touchDownY;
                // Compares each move with the down point. A mostly vertical drag clears
                // swipeRefreshEnabled, and a horizontal or equal one sets it. Example: down at
                // (100,200), now at (110,260): 10 < 60, so it becomes false.
                if (Math.abs(dealtX) < Math.abs(dealtY)) {
                    swipeRefreshEnabled = false;
                } else {
                    swipeRefreshEnabled = true;
                }
                break;
            default:
                break;
        }
        return false;

    }

    /**
     * 显示异常布局
     *
     * @param error 错误信息
     */
    private void showErrorLayout(String error) {
        // Sets loading first, so ChromeClient's progress callback will not hide the error layout.
        // Swipe refresh is switched on as well.
        loading = true;
        showError(error, retryListener);
        SwipeRefreshUtils.setRefreshEnabled(mSwipeRefresh,true);
    }

}
