package app.json;

import com.google.gson.Gson;

/**
 * JSON text to and from objects, with Gson's field-name mapping.
 */
public final class GsonHelper {
    private static final Gson GSON = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return GSON.fromJson(json, type);
    }

    public String toJson(Object value) {
        return GSON.toJson(value);
    }
}
