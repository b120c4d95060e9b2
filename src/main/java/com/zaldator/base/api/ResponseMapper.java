/*
 * Serves as the map step of a response Observable. call hands each IResponse to parseResponse,
 * which returns the payload when isOk is true and otherwise throws ApiException built from the
 * reply's code, desc and msg, so Rx routes the failure to onError.
 */
package com.zaldator.base.api;

import rx.functions.Func1;

/**
 * 统一处理服务器结果
 * 将{@link IResponse}拆包得到实际数据，失败时抛出{@link ApiException}
 */
public class ResponseMapper<T> implements Func1<IResponse<T>, T>{
    private ResponseCallback subscriber;
    private ResultSubscriber<T> callback;

    public ResponseMapper(ResponseCallback subscriber){
       this.subscriber = subscriber;
       // This must come after the assignment above, because the ResultSubscriber constructor reads
       // getCallback and would otherwise store null.
       this.callback = new ResultSubscriber<T>(this);

    }

    @Override
    public T call(IResponse<T> tiResponse) {
        return parseResponse(tiResponse);
    }

    public  ResponseCallback getCallback() {
        return subscriber;
    }

    public ResultSubscriber getSubscriber() {
        return callback;
    }

    public T parseResponse(IResponse<T> tiResponse){
        com.orhanobut.logger.Logger.d("IResponse code=%d,desc=%s,message=%s", tiResponse.getCode()
                , tiResponse.getDesc(),tiResponse.getMsg());
        if (tiResponse.isOk()){
            return tiResponse.getResponse();
        }else {
            throw new ApiException(tiResponse.getCode(),tiResponse.getDesc(),tiResponse.getMsg());
        }
    }
}
