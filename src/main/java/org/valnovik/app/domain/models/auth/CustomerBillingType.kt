/*
 * Customer billing type parsed from JSON strings such as prepaid_normal.
 */
package org.valnovik.app.domain.models.auth

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Any unrecognised JSON value becomes UNDEFINED_STATUS instead of failing the parse.
 */
@FallbackEnum(name = "UNDEFINED_STATUS")
enum class CustomerBillingType {
  UNDEFINED_STATUS,
  @Json(name = "prepaid_normal") PREPAID_NORMAL,
  @Json(name = "postpaid_normal") POSTPAID_NORMAL,
  @Json(name = "postpaid_prime") POSTPAID_PRIME
}
