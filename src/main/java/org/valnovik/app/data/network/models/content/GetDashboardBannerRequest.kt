/*
 * Pairs an optional billing type with a required FlexStatus as one value.
 */
package org.valnovik.app.data.network.models.content

import org.valnovik.app.domain.models.auth.FlexStatus

data class GetDashboardBannerRequest(
    val billingType:String?,
    val flexStatus: FlexStatus
)
