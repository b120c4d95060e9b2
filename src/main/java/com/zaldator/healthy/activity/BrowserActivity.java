/*
 * Shows a web page inside the app, in a WebView built at runtime and added to webLayout.
 * initListeners reads the title and key extras that start() writes, builds the URL from the key
 * and the logged-in user, configures the WebView and loads the page; initData then wires touch
 * tracking and toolbar back navigation. WebClient and ChromeClient drive the loading overlay. A
 * page start shows it, and progress 100 hides it unless an error has set loadFailed; retry and
 * pull-to-refresh clear the flag and reload. ChromeClient and onActivityResult share
 * filePathCallback to hand files picked for a page's file input back to the page.
 */
package com.zaldator.healthy.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.SwipeRefreshUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.config.AppConfig;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.widget.EmptyLayout;

public class BrowserActivity extends BaseActivity implements View.OnTouchListener {

    /**
     * Built in initListeners rather than bound from the layout, and nulled in onDestroy, so every
     * other method here relies on initListeners having run first.
     */
    WebView webView;

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.webLayout)
    FrameLayout webLayout;

    /**
     * Raw screen coordinates of the last ACTION_DOWN, used by onTouch as the origin for measuring
     * movement.
     */
    private int touchDownX;
    private int touchDownY;
    // 横向位移不小于竖直位移时为true
    private boolean verticalScroll = true;
    private ValueCallback<Uri> uploadMessage;
    /**
     * Set by showError when a load fails, so that reaching progress 100 does not call hideLoading
     * over the error view; only retry and pull-to-refresh clear it, before they reload.
     */
    private boolean loadFailed;
    /**
     * Title from the intent; when it is empty, onReceivedTitle puts the page's own title in the
     * toolbar instead.
     */
    String title;

    @Override
    protected void initViews() {

    }

    /**
     * 错误提示
     */
    EmptyLayout.RetryListener retryListener = new EmptyLayout.RetryListener() {
        @Override
        public void onRetry() {
            // Cleared before the reload so that the next progress 100 can hide the loading overlay
            // again.
            loadFailed = false;
            webView.reload();
        }
    };


    @Override
    protected void initListeners() {
        // The extra keys match those written by start(); key must be non-null, because the
        // branches below call contains on it.
        title = getIntent().getStringExtra("webview_title");
        String key = getIntent().getStringExtra("webview_key");
        LoginUser loginUser = BaseApplication.getAppComponent().getLoginUser();
        initToolbar(toobar, true, title);

        //init the webView template
        webView = new WebView(getApplicationContext());
        webLayout.addView(webView, 0);//index设置为0，保证加载之前index大于0，后者EmptyLayout挡住webView GOne,显示不了暂无数据提示
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        WebSettings webSettings = webView.getSettings();

        //上面设置网络图片不自动加载后，在4.4及以下的机型有些机型依旧会进行图片加载，所以进行进一步设置
        if (Build.VERSION.SDK_INT >= 19) {

            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // Network images stay blocked while the page loads and are released in onPageFinished.
        webSettings.setBlockNetworkImage(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);//scale web view
        webSettings.setNeedInitialFocus(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // WebClient handles navigation, errors and page start and finish; ChromeClient handles
        // progress, titles and file choosing.
        webView.setWebViewClient(new WebClient());//set the webView Client
        webView.setWebChromeClient(new ChromeClient());

        String url;
        // A key with no scheme is a path under UrlConfig.apiUrl, with the user's id appended when
        // logged in: key "news?uid=" and id 42 give apiUrl + "news?uid=42", or apiUrl +
        // "news?uid=" when logged out. contains is used, so a scheme anywhere in the key counts.
        if (!key.contains("http://") && !key.contains("https://") && !key.contains("file://")) {
            url = UrlConfig.apiUrl + key + (loginUser.isLogin() ? loginUser.getId() : "");
            webView.loadUrl(url);
        } else if (!key.contains("userId")) {
            // A full URL with no userId in it is loaded unchanged.
            webView.loadUrl(key);
        } else if (loginUser.isLogin()) {
            // The key's userId value is swapped for the current user's id, whatever its length.
            url = key.replaceAll("userId=[^&]*", "userId=" + loginUser.getId());
            // For example "...?userId=7&x=1" with id 42 loads "...?userId=42&x=1".
            webView.loadUrl(url);
        } else {
            // A full URL that needs a userId while nobody is logged in loads nothing; the user is
            // only asked to log in.
            showToast("请先登录");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the WebView pauses along with the activity; onResume mirrors this.
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        webLayout.removeView(webView);
        //需要先onDetachedFromWindow(),再destory()
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        // destroy comes after every other call on the WebView, and the field is then nulled so
        // that nothing touches the destroyed instance.
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void initData() {
        // The activity itself is the touch listener; onTouch only records movement and never
        // consumes the event.
        webView.setOnTouchListener(this);
        toobar.setNavigationOnClickListener(view -> {
            // The toolbar's back arrow first steps back through the page history and closes the
            // activity only when there is no history left.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
    }

    /**
     * support mutiple images selection on H5
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * webView chrome client
     */
    private class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only full completion counts. A page that reported an error keeps its error view,
            // because loadFailed is still true.
            if (newProgress == 100) {
                // 网页加载完成
                if (!loadFailed) {
                    hideLoading();
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger.d("onReceivedTitle:title ------>" + title);

            // A page title containing 404 is treated as a failed load and shows the same retry
            // error as a network failure.
            if (title.contains("404")) {
                showError("请检查网络后再点击重试~~");
            }
            // The page title replaces the toolbar text only when no title was passed in; tvTitle
            // is inherited from the base class.
            if (TextUtils.isEmpty(BrowserActivity.this.title)) {
                tvTitle.setText(title);
            }

        }

        /**
         *  which support mutiple images selection
         */
        @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            // An earlier request that is still waiting is answered with null first, so the page is
            // not left holding an open callback when a new chooser starts.
            if (BrowserActivity.this.filePathCallback != null) {
                BrowserActivity.this.filePathCallback.onReceiveValue(null);
                BrowserActivity.this.filePathCallback = null;
            }
            BrowserActivity.this.filePathCallback = filePathCallback;
            // The intent is built from the page's file input parameters; request code 100 is the
            // one onActivityResult checks.
            Intent contentSelectionIntent = fileChooserParams.createIntent();
            try {
                startActivityForResult(contentSelectionIntent, 100);
            } catch (ActivityNotFoundException e) {
                // With no app to pick files, the callback is dropped and false tells the WebView
                // that no chooser was shown.
                BrowserActivity.this.filePathCallback = null;
                return false;  // 打不开文件选择器
            }
            return true;
        }
    }

    /**
     * WebView Client
     */
    private class WebClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // http and https links load inside this WebView; returning false lets the load go
            // ahead.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }
            //尝试去启动外部应用
            try {
                // Any other scheme is handed to an external app through ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Logger.e("没有安装该应用");
            } catch (Throwable e) {
            }
            // true is returned even when no app could be started, so the WebView never tries to
            // load a non-web scheme itself.
            return true;
        }


        @Override
        public void onLoadResource(WebView webView, String s) {
            super.onLoadResource(webView, s);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start, reloads and followed links included, shows the loading overlay
            // that onProgressChanged later hides.
            showLoading();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Stops the pull-to-refresh indicator once the page has finished.
            stopRefresh();
            // Turns on automatic image loading where initListeners left it off (SDK below 19) and
            // lifts the network image block set there, so images load only after the page
            // finishes.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
            webView.getSettings().setBlockNetworkImage(false);
        }

        @SuppressLint("NewApi")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (AppConfig.urlPrefixes == null) {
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
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (AppConfig.urlPrefixes == null) {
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
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
            // Any reported load error switches to the retry view and sets loadFailed.
            showError("请检查网络后再点击重试~~");

        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            // On any certificate error the load is cancelled rather than continued, and the same
            // retry view is shown.
            sslErrorHandler.cancel();
            showError("请检查网络后再点击重试~~");
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
            return super.shouldOverrideKeyEvent(webView, keyEvent);
        }

    }

    @Override
    protected void refresh(boolean v) {
        // Only a true argument reloads; loadFailed is cleared first so that the reloaded page can
        // hide its loading overlay.
        if (v) {
            // 下拉刷新
            loadFailed = false;
            webView.reload();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloudhealth;
    }


    /**
     * 打开网页:
     *
     * @param mContext   上下文
     * @param key        连接
     * @param webViewTag 标题
     */
    public static void start(Context mContext, String key, String webViewTag) {
        // These extras are read back in initListeners, where key must not be null.
        Intent intent = new Intent(mContext, BrowserActivity.class);
        intent.putExtra("webview_key", key);
        intent.putExtra("webview_title", webViewTag);
        boolean isActivity = mContext instanceof Activity;
        // 非Activity的Context启动Activity需要NEW_TASK标志
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    //记录用户首次点击屏幕的坐标
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The coordinates are screen based, so the WebView's own scrolling does not shift them.
        int x = (int) motionEvent.getRawX();
        int y = (int) motionEvent.getRawY();

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // verticalScroll is worked out again on each move from the distance to the down
                // point: from (100,100) to (130,160) gives absX 30 < absY 60, so false; to
                // (160,130) gives 60 >= 30, so true.
                int absX = Math.abs(x - touchDownX);
                int absY = Math.abs(y - touchDownY);
                if (absX < absY) {
                    verticalScroll = false;
                } else {
                    verticalScroll = true;
                }
                break;
        }
        // false leaves the event to the WebView, so scrolling and clicks still work.
        return false;
    }

    /**
     * Marks the load as failed and shows the base class error view with retryListener. It also
     * enables pull-to-refresh, so the page can be retried by pulling as well.
     */
    private void showError(String error) {
        loadFailed = true;
        showError(error, retryListener);
        SwipeRefreshUtils.setRefreshEnabled(mSwipeRefresh, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // On API 21 and above the result goes to the Uri[] callback saved by onShowFileChooser,
        // matched by request code 100.
        if (Build.VERSION.SDK_INT >= 21) {

            if (requestCode != 100) {
                return;
            }

            if (filePathCallback == null) {
                return;
            }

            // parseResult turns the result code and intent into the Uri array the page receives;
            // the callback is then cleared so that a later result is not delivered again.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
            return;

        } else {

            if (requestCode != 2) {
                return;
            }

            Uri result = null;
            if (uploadMessage == null) {
                return;
            }
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData();
            }
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }


    }
}
