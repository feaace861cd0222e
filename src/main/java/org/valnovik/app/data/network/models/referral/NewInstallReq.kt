/*
 * Carries the optional referring user's id, which Moshi writes under the key referral_user_id.
 */
package org.valnovik.app.data.network.models.referral

import com.squareup.moshi.Json

data class NewInstallReq(@field:Json(name = "referral_user_id") val referralUserID: String?)
