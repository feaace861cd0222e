/*
 * Fetches balance and bill details through the balance service, wrapping each call in
 * token-refresh retry, and stores the result through the DAO. Each fetch saves its own result and
 * clears the other kind, so a balance fetch clears stored bill details and the reverse. Voucher
 * recharges pass straight to the service.
 */
package app.repo.impl

import android.content.Context
import token.TokenService
import app.cache.SessionCache
import app.network.BalanceService
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import org.valnovik.app.data.db.balance.BalanceDao
import org.valnovik.app.data.network.api.balance.BalanceAPI
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.wallet.VoucherRechargeReq
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.numbers.BillDetailsResp
import org.valnovik.app.domain.repo.BalanceRepo

class BalanceRepoImpl @Inject constructor(
    private val balanceService: BalanceService,
    tokenService: TokenService,
    @ApplicationContext context: Context,
    moshi: Moshi,
    val memCache:SessionCache,
    private val balanceDao: BalanceDao,
) : TokenRetryRepo(tokenService), BalanceRepo {

    override suspend fun getBalance(token: String): BalanceResp {
        return callWithTokenRefresh {
            val resp = balanceService.getService().getBalance(token).validate()
            // serverTime takes the session cache's lastUpdated value, falling back to the current
            // time when that is null.
            resp.serverTime = memCache.lastUpdated?: Date()
            balanceDao.saveBalance(resp)
            balanceDao.clearBillDetails()
            resp
        }
    }


    override suspend fun getBillDetails(token: String): BillDetailsResp {
        // Unlike getBalance, saving and clearing run outside the retry block, so a DAO failure
        // here is neither mapped nor retried.
        val resp = callWithTokenRefresh {
            balanceService.getService().getBillDetails(token).validate()
        }
        balanceDao.saveBillDetail(resp)
        balanceDao.clearBalance()
        return resp

    }
    /**
     * validate() is not called here, so the ApiResponse reaches the caller as returned by the
     * service.
     */
    override suspend fun voucherRecharge(req:VoucherRechargeReq): ApiResponse<Any> {
        return callWithTokenRefresh {
            balanceService.getService().voucherRecharge(req)
        }
    }
}
