/*
 * Parses the token entirely in the constructor. It splits on dots and decodes the first two parts
 * from unpadded URL-safe Base64 to UTF-8 JSON. The header is read as a string map and the payload
 * through PayloadDeserializer, while the third part is kept as raw text.
 */
package jwt;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A JSON Web Token split into its header, payload claims and signature; the signature is not checked.
 */
public final class Jwt {
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(TokenClaims.class, new PayloadDeserializer())
            .create();

    public final Map<String, String> header;
    public final TokenClaims payload;
    public final String signature;

    public Jwt(String token) {
        // split drops trailing empty strings, so "a.b." yields 2 parts and is rejected.
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("The token was expected to have 3 parts, but got " + parts.length + ".");
        }
        header = GSON.fromJson(decode(parts[0]), new StringMapTypeToken().getType());
        payload = GSON.fromJson(decode(parts[1]), TokenClaims.class);
        signature = parts[2];
    }

    private static String decode(String part) {
        return new String(Base64.decode(part, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
    }
}
