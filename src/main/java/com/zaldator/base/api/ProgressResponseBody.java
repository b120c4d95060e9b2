/*
 * Wraps an OkHttp response body so that every read posts a LongRange of content length and bytes
 * read so far to the application's RxBus, letting subscribers follow progress. Type, length and
 * close are passed to the wrapped body, and only the source is replaced.
 */
package com.zaldator.base.api;

import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.model.LongRange;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody responseBody;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        // OkHttp reports -1 when the length is unknown, and that value is passed on in every
        // progress event.
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The counting source is built once and reused, so all reads share one running total and
        // the underlying source is wrapped only once.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    @Override
    public void close() {
        if (null != responseBody) {
            responseBody.close();
        }
    }

    private Source wrapSource(Source  source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // At end of stream read returns -1, which adds nothing. If reads return 400, 400,
                // 200 and then -1 on a 1000-byte body, events carry 400, 800, 1000 and 1000 again.
                totalBytesRead += -1 == bytesRead ? 0 : bytesRead;
                BaseApplication.getAppComponent().getRxBus().post(new LongRange(contentLength(), totalBytesRead));
                return bytesRead;
            }
        };
    }
}
