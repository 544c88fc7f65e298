/*
 * Wraps Gson: listToJson serialises a list, and smartParse rewrites text as compact JSON after
 * peeling off at most one layer of string encoding.
 */
package cn.tellazo.base.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * JSON helpers that never hand back broken text.
 */
public final class JsonSafeParser {

    private JsonSafeParser() {
    }

    /**
     * The JSON of a list; throws when an element cannot be serialised.
     */
    public static String listToJson(List<?> list) {
        // Gson writes a null list as the text null.
        return new Gson().toJson(list);
    }

    /**
     * Normalised JSON of the text. A JSON string that itself holds JSON (double-encoded) is
     * unwrapped. Empty or invalid text gives "".
     */
    public static String smartParse(String json) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // Example: the JSON string "{\"a\":1}" holds an object, so {"a":1} is returned. A
            // string holding plain words stays a quoted string.
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                String inner = element.getAsString();
                try {
                    JsonElement unwrapped = JsonParser.parseString(inner);
                    if (unwrapped.isJsonObject() || unwrapped.isJsonArray()) {
                        element = unwrapped;
                    }
                } catch (RuntimeException ignored) {
                    // Plain text inside the string: keep the string itself.
                }
            }
            // JSON null gives "". toString writes compact JSON, so { "a" : 1 } becomes {"a":1}.
            return element.isJsonNull() ? "" : element.toString();
        } catch (RuntimeException e) {
            LogUtils.e("JsonSafeParser", e);
            return "";
        }
    }
}
