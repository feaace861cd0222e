/*
 * Retrofit endpoints for referrals: one POSTs an install report body and one GETs a count, and
 * both return the ApiResponse envelope.
 */
package org.valnovik.app.data.network.api.referral

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.referral.NewInstallReq
import org.valnovik.app.domain.models.referral.ReferralResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ReferralAPI {
    /**
     * The payload type is Any, so callers can check success but cannot read typed data.
     */
    @POST("api/referral/new-app-install")
    suspend fun newInstall(
        @Body request: NewInstallReq
    ): ApiResponse<Any>

    @GET("api/referral/count")
    suspend fun getReferralCount(): ApiResponse<ReferralResp>
}
