/*
 * Server error details decoded by Moshi from snake_case JSON keys and made Parcelable for Android
 * bundles. Every field defaults to null.
 */
package org.valnovik.app.data.network.models

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.lokalise_text.LokaliseText
import android.os.Parcelable

/**
 * apiPath is the only mutable field and has no Json name, so it can be filled in after decoding.
 */
@Parcelize
data class ErrorResponse(
    @field:Json(name = "type") val type: String? = null,
    @field:Json(name = "code") val code: Int? = null,
    @field:Json(name = "message") val message: String? = null,
    /**
     * Translation string taken from Lokalise
     */
    @field:Json(name = "localized_message") val localizedMessage : LokaliseText? = null,
    @field:Json(name = "correlation_id") val correlationId: String? = null,
    @field:Json(name = "service_name") val serviceName: String? = null,
    @field:Json(name = "topic") val topic: String? = null,
    var apiPath: String? = null
): Parcelable
