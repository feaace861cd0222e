/*
 * Adapts a single Gson JsonElement to the Claim interface. The scalar getters ask primitive()
 * first and return null for arrays, objects and JSON null; otherwise they use Gson's own
 * conversions. asArray is built on asList, and asList and asObject map values through a new Gson
 * on each call.
 */
package jwt;

import com.auth0.android.jwt.Claim;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A claim read from its JSON value; a value of another shape gives null.
 */
public final class JsonClaim implements Claim {
    private final JsonElement value;

    /**
     * Package-private, so claims are built inside jwt. value must not be null, since every getter
     * dereferences it.
     */
    JsonClaim(JsonElement value) {
        this.value = value;
    }

    private boolean primitive() {
        return value.isJsonPrimitive();
    }

    @Override
    public Boolean asBoolean() {
        return primitive() ? value.getAsBoolean() : null;
    }

    @Override
    public Integer asInt() {
        return primitive() ? value.getAsInt() : null;
    }

    @Override
    public Long asLong() {
        return primitive() ? value.getAsLong() : null;
    }

    @Override
    public Double asDouble() {
        return primitive() ? value.getAsDouble() : null;
    }

    @Override
    public String asString() {
        return primitive() ? value.getAsString() : null;
    }

    @Override
    public Date asDate() {
        // The value is read as whole seconds since the epoch and scaled to milliseconds: "60"
        // gives 60000 ms. A fractional value such as "1.5" makes parseLong throw
        // NumberFormatException.
        return primitive() ? new Date(Long.parseLong(value.getAsString()) * 1000) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T[] asArray(Class<T> tClazz) {
        List<T> list = asList(tClazz);
        return list.toArray((T[]) Array.newInstance(tClazz, list.size()));
    }

    @Override
    public <T> List<T> asList(Class<T> tClazz) {
        List<T> list = new ArrayList<>();
        // A value that is not an array gives an empty list rather than null, so asArray then
        // returns an empty array.
        if (value.isJsonArray()) {
            for (JsonElement e : (JsonArray) value) list.add(new Gson().fromJson(e, tClazz));
        }
        return list;
    }

    @Override
    public <T> T asObject(Class<T> tClazz) {
        return value.isJsonNull() ? null : new Gson().fromJson(value, tClazz);
    }
}
