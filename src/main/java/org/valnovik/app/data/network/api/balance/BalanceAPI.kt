/*
 * Retrofit endpoints for a number's wallet balance, its bill details and voucher recharges.
 * Relative paths resolve against the client's base URL, and every reply comes wrapped in
 * ApiResponse. The balance and bill types returned here are the same ones BalanceDao stores.
 */
package org.valnovik.app.data.network.api.balance

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.wallet.VoucherRechargeReq
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.numbers.BillDetailsResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BalanceAPI {
    @GET("api/number/wallet")
    suspend fun getBalance(@Query("msisdn") msisdn: String): ApiResponse<BalanceResp>

    @GET("api/number/query-bill")
    suspend fun getBillDetails(@Query("msisdn") msisdn: String): ApiResponse<BillDetailsResp>

    /**
     * The configured converter serializes the request body, and the reply payload is left untyped
     * as Any.
     */
    @POST("api/number/charge-voucher")
    suspend fun voucherRecharge(@Body voucherRechargeReq: VoucherRechargeReq): ApiResponse<Any>
}
