/*
 * Subscription states decoded from capitalised JSON strings.
 */
package org.valnovik.app.domain.models.subscription

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * With the FallbackEnum adapter factory registered in Moshi, unrecognised strings decode as
 * CANCELLED instead of failing.
 */
@FallbackEnum(name = "CANCELLED")
enum class SubscriptionStatus {
    @Json(name = "Expiring")
    EXPIRING,
    @Json(name = "Renewing")
    RENEWING,
    @Json(name = "Suspended")
    Suspended,
    @Json(name = "Cancelled")
    CANCELLED,
}
