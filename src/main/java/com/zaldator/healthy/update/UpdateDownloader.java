/*
 * Downloads a URL through ApiClient, hands the response body to the callback to save on an io
 * thread, then forwards the stream's events to the callback on the Android main thread.
 */
package com.zaldator.healthy.update;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.CallbackSubscriber;
import com.zaldator.base.api.DownloadCallback;

import okhttp3.ResponseBody;

public class UpdateDownloader {
    public void download(String url, final DownloadCallback<ResponseBody> callback) {
       // CallbackSubscriber sees each body only after doOnNext returns, so success is reported
       // only once saveFile has finished.
       ApiClient.download(url)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .doOnNext(new rx.functions.Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody body) {
                        // written out on the io thread; onSuccess follows on the main thread
                        callback.saveFile(body);
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CallbackSubscriber<>(callback));
    }
}
