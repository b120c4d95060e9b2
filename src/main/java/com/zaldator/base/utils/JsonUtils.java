/*
 * Wraps one shared Gson instance so that parsing and serialising never throw: parse failures yield
 * null and serialisation failures yield "{}".
 */
package com.zaldator.base.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Json构建和解析
 *
 */
public class JsonUtils {

    /**
     * Gson is thread-safe, so this one static instance serves all callers.
     */
    private static Gson gson = new Gson();
    /**
     * 将JSON字符串转换成对象
     * 
     * @param json json字符串
     * @param clazz 要生成的对象类型
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        T t = null;
        try {
            // Null or empty json makes Gson return null rather than throw.
            t = gson.fromJson(json, clazz);
        } catch (Exception ignore) {
        }

        return t;
    }

    /**
     * Use this with a TypeToken's Type for generic targets such as List<Foo>; the result is an
     * unchecked cast to T.
     */
    public static<T> T fromJsonType(String json,Type type){
        T t=null;
        try{
            t=gson.fromJson(json,type);
        }catch (Exception ignore){

        }
        return t;
    }
    /**
     * 构建json字符串
     */
    public static String toJson(Object src) {
        String json = "{}";
        try {
            json = gson.toJson(src);
        } catch (Exception ignore) {
        }
        return json;
    }
    
    
}
