/*
 * Defines an offer detail record that Moshi fills from the JSON keys in its @Json annotations,
 * that Room stores in the offers_details_cms table and that Android components can pass as a
 * Parcelable. A top-level helper turns a FreeSocialIncluded value into the drawable ids of the
 * social platforms whose flags are true.
 */
package org.valnovik.app.domain.models.offers.cms

import android.os.Parcelable
import androidx.room.Entity
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import mobi.foo.zain.R
import org.valnovik.app.domain.models.content.ContentResp
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

@Parcelize
@Entity(
    tableName = "offers_details_cms"
)
data class OfferDetailCms(
    @field:Json(name = "toms_id")
    var tomsId: String?,
    @field:Json(name = "cbs_id")
    var cbsId: String,
    @field:Json(name = "crm_id")
    var crmId: String,
    @field:Json(name = "provider")
    var provider: OfferProvider?,
    @field:Json(name = "offer_type_localization")
    var offerTypeLokalization: LokaliseText?,
    @field:Json(name = "offer_tag_localization")
    var offerTagLokalization: LokaliseText?,
    @field:Json(name = "title")
    var title: LokaliseText?,
    @field:Json(name = "desc")
    var desc: LokaliseText?,
    @field:Json(name = "specs")
    var specs: OfferSpecs?,
    @field:Json(name = "services")
    val services:List<OfferService>?,
    @field:Json(name = "subscribed")
    var subscribed: Boolean?
) : ContentResp(), Parcelable

// Returns the icon resources of the social platforms that are included.
fun getEnabledSocialPlatforms(included: FreeSocialIncluded?): List<Int> {
    // A missing value gives an empty list instead of an error.
    if (included == null) return emptyList()
    // Each icon is paired with its flag, and only the icons whose flag is true are kept, in this
    // listed order. For example, if only whatsapp and tiktok are true, the result is the WhatsApp
    // icon followed by the TikTok icon.
    return listOf(
        R.drawable.ic_social_facebook to included.facebook,
        R.drawable.ic_social_whatsapp to included.whatsapp,
        R.drawable.ic_social_snapchat to included.snapchat,
        R.drawable.ic_social_instagram to included.instagram,
        R.drawable.ic_social_viber to included.viber,
        R.drawable.ic_social_tiktok to included.tiktok,
        R.drawable.ic_social_youtube to included.youtube
    )
        .filter { it.second }
        .map { it.first }
}
