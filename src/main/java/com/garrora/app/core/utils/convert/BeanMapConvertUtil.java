package com.garrora.app.core.utils.convert;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a bean into a parameter map keyed by its Gson names (SerializedName or field name).
 * Null fields are left out; numbers, booleans and strings keep their values, nested objects
 * become their JSON text.
 */
public class BeanMapConvertUtil {

    public static Map<String, Object> convertObjToMap(Object bean) {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : new Gson().toJsonTree(bean).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive()) {
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                map.put(entry.getKey(), primitive.isNumber() ? primitive.getAsNumber()
                        : primitive.isBoolean() ? (Object) primitive.getAsBoolean() : primitive.getAsString());
            } else if (!value.isJsonNull()) {
                map.put(entry.getKey(), value.toString());
            }
        }
        return map;
    }
}
