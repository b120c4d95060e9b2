/*
 * Works out the element type from the registered collection type using Gson's type helpers, and
 * builds a fresh ArrayList in both branches. The result is therefore an ArrayList whatever List
 * type was declared.
 */
package com.zaldator.healthy.healthRecord.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Gson解析：节点为数组时整体解析为列表，为单个对象时解析后放入列表。
 */
public class ListDeserializer<T> implements com.google.gson.JsonDeserializer<Object> {

    /**
     * Entry point Gson calls. It returns the list from parseList as a plain Object.
     */
    public Object deserialize(JsonElement json, java.lang.reflect.Type typeOfT,
                              JsonDeserializationContext context) throws JsonParseException {

        return parseList(json, typeOfT, context);
    }

    public List<T> parseList(JsonElement json, java.lang.reflect.Type typeOfT,
                             JsonDeserializationContext context) throws JsonParseException {
        TypeToken<?> typetoken = TypeToken.get(typeOfT);
        // For a declared List<Foo> this gives Foo. Only the single-object branch uses it.
        Type type = $Gson$Types.getCollectionElementType(typetoken.getType(),
                typetoken.getRawType());
        List<T> list = new ArrayList<>();
        if (json.isJsonArray()) {
            // An array is handed back to the context with the full collection type, and its
            // elements are copied into the new list. The casts are unchecked, so a wrong element
            // type is not caught here.
            list.addAll((Collection<? extends T>) context.deserialize(json, typeOfT));
        } else {
            // A lone object becomes a one-element list: {"a":1} declared as List<Foo> yields a
            // list holding one Foo.
            list.add((T) context.deserialize(json, type));
        }
        return list;
    }
}
