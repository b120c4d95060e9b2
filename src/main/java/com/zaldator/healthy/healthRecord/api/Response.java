/*
 * Gson model of a response whose body has a ZSGR object holding a status with a numeric code and
 * an item list, and a payload with the typed data; the IResponse methods read through this
 * nesting.
 */
package com.zaldator.healthy.healthRecord.api;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.zaldator.base.api.IResponse;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.healthRecord.json.ListDeserializer;

import java.util.List;

public class Response<T> implements IResponse<T> {
    public Envelope<T> ZSGR;
    public static final String ERROR_NODATA = "数据为空";
    public static final String ERROR_PARSE = "解析出错";
    public static final int NODATA = 3;
    public static final int ERRCODE = 0;


    @Override
    public boolean isOk() {
        // Any non-zero code counts as success, NODATA's 3 included; only 0, the ERRCODE value,
        // fails.
        return ZSGR.status.code != 0;
    }

    @Override
    public T getResponse() {
        return ZSGR.payload.data;    }

    @Override
    public int getCode() {
        return ZSGR.status.code;
    }

    @Override
    public String getMsg() {
        // A success without data reports ERROR_NODATA; every other case, failure included, returns
        // the status items serialized back to JSON.
        if (isOk() && getResponse() == null) {
            return ERROR_NODATA;
        }
        return JsonUtils.toJson(ZSGR.status.items);
    }

    @Override
    public String getDesc() {
        if (isOk() && getResponse() == null) {
            return ERROR_NODATA;
        }
        return JsonUtils.toJson(ZSGR.status.items);
    }

    // JSON keys of the response body are the single letters given below
    public static class Envelope<R> {

        @SerializedName("a")
        public Status status;
        @SerializedName("b")
        public Payload<R> payload;

        public static class Status {
            /**
             * Inside Status the letters differ from the envelope: "b" holds the items, read
             * through ListDeserializer, and "a" the code.
             */
            @SerializedName("b")
            @JsonAdapter(ListDeserializer.class)
            public List<Object> items;
            @SerializedName("a")
            public int code;
        }

        public static class Payload<M> {
            @SerializedName("a")
            public M data;
        }
    }


}
