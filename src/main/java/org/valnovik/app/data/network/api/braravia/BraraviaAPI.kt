/*
 * Declares the Retrofit suspend calls for the braravia voucher feature: eligibility, merchant and
 * governorate lookup, voucher history, revealing a voucher and reporting a merchant. Each GET
 * carries its inputs as query parameters, while reveal and report send a request model as the
 * serialized body. Every result comes back wrapped in the shared ApiResponse envelope, and a
 * non-2xx reply makes the suspend call throw HttpException instead of returning.
 */
package org.valnovik.app.data.network.api.braravia

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.report.ReportMerchantReq
import org.valnovik.app.data.network.models.reveal.RevealVoucherReq
import org.valnovik.app.domain.models.braravia.GovernorateResp
import org.valnovik.app.domain.models.braravia.MerchantDetail
import org.valnovik.app.domain.models.braravia.MerchantsResp
import org.valnovik.app.domain.models.voucher.BraraviaAbilityResp
import org.valnovik.app.domain.models.voucher.RevealVoucherResp
import org.valnovik.app.domain.models.voucher.VoucherHistoryBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Only the eligibility msisdn, the merchants language and the voucher-history category may be
 * null, and a null one is left out of the query. Governorates always sends a language.
 */
interface BraraviaAPI {
    @GET("api/braravia/eligibility")
    suspend fun getBraraviaEligibility(@Query("msisdn") msisdn: String?): ApiResponse<BraraviaAbilityResp>

    @GET("api/braravia/merchants")
    suspend fun getMerchants(@Query("braravia_category") braravia_category:String, @Query("governorate") governorate:String, @Query("language") language:String?): ApiResponse<MerchantsResp>

    @GET("api/braravia/governorates")
    suspend fun getGovernorates(@Query("braravia_category") braravia_category:String, @Query("language") language:String): ApiResponse<GovernorateResp>
    /**
     * Unlike getMerchants, every argument here is non-null, so category, governorate and merchant
     * are all sent on every call.
     */
    @GET("api/braravia/merchant")
    suspend fun getMerchant(@Query("braravia_category") braravia_category:String, @Query("governorate") governorate:String, @Query("merchant") merchant:String): ApiResponse<MerchantDetail>
    @GET("api/braravia/voucher-history")
    suspend fun getVoucherHistory(@Query("braravia_category") braravia_category:String?): ApiResponse<VoucherHistoryBody>
    @POST("api/braravia/reveal")
    suspend fun revealVoucher(@Body request: RevealVoucherReq): ApiResponse<RevealVoucherResp>
    /**
     * The payload is typed Any, so no model is bound to the report reply and only the envelope is
     * typed.
     */
    @POST("api/braravia/report")
    suspend fun reportMerchant(@Body request: ReportMerchantReq): ApiResponse<Any>
}
