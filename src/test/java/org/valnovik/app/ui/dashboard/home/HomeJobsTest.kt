package org.valnovik.app.ui.dashboard.home

import android.os.Looper
import app.auth.UserAuthService
import app.balance.BalanceUseCase
import app.balance.BillDetailsUseCase
import app.coroutines.AppDispatchers
import app.dashboard.flow.DashboardBannersUseCase
import app.dashboard.flow.DashboardMessageUseCase
import app.data.BackendTest
import app.domain.dmart.GetDmartStatusUseCase
import app.network.api.DmartApiProvider
import app.numbers.usecase.ExtendValidityUseCase
import app.numbers.usecase.SubAccountsUseCase
import app.numbers.usecase.ValidityOptionsUseCase
import app.offers.FlexLimitUseCase
import app.offers.RedeemOfferUseCase
import app.repo.impl.DmartRepoImpl
import app.slideshow.SlideshowFlowSource
import app.usecase.UserRemoteUseCase
import dashboard.GetNotificationsUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.domain.repo.OfferRepo
import org.valnovik.app.ui.dashboard.home.subaccountdetails.SubAccountViewModel
import state.DashboardMode

/**
 * Drives the home view model and the sub-account view model directly against the test backend
 * after a sign-in, with no activity. homeViewModel builds the home model from the backend graph's
 * repositories with a single dispatcher. await idles the main looper until a state flow reaches
 * Success. The tests check which states a prepaid or a postpaid load fills and which stay None,
 * the validity options and the sub-account groups.
 */
class HomeJobsTest : BackendTest() {
    private fun homeViewModel(): HomeViewModel {
        val d = AppDispatchers.dispatcher
        // The home load never reaches the offers repository (gift redeem and Flex limits are other jobs).
        val offers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OfferRepo::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as OfferRepo
        // Every use case shares the same dispatcher, and the model's own coroutineDispatcher is
        // set to it as well.
        return HomeViewModel(
            UserAuthService(graph.remote), UserRemoteUseCase(graph.userRepo(), d), RedeemOfferUseCase(offers, d),
            BalanceUseCase(graph.balanceRepo(), d), SubAccountsUseCase(graph.numbersRepo(), d),
            DashboardMessageUseCase(graph.dashboardRepo(), d), DashboardBannersUseCase(graph.dashboardRepo(), d),
            BillDetailsUseCase(graph.balanceRepo(), d), GetNotificationsUseCase(graph.dashboardRepo(), d),
            ExtendValidityUseCase(graph.numbersRepo(), d), graph.memCache, ValidityOptionsUseCase(graph.numbersRepo(), d),
            FlexLimitUseCase(offers, d), SlideshowFlowSource(graph.slideshowRepo(), d),
            GetDmartStatusUseCase(DmartRepoImpl(DmartApiProvider(graph.cms), graph.tokenService), d)
        ).apply { coroutineDispatcher = d }
    }

    /**
     * Idles the main looper until the condition holds or 20 seconds pass. It returns silently on
     * timeout, and the assertions that follow report the failure.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun prepaidHomeShowsTheBalanceSubAccountsAndTheNormalShell() {
        signIn()
        val vm = homeViewModel()
        vm.loadDashboard()
        await { vm.mainState.value is UiModelState.Success }
        // A prepaid line gets the normal dashboard mode.
        assertEquals(DashboardMode.Normal, vm.billingState.value.data)
        assertTrue(vm.balanceState.value.data!!.balance!!.value!! > 0)
        assertTrue(vm.subAccountsState.value.data!!.isNotEmpty())
        // A prepaid load leaves the bill state untouched at None.
        assertEquals(UiModelState.None, vm.billDetailsState.value)
    }

    @Test
    fun postpaidHomeShowsTheBillInsteadOfTheBalance() {
        signIn(POSTPAID, "Postpaid#1")
        val vm = homeViewModel()
        vm.loadDashboard()
        await { vm.mainState.value is UiModelState.Success }
        // The postpaid total is 45000.0, the "45,000" the dashboard screen shows. The balance
        // state stays None.
        assertEquals(45000.0, vm.billDetailsState.value.data!!.totalBill, 0.0)
        assertEquals(UiModelState.None, vm.balanceState.value)
    }

    @Test
    fun extendValidityLoadsTheOptionsToPickFrom() {
        signIn()
        val vm = homeViewModel()
        vm.loadValidityOptions()
        await { vm.validityOptionsState.value is UiModelState.Success }
        // Durations are strings, and one of the options is the 7-day one.
        assertTrue(vm.validityOptionsState.value.data!!.any { it.duration == "7" })
    }

    @Test
    fun subAccountDetailsLoadTheGroupsWhenNoneArePassed() {
        signIn()
        val vm = SubAccountViewModel(SubAccountsUseCase(graph.numbersRepo(), AppDispatchers.dispatcher))
            .apply { coroutineDispatcher = AppDispatchers.dispatcher }
        // Passing only the line, with no groups, makes the model fetch the groups itself.
        vm.loadListData(PREPAID)
        await { vm.uiModelStateFlow.value is UiModelState.Success }
        assertTrue(vm.uiModelStateFlow.value.data!!.isNotEmpty())
    }
}
