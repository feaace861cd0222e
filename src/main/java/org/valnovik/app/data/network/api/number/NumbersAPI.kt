/*
 * Wraps the number-account endpoints: pre-registration status, sub-accounts, validity options,
 * extending validity and credit transfer. Lookups are GETs keyed by an msisdn query, and the two
 * actions POST a request model as the body, with every result arriving in the ApiResponse
 * envelope.
 */
package org.valnovik.app.data.network.api.number

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.number.CreditTransferReq
import org.valnovik.app.data.network.models.number.ExtendValidityReq
import org.valnovik.app.domain.models.numbers.ExtendValidityResp
import org.valnovik.app.domain.models.numbers.PreRegisterStatusResp
import org.valnovik.app.domain.models.numbers.SubAccountContent
import org.valnovik.app.domain.models.validity.ValidityOptionBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NumbersAPI {
    /**
     * Only this lookup uses the v2 path, and its msisdn is nullable, so a null value leaves the
     * parameter out.
     */
    @GET("api/v2/number/pre-registration-check")
    suspend fun checkPreRegistrationStatus(@Query("msisdn") msisdn: String?): ApiResponse<PreRegisterStatusResp>

    @GET("api/number/subaccounts")
    suspend fun getSubAccounts(@Query("msisdn") msisdn: String) : ApiResponse<List<SubAccountContent>>

    @GET("api/number/validity-options")
    suspend fun getValidityOptions() : ApiResponse<ValidityOptionBody>


    @POST("api/number/extend-validity")
    suspend fun extendValidity(@Body request: ExtendValidityReq): ApiResponse<ExtendValidityResp>

    @POST("api/number/credit-transfer")
    suspend fun creditTransfer(@Body request: CreditTransferReq): ApiResponse<Any>
}
