/*
 * Request body with a nullable resource path and a required is_payment flag.
 */
package org.valnovik.app.extra.gateway.models

import com.squareup.moshi.Json

data class RefreshPaymentStatusReq (
    @field:Json(name = "resource_path")
    val resourcePath : String?,
    @field:Json(name = "is_payment")
    val isPayment : Boolean
)
