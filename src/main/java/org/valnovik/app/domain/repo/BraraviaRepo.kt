/*
 * Gathers the suspending calls for the Braravia voucher feature: an eligibility check, voucher
 * history, governorate and merchant lookups, voucher reveal or merchant offer redemption, and
 * merchant reporting. Governorates are fetched with a request object. Merchants are filtered by
 * governorate and category ids, and a single merchant's detail is fetched by merchant and category
 * id.
 */
package org.valnovik.app.domain.repo

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.report.ReportMerchantReq
import org.valnovik.app.data.network.models.reveal.RevealVoucherReq
import org.valnovik.app.domain.models.braravia.Governorate
import org.valnovik.app.domain.models.braravia.GovernorateReq
import org.valnovik.app.domain.models.braravia.Merchant
import org.valnovik.app.domain.models.braravia.MerchantDetail
import org.valnovik.app.domain.models.voucher.VoucherHistoryResp

/**
 * getMerchant requires a non-null msisdn, while the list lookups accept null. revealVoucher and
 * redeemMerchantOffer take the same request type and return the voucher code.
 */
interface BraraviaRepo {

    /**
     * Returns eligibility as a plain Boolean, whereas the flag in BraraviaAbilityResp is nullable.
     */
    suspend fun getBraraviaEligibility(msisdn: String?): Boolean

    /**
     * Returns the history entries as a list rather than as the VoucherHistoryBody wrapper.
     */
    suspend fun getVoucherHistory(msisdn: String?): List<VoucherHistoryResp>

    suspend fun getGovernorates(request: GovernorateReq): List<Governorate>

    suspend fun getMerchants(
        governorateId: String,
        categoryId: String,
        msisdn: String?
    ): List<Merchant>

    suspend fun getMerchant(
        merchantID: String,
        categoryId: String,
        msisdn: String
    ): MerchantDetail

    suspend fun revealVoucher(request: RevealVoucherReq): String

    suspend fun redeemMerchantOffer(request: RevealVoucherReq): String

    suspend fun reportMerchant(request: ReportMerchantReq): ApiResponse<Any>
}
