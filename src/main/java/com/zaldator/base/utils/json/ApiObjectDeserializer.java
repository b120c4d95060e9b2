/*
 * Gson deserializer that also accepts an object sent as a JSON string. A primitive is read as text
 * and parsed again through JsonUtils; any other element goes to Gson's normal decoding for the
 * requested type.
 */
package com.zaldator.base.utils.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zaldator.base.utils.JsonUtils;

import java.lang.reflect.Type;

public class ApiObjectDeserializer<T> implements JsonDeserializer<T> {

    @Override
    public T deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {

        if (json.isJsonPrimitive()) { // 返回字符串
            // For example the string "{\"id\":1}" is parsed as the object {"id":1} of the
            // requested type.
            return JsonUtils.fromJsonType(json.getAsString(), type);
        } else {
            return context.deserialize(json, type);
        }
    }

}
