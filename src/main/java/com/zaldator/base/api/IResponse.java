package com.zaldator.base.api;

/**
 * 服务器响应的统一接口，由{@link ResponseMapper}拆包
 *
 * @param <T> 拆包后得到的实际数据
 */
public interface IResponse<T> {

    /**
     * 请求是否成功
     */
    boolean isOk();

    /**
     * 实际数据
     */
    T getResponse();

    int getCode();

    String getMsg();

    String getDesc();
}
