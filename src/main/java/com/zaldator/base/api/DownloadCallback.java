/*
 * Base for download listeners. The constructor records the target directory and file name and
 * immediately subscribes the instance to the application event bus, so LongRange events reach
 * onProgress from construction on. CallbackSubscriber relays the download Observable's events to
 * the abstract hooks, and saveFile streams a ResponseBody into savePath/fileName. The bus holds
 * the subscription under this instance until unregister is called.
 */
package com.zaldator.base.api;

import android.util.Log;

import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.model.LongRange;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.functions.Action1;

public abstract class DownloadCallback<T> {
    private String fileName;
    private String savePath;
    public DownloadCallback(String savePath,String fileName){
        this.savePath = savePath;
        this.fileName = fileName;
        // register runs before any subclass constructor body, so an early progress event can reach
        // onProgress while subclass fields are still unset.
        register();
    }

    /**
     * Any existing file with this name is truncated and overwritten. IO errors, including a failed
     * mkdirs that surfaces as FileNotFoundException, are thrown on as a RuntimeException, so that
     * the download's subscriber gets onError.
     */
    public void saveFile(ResponseBody body){
        InputStream is = null;
        // Copies in 2048-byte chunks, and read returns -1 only at end of stream. len is the count
        // actually read, so a short final chunk is written without stale bytes.
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            File dir = new File(savePath);
            if (!dir.exists()){
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf))!= -1){
                fos.write(buf,0,len);
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                // The nested try closes fos even when closing the input stream throws. A close
                // failure is only logged, so data that was already flushed is not reported as an
                // error.
                try {
                    if (is != null){
                        is.close();
                    }
                } finally {
                    if (fos != null){
                        fos.close();
                    }
                }
            } catch (IOException e) {
                Log.e("saveFile",e.getMessage());
            }
        }
    }

    public abstract void onStart();
    public abstract void onProgress(long start,long end);
    public abstract void onSuccess(T t);
    public abstract void onError(Throwable e);
    public abstract void onComplete();

    public void register(){
        // 绑定下载监听事件
        Subscription subscription = BaseApplication.getInstance()
                .getEventBus()
                .subscribe(LongRange.class, new Action1<LongRange>() {
                    @Override
                    public void call(LongRange longRange) {
                        handleRange(longRange);
                    }

                    public void handleRange(LongRange longRange){
                        onProgress(longRange.getEnd(),longRange.getStart());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable){

                    }
                });
        // The subscription is stored under this instance, which is the key unregister later passes
        // to release it.
        BaseApplication.getInstance().getEventBus().register(this, subscription);
    }

    public void unregister(){
        BaseApplication.getInstance().getEventBus().unregister(this);
    }
}
