/*
 * Shows a web news list inside a WebView that is created in code and inserted into a frame layout.
 * initData configures the view and exposes a JavaScript bridge that opens detail pages in
 * BrowserActivity. It then loads the list URL, with the logged-in user's id filled in. The chrome
 * and view clients drive the loading and error states through the shared hasError flag: any page
 * error or error-titled page sets it, and only a retry or refresh clears it. Requests whose URL
 * contains none of the configured prefixes are answered with an empty response.
 */
package com.zaldator.healthy.fragment.cloudhealth;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.logger.core.Logger;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.base.utils.SwipeRefreshUtils;
import com.zaldator.base.utils.StatusBarUtil;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.BrowserActivity;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.config.AppConfig;
import com.zaldator.healthy.widget.EmptyLayout;

public class CloudhealthFragment extends BaseFragment {

    @BindView(R.id.toobar)
    Toolbar toobar;
    /**
     * Clears hasError before reloading so that the reload, once it reaches 100%, can hide the
     * loading view again.
     */
    EmptyLayout.RetryListener retryListener=new EmptyLayout.RetryListener() {
        @Override
        public void onRetry() {
            hasError = false;
            webView.reload();
        }
    };
    @BindView(R.id.webLayout)
    FrameLayout webLayout;
    WebView webView;
    /**
     * Set by showError and cleared by a retry or a refresh; while it is true, onProgressChanged
     * leaves the error view in place.
     */
    private  boolean  hasError;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloudhealth;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        setHasOptionsMenu(true);
        setupToolbar(toobar,false,this.getResources().getString(R.string.main_cloudhealth));
        StatusBarUtil.adjustToolbar(getActivity(), toobar);
        LoginUser loginUser= BaseApplication.getAppComponent().getLoginUser();
        // Built with the application context instead of the activity; index 0 places it beneath
        // any other children of webLayout.
        webView=new WebView(getActivity().getApplicationContext());
        webLayout.addView(webView,0);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        // Before API 19, images start disabled, and onPageFinished switches them back on.
        if (Build.VERSION.SDK_INT >= 19) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }

        // Network images are not fetched until onPageFinished lifts this block.
        settings.setBlockNetworkImage(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLoadWithOverviewMode(true);
        settings.setNeedInitialFocus(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Every load goes to the network and never uses the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page script reaches the bridge as sysPlugin and calls toCloudHealthDetail(url) on it.
        webView.addJavascriptInterface(new JsBridge(mContext, new JsBridge.DetailCallback() {
            @Override
            public void onDetail(String url) {
                if (!url.contains("http://") && !url.contains("https://")) {
                    url = UrlConfig.apiUrl +url+ (loginUser.isLogin()?loginUser.getId():"");
                }
                Logger.log((Object) ("云健康："+ url));
                BrowserActivity.start(mContext,url,"详情");
            }
        }), "sysPlugin");
        webView.setWebViewClient(new ViewClient());
        webView.setWebChromeClient(new ChromeClient());
        // Replaces the USERID placeholder with the user id as text, or with an empty string for a
        // user who is not logged in.
        webView.loadUrl(UrlConfig.newsListUrl.replace("USERID", loginUser.isLogin() ? loginUser.getId() + "" : ""));
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        // The view is removed from its parent before destroy(); the null check covers a view torn
        // down before initData ever ran.
        if (webView != null) {
            webLayout.removeView(webView);
            webView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void initListener() {
        // MotionEvent action 0 is DOWN, 2 is MOVE and 1 is UP. DOWN records the start point, MOVE
        // compares the distance travelled on each axis, and MOVE falls through into the empty UP
        // case. Returning false lets the WebView still handle every touch itself.
        this.webView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                int x = (int)event.getRawX();
                int y = (int)event.getRawY();
                int action = event.getAction();
                switch(action) {
                    case 0:
                        CloudhealthFragment.this.downX = x;
                        CloudhealthFragment.this.downY = y;
                        break;
                    case 2:
                        int deltaX = x - CloudhealthFragment.this.downX;
                        int deltaY = y - CloudhealthFragment.this.downY;
                        int absDeltaX = Math.abs(deltaX);
                        int absDeltaY = Math.abs(deltaY);
                        // Example: a touch from (100,100) to (130,110) gives absDeltaX 30 and
                        // absDeltaY 10, so isVerticalScroll becomes true; a move to (105,140) sets
                        // it to false.
                        if(absDeltaX < absDeltaY) {
                            CloudhealthFragment.this.isVerticalScroll = false;
                        } else {
                            CloudhealthFragment.this.isVerticalScroll = true;
                        }
                    case 1:
                }

                return false;
            }
        });
    }

    private boolean isVerticalScroll;
    private int downX, downY;
    @Override
    protected void loadData(boolean refresh) {
        if (refresh){
            hasError = false;
            webView.reload();
        }
    }
    /**
     * Marks the error state, sets the empty-view icon and calls the base showError overload with
     * the reload listener, then enables swipe refresh.
     */
    private void showError(String errorMessage){
        hasError = true;
        setEmptyMargins(0,R.mipmap.ic_message_empty,0,0);
        showError(errorMessage,retryListener);
        SwipeRefreshUtils.setRefreshEnabled(mSwipeRefresh,true);
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Loading is hidden at 100% only when no error has been reported, so the error view is
            // not replaced.
            if (newProgress == 100) {
                if (!hasError) hideLoading();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger.logTagged(TAG, "onReceivedTitle:title ------>" + title);
            // A page whose title contains "404" or "Error" is treated as a failed load, even if
            // the HTTP request itself succeeded.
            if (title.contains("404") || title.contains("Error")) {
                showError("请检查网络后再点击重试~~");
            }
        }
    }

    private class ViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded in this same WebView instead of being handed to another
            // app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showLoading();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Undoes the image restrictions set in initData once the page text has finished
            // loading.
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            view.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            showError("请检查网络后再点击重试~~");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Any SSL error cancels the load instead of proceeding, then shows the retry view.
            handler.cancel();
            showError("请检查网络后再点击重试~~");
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
            return new WebResourceResponse(null, null, null);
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
            return new WebResourceResponse(null, null, null);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }
}
