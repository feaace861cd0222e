/*
 * Exposes the Braravia catalogue and voucher endpoints as a BraraviaRepo, fetching a BraraviaAPI
 * from the injected BraraviaApiService on every call. Each request runs inside
 * callWithTokenRefresh, inherited from TokenRetryRepo, which gets the tokenService passed to the
 * superclass. Every response except reportMerchant's goes through validate() before its fields are
 * unwrapped. List results fall back to empty lists when the response has none. The repository
 * keeps no state of its own beyond the two injected services.
 */
package app.repo.impl

import app.network.api2.BraraviaApiService
import token.TokenService
import javax.inject.Inject
import org.valnovik.app.data.network.api.braravia.BraraviaAPI
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.report.ReportMerchantReq
import org.valnovik.app.data.network.models.reveal.RevealVoucherReq
import org.valnovik.app.domain.models.braravia.Governorate
import org.valnovik.app.domain.models.braravia.GovernorateReq
import org.valnovik.app.domain.models.braravia.GovernorateResp
import org.valnovik.app.domain.models.braravia.Merchant
import org.valnovik.app.domain.models.braravia.MerchantDetail
import org.valnovik.app.domain.models.braravia.MerchantsResp
import org.valnovik.app.domain.models.voucher.BraraviaAbilityResp
import org.valnovik.app.domain.models.voucher.RevealVoucherResp
import org.valnovik.app.domain.models.voucher.VoucherHistoryBody
import org.valnovik.app.domain.models.voucher.VoucherHistoryResp
import org.valnovik.app.domain.repo.BraraviaRepo

class BraraviaRepoImpl @Inject constructor(
    private val braraviaService: BraraviaApiService,
    tokenService: TokenService
) : TokenRetryRepo(tokenService), BraraviaRepo {
    /**
     * Category and language are taken from the request object and passed as separate arguments.
     */
    override suspend fun getGovernorates(req: GovernorateReq): List<Governorate> {
        return callWithTokenRefresh {
            braraviaService.getService<BraraviaAPI>().getGovernorates(req.category, req.language)
                .validate().items.orEmpty()
        }
    }

    override suspend fun getBraraviaEligibility(eligibilityCode: String?): Boolean {
        // A null or false isEligible both yield false, so only an explicit true counts as
        // eligible.
        return callWithTokenRefresh { braraviaService.getService<BraraviaAPI>().getBraraviaEligibility(eligibilityCode).validate() }.isEligible == true
    }

    override suspend fun getMerchant(
        category: String,
        merchantId: String,
        language: String
    ): MerchantDetail {
        return callWithTokenRefresh {
            braraviaService.getService<BraraviaAPI>().getMerchant(category, merchantId, language).validate()
        }
    }

    override suspend fun getMerchants(
        category: String,
        governorate: String,
        search: String?
    ): List<Merchant> {
        return callWithTokenRefresh {
            braraviaService.getService<BraraviaAPI>().getMerchants(category, governorate, search)
                .validate().items.orEmpty()
        }
    }

    override suspend fun getVoucherHistory(msisdn: String?): List<VoucherHistoryResp> {
        // Vouchers are sorted with VoucherDateComparator, latest date first, and a null vouchers
        // list becomes an empty list.
        return callWithTokenRefresh {
            braraviaService.getService<BraraviaAPI>().getVoucherHistory("digital_voucher").validate()
        }
            .vouchers?.sortedWith(VoucherDateComparator()).orEmpty()
    }
    /**
     * Sends the same reveal request as revealVoucher, and a missing voucherShortname throws
     * NullPointerException through the !! operator.
     */
    override suspend fun redeemMerchantOffer(req: RevealVoucherReq): String {
        return callWithTokenRefresh {
            braraviaService.getService<BraraviaAPI>().revealVoucher(req).validate()
        }.voucherShortname!!
    }

    /**
     * Unlike the other calls, the raw ApiResponse is returned without validate(), which leaves
     * status checks to the caller.
     */
    override suspend fun reportMerchant(req: ReportMerchantReq): ApiResponse<Any> {
        return callWithTokenRefresh {
            braraviaService.getService<BraraviaAPI>().reportMerchant(req)
        }
    }

    override suspend fun revealVoucher(req: RevealVoucherReq): String {
        return callWithTokenRefresh {
            braraviaService.getService<BraraviaAPI>().revealVoucher(req).validate()
        }.voucherShortname!!
    }

}
