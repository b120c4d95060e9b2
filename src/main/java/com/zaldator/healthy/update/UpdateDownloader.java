package com.zaldator.healthy.update;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.CallbackSubscriber;
import com.zaldator.base.api.DownloadCallback;

import okhttp3.z;

public class UpdateDownloader {
    public void download(String url, final DownloadCallback<z> callback) {
       ApiClient.download(url)
                .b(rx.e.a.b())
                .a(rx.e.a.b())
                .a(new rx.b.b<z>() {
                    @Override
                    public void call(z body) {
                        callback.onSuccess(body);
                    }
                })
                .a(rx.a.b.a.a())
                .b(new CallbackSubscriber<>(callback));
    }
}
