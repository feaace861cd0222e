/*
 * Exercises the account repositories in graph end to end after signIn, covering balance changes,
 * cached totals, sub-account grouping, profile edits, deletion and logout. Each test reads its
 * result back through the same repositories or clientUtils, so it checks both what the server
 * applied and what was kept locally.
 */
package app.data

import app.extensions.HttpExceptionMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.valnovik.app.data.network.models.APIException
import org.valnovik.app.data.network.models.number.CreditTransferReq
import org.valnovik.app.data.network.models.number.ExtendValidityReq
import org.valnovik.app.data.network.models.user.UpdateProfileReq
import org.valnovik.app.data.network.models.wallet.VoucherRechargeReq
import org.valnovik.app.domain.models.numbers.SubAccountType
import retrofit2.HttpException

class AccountJobsTest : BackendTest() {
    /**
     * Reads the prepaid balance from the server. The two !! make a missing balance or value fail
     * the test with a NullPointerException.
     */
    private fun balance() = run { graph.balanceRepo().getBalance(PREPAID) }.balance!!.value!!

    @Test
    fun voucherRechargeRaisesTheBalanceOnce() {
        signIn()
        val before = balance()
        run { graph.balanceRepo().voucherRecharge(VoucherRechargeReq(null, "1234567890123456")) }
        // One redemption adds exactly 5000, so a balance of 1000 becomes 6000. Redeeming the same
        // voucher a second time must fail with APIException code 150.
        assertEquals(before + 5000, balance())
        val again = runCatching { run { graph.balanceRepo().voucherRecharge(VoucherRechargeReq(null, "1234567890123456")) } }
        assertEquals(150, (again.exceptionOrNull() as APIException).code)
    }

    @Test
    fun theBalanceAndTheBillAreKeptInTheRoomCache() {
        signIn()
        // After a prepaid sign-in, the cached balance text must match the server balance's
        // toString. After switching to the postpaid line, the bill total is cached as "45000.0"
        // and the balance text reads back empty.
        assertEquals(balance().toString(), run { graph.clientUtils().fetchBalance() })
        signIn(POSTPAID, "Postpaid#1")
        assertEquals(45000.0, run { graph.balanceRepo().getBillDetails(POSTPAID) }.totalBill, 0.0)
        assertEquals("45000.0", run { graph.clientUtils().fetchBillTotal() })
        assertEquals("", run { graph.clientUtils().fetchBalance() })
    }

    @Test
    fun creditTransferMovesCreditAfterTheOtp() {
        signIn()
        val before = balance()
        val confirmation = confirmOtp(PREPAID)
        run { graph.numbersRepo().creditTransfer(CreditTransferReq(PREPAID, NEW_LINE, 1000, confirmation)) }
        // Exactly the 1000 transferred leaves the balance, with nothing more deducted.
        assertEquals(before - 1000, balance())
    }

    @Test
    fun extendingTheValidityCostsTheOptionsPrice() {
        signIn()
        val before = balance()
        // first throws NoSuchElementException if no option has duration "7". The option's price,
        // taken with toLong, must set newActiveStop and be deducted in full.
        val option = run { graph.numbersRepo().getValidityOptions() }.first { it.duration == "7" }
        assertNotNull(run { graph.numbersRepo().extendValidity(ExtendValidityReq(PREPAID, option.price!!.toLong())) }.newActiveStop)
        assertEquals(before - option.price!!.toLong(), balance())
    }

    @Test
    fun subAccountsAreGroupedByTypeWithTheirCmsContent() {
        signIn()
        val groups = run { graph.numbersRepo().getSubAccounts(PREPAID) }
        val data = groups.first { it.groupType == SubAccountType.DATA }
        assertFalse(data.isAdditional)
        // single() also demands exactly one aggregated entry, whose amount is 5120 + 10240 + 1024
        // = 16384.
        assertEquals(5120L + 10240L + 1024L, data.subAccountAggregatedDashboard.single().amount)
        assertEquals(true, groups.first { it.groupType == SubAccountType.SMS }.isAdditional)
    }

    @Test
    fun profileUpdateReachesTheServerAndTheStoredUser() {
        signIn()
        assertEquals("Sara P", run { graph.userRepo().updateProfile(UpdateProfileReq(name = "Sara P")) }.name)
        // getUserApi is called before getUser, so the local read comes after a server fetch.
        run { graph.userRepo().getUserApi() }
        assertEquals("Sara P", run { graph.userRepo().getUser() }.name)
    }

    @Test
    fun aDeletedAccountCanNoLongerSignIn() {
        signIn()
        run { graph.userRepo().removeUser() }
        val error = runCatching { signIn() }.exceptionOrNull() as HttpException
        // The refused sign-in throws an HttpException, which HttpExceptionMapper must turn into
        // code 100.
        assertEquals(100, HttpExceptionMapper.toApiException(error).code)
    }

    @Test
    fun logoutEndsTheSessionAndClearsTheStoredCredentials() {
        signIn()
        // After logout and clearSession, isLoggedIn must be false and the stored access token
        // empty.
        run { graph.userRepo().logout(); graph.clientUtils().clearSession() }
        assertFalse(graph.clientUtils().isLoggedIn())
        assertEquals("", storedAccessToken())
    }
}
