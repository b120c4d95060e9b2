/*
 * Downloads a URL to a local file path asynchronously with OkHttp, streaming the body in 2 KB
 * chunks and reporting progress, success or failure through a listener. Every listener call runs
 * on OkHttp's background callback thread, not the UI thread, so a listener that touches views must
 * switch threads itself. Each download creates a new OkHttpClient.
 */
package com.zaldator.base.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载工具类
 */
public class FileDownloader {
    public static void download(final String path, final String desc,final DownloadListener listener) {
        // Request.Builder.url throws IllegalArgumentException for a malformed URL, synchronously
        // in the caller before anything is enqueued.
        Request request=new Request.Builder().url(path).build();
                new OkHttpClient().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network-level failures such as no connection or a timeout arrive here;
                        // the message may be null.
                        listener.onFailure2(e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        try {
                            // A non-2xx response closes the body and reports a string such as
                            // "HTTP 404" without creating the file.
                            if (!response.isSuccessful()) {
                                response.body().close();
                                listener.onFailure2("HTTP " + response.code());
                                return;
                            }
                            is = response.body().byteStream();
                            // contentLength is -1 when the server sends no length, and then no
                            // progress is reported.
                            long total = response.body().contentLength();
                            File file = new File(desc);
                            fos = new FileOutputStream(file);
                            long sum = 0;
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                                sum += len;
                                if (total > 0) {
                                    // For example, 51200 of 204800 bytes gives 0.25 * 100 = 25. A
                                    // callback fires after every chunk, so the same percentage can
                                    // repeat many times.
                                    int progress = (int) (sum * 1.0f / total * 100);
                                    listener.onProgress(progress);
                                }
                            }
                            fos.flush();
                            // 下载完成
                            listener.onSuccess(file.getAbsolutePath());
                        } catch (Exception e) {
                            // Read and write errors, including a missing parent directory for
                            // desc, are reported here with the exception message.
                            listener.onFailure2(e.getMessage());
                        } finally {
                            try {
                                if (is != null)
                                    is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (fos != null)
                                    fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
    /**
     * Progress arrives as a 0 to 100 percentage, success as the file's absolute path, and failure
     * as an error string.
     */
    public interface DownloadListener {
        void onProgress(int prog);

        void onSuccess(String path);

        void onFailure2(String error);
    }
}
