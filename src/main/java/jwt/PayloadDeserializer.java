/*
 * Gson deserializer that turns a JWT payload object into TokenClaims. It keeps the audience as a
 * list and stores every top-level member as a JsonClaim keyed by name. Registered claims are read
 * through the two static helpers, so a present but wrongly typed value makes the whole parse
 * throw.
 */
package jwt;

import com.auth0.android.jwt.Claim;
import com.google.gson.JsonParseException;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PayloadDeserializer implements JsonDeserializer<TokenClaims> {
    @Override
    public final TokenClaims deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonElement token = json;
        // Any element other than a JSON object, including JSON null, is rejected.
        if (token.isJsonNull() || !token.isJsonObject()) {
            throw new JsonParseException("The token's payload had an invalid JSON format.");
        }
        JsonObject payloadJson = token.getAsJsonObject();
        String issuer = getStringClaim(payloadJson, "iss");
        String subject = getStringClaim(payloadJson, "sub");
        Date expiresAt = getDateClaim(payloadJson, "exp");
        Date notBefore = getDateClaim(payloadJson, "nbf");
        Date issuedAt = getDateClaim(payloadJson, "iat");
        String jwtId = getStringClaim(payloadJson, "jti");
        List<String> audience = Collections.emptyList();
        if (payloadJson.has("aud")) {
            JsonElement jsonAudience = payloadJson.get("aud");
            // An array audience becomes one string per element, while a single value becomes a
            // one-element list, so an aud of "x" yields [x]. Without aud the list stays empty.
            if (jsonAudience.isJsonArray()) {
                JsonArray jsonArray = jsonAudience.getAsJsonArray();
                audience = new ArrayList<>(jsonArray.size());
                for (int i = 0; i < jsonArray.size(); i++) {
                    audience.add(jsonArray.get(i).getAsString());
                }
            } else {
                audience = Collections.singletonList(jsonAudience.getAsString());
            }
        }

        HashMap<String, Claim> claims = new HashMap<>();

        // Every member is stored, including iss, exp and aud, so later lookups by name can see all
        // of them.
        for (Map.Entry<String, JsonElement> entry : payloadJson.entrySet()) {
            claims.put(entry.getKey(), new JsonClaim(entry.getValue()));
        }
        return new TokenClaims(audience, claims);
    }

    public static Date getDateClaim(JsonObject payloadJson, String name) {
        // A missing claim gives null. A present one goes through getAsLong, which throws if the
        // value is not numeric.
        if (!payloadJson.has(name)) {
            return null;
        }
        long seconds = payloadJson.get(name).getAsLong();
        // JWT times are in seconds, so an exp of 60 becomes 60000 milliseconds.
        return new Date(seconds * 1000); //Convert to milliseconds
    }

    public static String getStringClaim(JsonObject payloadJson, String name) {
        if (!payloadJson.has(name)) {
            return null;
        }
        return payloadJson.get(name).getAsString();
    }
}
