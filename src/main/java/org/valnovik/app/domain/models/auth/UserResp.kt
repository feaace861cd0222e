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

@Entity
@Parcelize
data class UserResp(

    @PrimaryKey
    val primary: Int = 0,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "msisdn")
    val msisdn: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "profile_pic_url")
    val picUrl: String? = null,

    @Json(name = "primary_offering_id")
    val primaryOfferingID: String? = null,

    @Json(name = "customer_billing_type")
    val customerBillingType: CustomerBillingType = CustomerBillingType.UNDEFINED_STATUS,

    @Json(name = "unified_sim_status")
    val simStatusEnum: BlockReason = BlockReason.NORMAL,

    @Json(name = "is_4g_compatible")
    val is4GCompatible: Boolean = true,

    @Json(name = "is_debug_enabled")
    @FallbackOnNull(fallbackBoolean = false)
    val debugEnabled: Boolean = false,

    @Json(name = "customer_type")
    val customerType: String? = null,

    @Json(name = "gifts")
    val gifts: List<GiftRedeemed>? = null,

    @Json(name = "credit_cards")
    val creditCard: List<CreditCardResp>? = null,

    @Json(name = "flex_status")
    val flexStatus: FlexStatus = FlexStatus.UNDEFINED_STATUS,

    @Json(name = "next_subscribe_enabled")
    val nextSubscribeEnabled: Date? = null
): Parcelable
