/*
 * Holds one offer decoded by Moshi from JSON, with three kinds of offer ID, price and amount
 * fields, an expiry date, three per-language text blocks and a list of subscription entries; it is
 * Parcelable so it can be passed between Android components.
 */
package org.valnovik.app.domain.models.offers

import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a missing JSON key gives null instead of a decoding error; the
 * subscriptionList default only covers callers that omit the argument, and an explicit null is
 * kept.
 */
@Parcelize
data class OfferResp(
        @field:Json(name = "cbs_name") val cbsName: String?,
        @field:Json(name = "cbs_offer_id") val cbsOfferId: String?,
        @field:Json(name = "crm_offer_id") val crmOfferId: String?,
        @field:Json(name = "toms_offer_id") val tomsOfferId: String?,
        @field:Json(name = "price") val price: String?,
        @field:Json(name = "value") val value: Long?,
        @field:Json(name = "unit") val unit: String?,
        @field:Json(name = "expire_date") val expireDate: Date?,
        @field:Json(name = "en_resources") val enRes: OfferLanguageRes?,
        @field:Json(name = "ar_resources") val arRes: OfferLanguageRes?,
        @field:Json(name = "ckb_resources") val ckbRes: OfferLanguageRes?,
        @field:Json(name = "subscription_list") val subscriptionList: List<SubscriptionModel>? = emptyList()
) : Parcelable
