/*
 * Mutable referral screen state holding feature flags, the QR bitmap, the user and the referral
 * counters, which default to false, null or zero.
 */
package app.ui.activity

import android.graphics.Bitmap
import org.valnovik.app.domain.models.auth.UserResp

data class ReferralUiState(
    var senderEnabled: Boolean = false,
    var receiverEnabled: Boolean = false,

    var qrCode: Bitmap? = null,
    var user: UserResp? = null,

    var successCount: Int = 0,
    var leftCount: Int = 0,
    var requiredRefer: Long = 0L,
)
