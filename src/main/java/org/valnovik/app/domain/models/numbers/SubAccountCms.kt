/*
 * Describes the CMS entry for a sub-account, with its name, type, subtype, restriction text and
 * data. Moshi reads it from JSON keys of the same names, Room stores it as an entity and it can be
 * passed in a Parcel. A helper maps each sub-account type to a fixed uppercase label.
 */
package org.valnovik.app.domain.models.numbers

import android.os.Parcelable
import androidx.room.Entity
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.content.ContentResp
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

@Entity(
    tableName = "subaccount_cms",
)
@Parcelize
data class SubAccountCms(
    @field:Json(name = "name")
    val name: String,
    @field:Json(name = "type")
    val type: SubAccountType?,
    @field:Json(name = "subtype")
    val subType: SubAccountSubType?,
    @field:Json(name = "restriction")
    val restriction: LokaliseText?,
    @field:Json(name = "data")
    val data: SubAccData?
) : ContentResp(), Parcelable

/**
 * Any type without its own branch falls to UNDEFINED, so a new enum constant shows as UNDEFINED
 * until a branch is added here.
 */
fun SubAccountType.getSubTypeString(): String =
    when(this) {
        SubAccountType.FREE_CREDIT -> "MINUTES AND FREE CREDIT"
        SubAccountType.VOICE -> "MINUTES"
        SubAccountType.DATA -> "DATA"
        SubAccountType.SMS -> "SMS"
        SubAccountType.INTERNATIONAL -> "INTERNATIONAL"
        SubAccountType.ROAMING -> "ROAMING"
        SubAccountType.FLEX_POINT -> "KAFOO"
        else -> "UNDEFINED"
    }
