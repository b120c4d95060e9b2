/*
 * Turns any failure of a server call into one unchecked exception that carries a result code, a
 * technical detail string and a message meant for the user. Server-side failures are built
 * directly with the constructors. handleExceptioin maps any other Throwable (HTTP status, Gson
 * parse error, timeout, connectivity problem, anything else) to one of the four local codes and
 * keeps the original as the cause. Callers can then show getMessage() and still log des.
 */
package com.zaldator.base.api;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 接口异常：服务器返回失败结果，或请求过程中出现的错误
 * getMessage() 为提示给用户的信息，des 为描述信息，resultCode 为结果码
 */
public class ApiException extends RuntimeException {

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 0;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1002;
    /**
     * HTTP 错误
     */
    public static final int HTTP_ERROR = 1003;

    /**
     * 结果码
     */
    public int resultCode;

    /**
     * 描述信息
     */
    public String des;

    public ApiException(int resultCode, String des, String message) {
        super(message);
        this.resultCode = resultCode;
        this.des = des;
    }

    public ApiException(int resultCode, String des, String message, Throwable cause) {
        super(message, cause);
        this.resultCode = resultCode;
        this.des = des;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getDes() {
        return des;
    }

    /**
     * 将任意异常转换为 ApiException
     */
    public static ApiException handleExceptioin(Throwable e) {
        // Exceptions that are already ApiException pass through unchanged, so mapping the same
        // error twice never wraps it a second time.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        // A null input skips every instanceof branch below and ends as UNKNOWN with a null detail
        // and a null cause.
        String detail = e == null ? null : e.toString();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // code() is the HTTP status, so a 404 response becomes HTTP_ERROR with the message
            // 网络错误(404).
            return new ApiException(HTTP_ERROR, detail, "网络错误(" + httpException.code() + ")", e);
        } else if (e instanceof JsonParseException) {
            return new ApiException(PARSE_ERROR, detail, "数据解析错误", e);
        } else if (e instanceof SocketTimeoutException) {
            return new ApiException(NETWORK_ERROR, detail, "网络连接超时", e);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException
                || e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, detail, "网络连接失败，请检查网络", e);
        } else {
            return new ApiException(UNKNOWN, detail, "未知错误", e);
        }
    }

    @Override
    public String toString() {
        return "ApiException{resultCode=" + resultCode + ", des='" + des + "', message='" + getMessage() + "'}";
    }
}
