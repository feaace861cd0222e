/*
 * State read from JSON strings such as eligible or migrated, with unknown values falling back.
 */
package org.valnovik.app.domain.models.auth

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNDEFINED_STATUS")
enum class FlexStatus {
  UNDEFINED_STATUS,
  @Json(name = "not_eligible") NOT_ELIGIBLE,
  @Json(name = "eligible") ELIGIBLE,
  @Json(name = "migrated") MIGRATED,
  @Json(name = "migrated_without_offer") MIGRATED_WITHOUT_OFFER
}
