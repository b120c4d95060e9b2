/*
 * Displays a signing agreement. start passes its location in the "param_date" extra, and
 * initListeners downloads it to temp.pdf in the cache directory and then sets up the WebView. On
 * success, the callback moves to the UI thread and loads a bundled HTML asset with the downloaded
 * file's path appended as its query string. On failure, it logs and shows a toast.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.FileDownloader;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;

/**
 * 简介：
 * 查看签约协议
 */
public class SignedAgreementActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webView;

    /**
     * The value stored under "param_date" is later used as the download URL.
     */
    public static void start(Context context, String date) {
        Intent intent = new Intent(context, SignedAgreementActivity.class);
        intent.putExtra("param_date", date);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signed_agreement;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "签约协议");

        String path = getIntent().getStringExtra("param_date");
        // The page is only loaded from the download's success callback, so configuring the WebView
        // after starting the download still comes before any load.
        downloadAgreement(path); // 下载pdf文件
        initWebSettings();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean clear) {

    }

    /**
     * 初始化webview的设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        // Turns on JavaScript and file access, including access from file URLs, while universal
        // access from file URLs stays off; the page loaded later is itself a file URL.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * 下载到手机上
     */
    private void downloadAgreement(String url) {
        // The target name is fixed, so each download writes to the same cache file.
        FileDownloader.download(url, getCacheDir() + "/temp.pdf", new FileDownloader.DownloadListener() {
            @Override
            public void onSuccess(final String filePath) {
                // A WebView must be touched on the UI thread, and the download callback is moved
                // there before loading.
                SignedAgreementActivity.this.runOnUiThread(new Runnable(){
                    @Override
                    public void run() {
                        loadWebUrl(filePath);
                    }
                });
            }
            @Override
            public void onProgress(int progress) {
                Log.d("MainActivity", "onDownloading: " + progress);
            }
            @Override
            public void onFailure2(String error) {

                Log.d("MainActivity", "onDownloadFailed: " + error);
                ToastUtils.showToast("签约协议加载失败");
            }
        });
    }

    /**
     * 加载本地html到webview
     */
    private void loadWebUrl(final String filePath) {
        // The local file path is appended unencoded after "?" to the asset page's URL.
        webView.loadUrl("file:///android_asset/index.html?" + filePath);
    }
}
