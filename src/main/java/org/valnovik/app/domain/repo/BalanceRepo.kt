/*
 * Defines suspending account lookups by msisdn for the balance and for bill details, plus a
 * voucher recharge. The lookups return domain models directly, while the recharge returns a
 * wrapped response.
 */
package org.valnovik.app.domain.repo

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.wallet.VoucherRechargeReq
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.numbers.BillDetailsResp

/**
 * voucherRecharge wraps its outcome in ApiResponse.
 */
interface BalanceRepo {

    suspend fun getBalance(msisdn: String): BalanceResp

    suspend fun getBillDetails(msisdn: String): BillDetailsResp

    suspend fun voucherRecharge(request: VoucherRechargeReq): ApiResponse<Any>
}
