package app.auth.token

import java.util.Calendar
import jwt.Jwt
import jwt.NullClaim

// Seconds left until the "expires" claim; a missing claim counts as 0, i.e. expired.
val String.isExpired : Boolean get() = length > 0 && run {
    var expiry = (Jwt(this).payload.claims["expires"] ?: NullClaim()).asDouble() ?: 0.0
    // Epoch milliseconds divided by 1000 drop to whole seconds. For example, expires 1000 and now
    // 999500 ms gives 1000 - 999 = 1, not expired. Zero or below counts as expired.
    expiry = expiry.minus(Calendar.getInstance().time.time / 1000)
    expiry <= 0
}
