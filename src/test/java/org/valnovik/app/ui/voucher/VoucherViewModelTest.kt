package org.valnovik.app.ui.voucher

import apierror.ApiErrorType
import apierror.matches
import app.balance.BalanceUseCase
import app.balance.BillDetailsUseCase
import app.balance.VoucherRechargeUseCase
import app.data.BackendTest
import app.ui.voucher.SendVoucherData
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.base.UiModelState

class VoucherViewModelTest : BackendTest() {

    private fun send(vm: VoucherViewModel, code: String, target: String): UiModelState<*> {
        vm.processSendVoucher(SendVoucherData(code, null, target, CustomerBillingType.PREPAID_NORMAL))
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            vm.rechargeState.tryReceive().getOrNull()?.takeIf { it != UiModelState.Loading }?.let { return it }
            Thread.sleep(20)
        }
        error("no result")
    }

    @Test
    fun aSentVoucherChargesTheOtherLineAndAnUnknownNumberIsRefused() {
        signIn()
        val repo = graph.balanceRepo()
        val io = Dispatchers.IO
        val vm = VoucherViewModel(BalanceUseCase(repo, io), VoucherRechargeUseCase(repo, io), BillDetailsUseCase(repo, io))
        vm.coroutineDispatcher = io
        val mine = run { repo.getBalance(PREPAID) }.balance!!.value

        assertTrue(send(vm, "2234567890123456", "0770 000 0002") is UiModelState.Success)
        assertEquals(mine, run { repo.getBalance(PREPAID) }.balance!!.value)
        val refused = send(vm, "3234567890123456", "0771 111 1111") as UiModelState.Error
        assertTrue(refused.exception matches ApiErrorType.NOT_ELIGIBLE_RECEIVE_VOUCHER_ERROR)

        signIn(POSTPAID, "Postpaid#1")
        assertEquals(35000.0, run { repo.getBillDetails(POSTPAID) }.totalBill, 0.0)
    }
}
