package jwt;

import com.auth0.android.jwt.Claim;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Holds the audience and the claims decoded from the JWT payload
 *
 */
public final class TokenClaims {

    public final Map<String, Claim> claims;
    public final List<String> audience;

    public TokenClaims(List<String> audience, HashMap<String,Claim> claims) {
        this.audience = audience;
        // The stored map is a read-only view; later changes to the passed map still show through.
        this.claims = Collections.unmodifiableMap(claims);
    }
}
