/*
 * Holds the signed-in user's profile as one object that Moshi fills from JSON, Room stores as an
 * entity and Android passes between components as a Parcelable. The @field:Json names map
 * snake_case JSON keys onto the Kotlin properties, and every constructor parameter has a default
 * value. Nothing in the class holds logic, so its behaviour comes from those annotations and
 * defaults.
 */
package org.valnovik.app.domain.models.auth

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.blockstatus.BlockReason
import com.serjltt.moshi.adapters.FallbackOnNull
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.creditcard.CreditCardResp
import java.util.Date

/**
 * The primary key has no JSON mapping and does not auto-generate, so every instance that keeps the
 * default 0 shares one row key. FallbackOnNull turns an explicit JSON null for is_debug_enabled
 * into false instead of failing on the non-null Boolean.
 */
@Entity
@Parcelize
data class UserResp(

    @PrimaryKey
    val primary: Int = 0,

    @field:Json(name = "id")
    val id: String? = null,

    @field:Json(name = "msisdn")
    val msisdn: String? = null,

    @field:Json(name = "name")
    val name: String? = null,

    @field:Json(name = "email")
    val email: String? = null,

    @field:Json(name = "profile_pic_url")
    val picUrl: String? = null,

    @field:Json(name = "primary_offering_id")
    val primaryOfferingID: String? = null,

    @field:Json(name = "customer_billing_type")
    val customerBillingType: CustomerBillingType = CustomerBillingType.UNDEFINED_STATUS,

    @field:Json(name = "unified_sim_status")
    val simStatusEnum: BlockReason = BlockReason.NORMAL,

    @field:Json(name = "is_4g_compatible")
    val is4GCompatible: Boolean = true,

    @field:Json(name = "is_debug_enabled")
    @FallbackOnNull(fallbackBoolean = false)
    val debugEnabled: Boolean = false,

    @field:Json(name = "customer_type")
    val customerType: String? = null,

    @field:Json(name = "gifts")
    val gifts: List<GiftRedeemed>? = null,

    @field:Json(name = "credit_cards")
    val creditCard: List<CreditCardResp>? = null,

    @field:Json(name = "flex_status")
    val flexStatus: FlexStatus = FlexStatus.UNDEFINED_STATUS,

    @field:Json(name = "next_subscribe_enabled")
    val nextSubscribeEnabled: Date? = null
): Parcelable
