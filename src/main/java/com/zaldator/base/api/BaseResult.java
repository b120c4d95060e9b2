/*
 * Gson model of the server's standard envelope: a status code, two message texts, a list payload,
 * an object payload and a page total. Through IResponse it reports success only when code equals
 * 1. It hands both payloads back together as one Pair, and the caller picks whichever one the
 * endpoint fills.
 */
package com.zaldator.base.api;

import android.util.Pair;

import com.google.gson.annotations.JsonAdapter;
import com.zaldator.base.utils.json.ApiListDeserializer;
import com.zaldator.base.utils.json.ApiObjectDeserializer;

import java.util.List;

/**
 * 服务器返回结果
 * {"code":1,"message":"成功","desc":"","data":[],"obj":null,"totalCount":0}
 *
 * @param <A> data 列表的元素类型
 * @param <B> obj 对象的类型
 */
public class BaseResult<A, B> implements IResponse<Pair<List<A>, B>> {

    /**
     * 成功
     */
    public static final int SUCCESS = 1;

    /**
     * 1 成功，其它失败
     */
    public int code;

    /**
     * 提示信息
     */
    public String message;

    /**
     * 描述信息
     */
    public String desc;

    /**
     * 列表数据
     */
    @JsonAdapter(ApiListDeserializer.class)
    public List<A> data;

    /**
     * 对象数据
     */
    @JsonAdapter(ApiObjectDeserializer.class)
    public B obj;

    /**
     * 分页总数
     */
    public int totalCount;

    @Override
    public boolean isOk() {
        return code == SUCCESS;
    }

    /**
     * @return Pair(data, obj)
     */
    @Override
    public Pair<List<A>, B> getResponse() {
        // Either side of the Pair may be null when the server sent nothing for it. totalCount is
        // not part of the Pair and has to be read from its field.
        return new Pair<>(data, obj);
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "BaseResult{code=" + code + ", message='" + message + "', desc='" + desc
                + "', data=" + data + ", obj=" + obj + ", totalCount=" + totalCount + "}";
    }
}
