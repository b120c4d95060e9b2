/*
 * Gson deserializer that always yields a List, accepting three response shapes. A JSON array is
 * decoded as the list type, a string is parsed as JSON text through JsonUtils, and a single object
 * is decoded as the element type and wrapped in a one-item list. Anything else yields an empty
 * list.
 */
package com.zaldator.base.utils.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.zaldator.base.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ApiListDeserializer<T> implements JsonDeserializer<List<T>> {

    @Override
    public List<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        TypeToken<?> typeToken = TypeToken.get(typeOfT);
        // Element type of the target collection: for List<User> this is User, used when the
        // response is a lone object.
        Type genericType = $Gson$Types.getCollectionElementType(typeToken.getType(), typeToken.getRawType());
        List<T> list = new ArrayList<>();

        if (json.isJsonArray()) { // 返回数组
            list.addAll((Collection<? extends T>) context.deserialize(json, typeOfT));
        } else if (json.isJsonPrimitive()) { // 返回字符串

            // Handles APIs that send the list as an embedded string such as "[{...}]"; a null
            // parse result leaves the list empty.
            List<T> subItems = JsonUtils.fromJsonType(json.getAsString(), typeOfT);

            if (subItems != null) {
                list.addAll(subItems);
            }
        } else if (json.isJsonObject()) {

            // A single object becomes a list of one; a null result leaves the list empty.
            T item = context.deserialize(json, genericType);

            if (item != null) {
                list.add(item);
            }
        }

        return list;
    }

}
