package org.valnovik.app.domain.models.offers

import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Absent keys parse to null. An absent subscription_list becomes an empty list, but an explicit
 * JSON null stays null. Moshi needs a Date adapter for expire_date.
 */
@Parcelize
data class OfferResp(
        @Json(name = "cbs_name") val cbsName: String?,
        @Json(name = "cbs_offer_id") val cbsOfferId: String?,
        @Json(name = "crm_offer_id") val crmOfferId: String?,
        @Json(name = "toms_offer_id") val tomsOfferId: String?,
        @Json(name = "price") val price: String?,
        @Json(name = "value") val value: Long?,
        @Json(name = "unit") val unit: String?,
        @Json(name = "expire_date") val expireDate: Date?,
        @Json(name = "en_resources") val enRes: OfferLanguageRes?,
        @Json(name = "ar_resources") val arRes: OfferLanguageRes?,
        @Json(name = "ckb_resources") val ckbRes: OfferLanguageRes?,
        @Json(name = "subscription_list") val subscriptionList: List<SubscriptionModel>? = emptyList()
) : Parcelable
