/*
 * Subclassing TypeToken captures Map<String, String> so that Gson sees the full generic type.
 */
package jwt;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, String>> {
}
