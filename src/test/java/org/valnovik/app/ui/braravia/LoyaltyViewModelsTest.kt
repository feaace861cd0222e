package org.valnovik.app.ui.braravia

import app.appinfo.AppLanguage
import app.data.BackendTest
import app.merchant.GetMerchantDetailUseCase
import app.merchant.GetMerchantsUseCase
import app.merchant.RedeemOfferUseCase
import app.merchant.ReportMerchantUseCase
import app.merchant.RevealVoucherUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import org.valnovik.app.data.network.models.reveal.RevealVoucherReq
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailViewModel
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOffersViewModel

/**
 * Drives the two merchant-offer view models directly against the test backend, with no activity,
 * after a sign-in. The offers model loads a governorate's merchants and then narrows them by
 * category and by a typed name. The detail model loads one offer, redeems it, reloads it to see
 * that it can no longer be revealed, and reports the merchant. Results are read by polling state
 * flows and event channels while the main looper is idled.
 */
class LoyaltyViewModelsTest : BackendTest() {
    /**
     * The use cases and each view model's own dispatcher run on IO, off the main looper that await
     * idles.
     */
    private val io = Dispatchers.IO

    /**
     * Polls for up to 10 seconds and returns the first non-null value. The main looper is idled
     * before each read so posted updates land, and the loop sleeps 20 ms between reads. On timeout
     * it fails with "no result".
     */
    private fun <T> await(get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            Thread.sleep(20)
        }
        error("no result")
    }

    /**
     * Each tryReceive takes one event off the channel. A Loading event is dropped and the next
     * poll reads the following one, so the result is the first state that is not Loading.
     */
    private fun <T> settled(channel: Channel<UiModelState<T>>) =
        await { channel.tryReceive().getOrNull()?.takeIf { it != UiModelState.Loading } }

    @Test
    fun merchantOffersNarrowToTheChosenCategoryAndTheTypedName() {
        signIn()
        val repo = graph.braraviaRepo()
        val vm = BraraviaMerchantOffersViewModel(GetMerchantsUseCase(repo, io), RevealVoucherUseCase(repo, io))
        vm.coroutineDispatcher = io
        vm.loadMerchants("baghdad", "en")
        // Baghdad has two merchant offers before any filter.
        assertEquals(2, await { vm.uiState.value.data }.size)
        vm.filterMerchantsByCategory("Fashion", AppLanguage.En, "All")
        // Only the offer with short name "o_shoes" is in the "Fashion" category.
        assertEquals(listOf("o_shoes"), vm.merchants.value!!.map { it.shortName })
        vm.filterMerchantsByCategory("All", AppLanguage.En, "All")
        // The query is matched ignoring case: "PIZZA" keeps "o_pizza".
        vm.nameQueryLiveData.value = "PIZZA"
        vm.filterMerchants(AppLanguage.En, "All")
        assertEquals(listOf("o_pizza"), vm.merchants.value!!.map { it.shortName })
    }

    @Test
    fun aRedeemedOfferCannotBeRedeemedAgainAndAReportIsTaken() {
        signIn()
        val repo = graph.braraviaRepo()
        val vm = BraraviaMerchantOfferDetailViewModel(
            GetMerchantDetailUseCase(repo, io), RedeemOfferUseCase(repo, io), ReportMerchantUseCase(repo, io)
        )
        vm.coroutineDispatcher = io
        vm.getMerchantDetail("baghdad", "o_pizza")
        assertTrue(await { vm.uiState.value.data }.revealable)
        // flowWrapper runs the redeem use case with the request and sends its states into
        // redeemEvents. PREPAID is the line that redeems, and "merchant_offer" is the kind of
        // item.
        vm.flowWrapper(vm.redeemMerchantOfferUseCase, RevealVoucherReq(PREPAID, "merchant_offer", "baghdad", "o_pizza"), vm.redeemEvents)
        // A successful redeem carries the offer's code, here "PIZZA-0001".
        assertEquals(UiModelState.Success("PIZZA-0001"), settled(vm.redeemEvents))
        // Resets the state so await does not return the first load's data before the reload lands.
        vm.uiState.value = UiModelState.None
        vm.getMerchantDetail("baghdad", "o_pizza")
        // Once redeemed, the same offer is no longer revealable.
        assertFalse(await { vm.uiState.value.data }.revealable)
        vm.reportMerchantOffer("o_pizza")
        assertTrue(settled(vm.reportEvents) is UiModelState.Success)
    }
}
