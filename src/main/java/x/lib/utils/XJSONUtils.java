/*
 * Converts objects to and from JSON through one shared Gson instance; fromJson takes a Type so
 * that generic targets keep their type arguments.
 */
package x.lib.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class XJSONUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
