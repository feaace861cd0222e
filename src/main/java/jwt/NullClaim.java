/*
 * A claim with no value. Every scalar accessor and asObject return null, while asArray and asList
 * return empty results instead of null.
 */
package jwt;

import androidx.annotation.Nullable;

import com.auth0.android.jwt.Claim;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class NullClaim implements Claim {
    @Override
    @Nullable
    public Boolean asBoolean() {
        return null;
    }

    @Override
    @Nullable
    public Integer asInt() {
        return null;
    }

    @Override
    @Nullable
    public Long asLong() {
        return null;
    }

    @Override
    @Nullable
    public Double asDouble() {
        return null;
    }

    @Override
    @Nullable
    public String asString() {
        return null;
    }

    @Override
    @Nullable
    public Date asDate() {
        return null;
    }

    @Override
    public <T> T[] asArray(Class<T> clazz) {
        // Array.newInstance builds an array whose runtime type matches clazz, so the unchecked
        // cast holds; for example, String.class gives an empty String[].
        @SuppressWarnings("unchecked")
        T[] array = (T[]) Array.newInstance(clazz, 0);
        return array;
    }

    @Override
    public <T> List<T> asList(Class<T> aClass) {
        // This is an immutable empty list, so callers cannot add to it.
        return Collections.emptyList();
    }

    @Override
    @Nullable
    public <T> T asObject(Class<T> tClass) {
        return null;
    }
}
