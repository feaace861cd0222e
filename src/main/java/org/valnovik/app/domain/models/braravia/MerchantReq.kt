/*
 * Carries the parameters of a merchant query; category and governorate are required, merchant and
 * language optional.
 */
package org.valnovik.app.domain.models.braravia

data class MerchantReq(
    var category: String,
    var governorate: String,
    var merchant: String? = null,
    var language: String? = null
)
