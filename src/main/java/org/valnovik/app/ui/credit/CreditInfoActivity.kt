/*
 * Shows a user's credit offer status and lets them subscribe or unsubscribe. On start it requests
 * electronic bill items into subscribeResults. An eligible result groups the history items by day
 * and shows them with an unsubscribe button. Otherwise it requests offer content for the returned
 * offerId, and the uiState handler shows a subscribe prompt with the price. A success on
 * offerATLResults or unsubscribeResults re-runs the bill request, so the screen refreshes. The
 * progress dialog opened in initData stays up until one of these handlers dismisses it.
 */
package org.valnovik.app.ui.credit

import app.activity.HiltBaseActivity
import app.activity.HistoryTimeComparator
import app.activity.SubscribeClickListener
import app.activity.UnsubscribeClickListener
import app.analytics.AnalyticsEvent
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.collectUiState
import app.extensions.debounceClick
import app.extensions.handleError
import app.extensions.showConfirmDialog
import flowkit.asReadOnly
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import layout.applyEdgeToEdge
import app.offers5.getLocalizedTextOrDefault
import mobi.foo.zain.R
import org.valnovik.app.databinding.ActivityCreditInfoBinding
import org.valnovik.app.domain.models.credit.HistoryItem
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.domain.models.offers.content.OffersContentATL

@AndroidEntryPoint
class CreditInfoActivity : HiltBaseActivity<ActivityCreditInfoBinding, CreditInfoViewModel>() {

    var offerId: String? = null
    private var offerDetails: OfferDetailCms? = null

    /**
     * Reads the "UserNumber" extra once. Missing extras or a missing key give an empty string, so
     * requests still go out with "" instead of failing.
     */
    private val userNumberLazy = lazy { intent?.extras?.getString("UserNumber", "") ?: "" }

    private val callHistoryController = CallHistoryItemController()

    override fun initViews() = binding.run {
        // The 1500 ms debounce stops repeated taps from stacking dialogs. Title and price come
        // from offerDetails, which only the uiState success handler sets, so before that both are
        // empty strings.
        debounceClick(actionSubscribe, 1500L) {
            val title = getLocalizedTextOrDefault(offerDetails?.title, defaultValue = "")
            val price = offerDetails?.specs?.price?.toString().orEmpty()
            showConfirmDialog(
                false,
                getString(R.string.credit_info_confirmation_title),
                getString(R.string.credit_info_confirmation_body, title, price),
                getString(R.string.credit_info_subscribe_action),
                SubscribeClickListener(this@CreditInfoActivity),
                getString(R.string.generic_cancel),
            )
        }

        debounceClick(actionUnsubscribe, 1500L) {
            showConfirmDialog(
                false,
                getString(R.string.credit_info_unsubscribe_action),
                getString(R.string.credit_info_unsubscribe_body),
                getString(R.string.credit_info_unsubscribe_action),
                UnsubscribeClickListener(this@CreditInfoActivity),
                getString(R.string.generic_cancel),
            )
        }
    }

    override fun initData() {
        window.applyEdgeToEdge(binding.root, false)
        showBackButton()
        viewModel.flowWrapperSingle(viewModel.electronicBillItemsUseCase, userNumber(), viewModel.subscribeResults)
        showProgressDialog()
    }

    override fun initViews2() = binding.run {
        collectUiState(
            viewModel.subscribeResults.asReadOnly(),
            {},
            onSuccess = { offerInfo ->
                offerId = offerInfo?.offerId?.toString()
                if (offerInfo?.eligible == true) {
                    offerInfo.items?.let { items ->
                        val uniqueDates = ArrayList<LocalDate>()
                        for (history in items) {
                            history.startTime?.let { time ->
                                val startDate = LocalDate.parse(time, DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                                if (!uniqueDates.contains(startDate)) uniqueDates.add(startDate)
                                val startTime = LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                                // Grouping and HistoryTimeComparator rely on localStartTime. Items
                                // without startTime are not assigned here.
                                history.localStartTime = startTime
                            }
                        }
                        // One group per day, each sorted by time
                        val pricesList = ArrayList<List<HistoryItem>>()
                        // Each day scans every item. For example, three items spread over two days
                        // give two groups of sizes 2 and 1, in the order the days first appeared.
                        for (date in uniqueDates) {
                            val filteredPrices = ArrayList<HistoryItem>()
                            for (i in items) {
                                if (date == i.localStartTime.toLocalDate()) {
                                    filteredPrices.add(i)
                                }
                            }
                            pricesList.add(filteredPrices.sortedWith(HistoryTimeComparator()))
                        }
                        callHistoryController.setItems(pricesList)
                    }

                    // The controller is attached even when items is null, in which case setItems
                    // was never called.
                    callHistoryList.setController(callHistoryController)
                    creditInfoInformation.isVisible = false
                    actionSubscribe.isVisible = false

                    subtitle.isVisible = true
                    callHistoryList.isVisible = true
                    // The unsubscribe button appears only when the result carried an offerId.
                    offerId?.let { actionUnsubscribe.isVisible = true }
                    dismissProgressDialog()
                } else {
                    val id = offerId
                    // Without an offerId there is nothing to look up, so the spinner is dismissed
                    // and the views stay as they were.
                    if (id != null) viewModel.flowWrapper(viewModel.offerATLUseCase, listOf(OffersContentATL(id)), viewModel.mutableUiState) else dismissProgressDialog()
                }
            },
            onError = { throwable ->
                dismissProgressDialog()
                handleError(throwable)
            },
            {},
        )

        collectUiState(
            viewModel.offerATLResults.asReadOnly(),
            {},
            onSuccess = {
                viewModel.flowWrapperSingle(viewModel.electronicBillItemsUseCase, userNumber(), viewModel.subscribeResults)
            },
            onError = { throwable ->
                dismissProgressDialog()
                handleError(throwable)
            },
            {},
        )

        collectUiState(
            viewModel.unsubscribeResults.asReadOnly(),
            {},
            onSuccess = {
                viewModel.flowWrapperSingle(viewModel.electronicBillItemsUseCase, userNumber(), viewModel.subscribeResults)
            },
            onError = { throwable ->
                dismissProgressDialog()
                handleError(throwable)
            },
            {},
        )

        collectUiState(
            viewModel.uiState,
            {},
            onSuccess = {
                offerDetails = it.firstOrNull()
                callHistoryList.isVisible = false
                actionUnsubscribe.isVisible = false
                subtitle.isVisible = false
                actionSubscribe.isVisible = true
                creditInfoInformation.text = getString(R.string.credit_info_subscription_needed, offerDetails?.specs?.price?.toString().orEmpty())
                creditInfoInformation.isVisible = true
                dismissProgressDialog()
            },
            onError = { throwable ->
                dismissProgressDialog()
                handleError(throwable)
            },
            {},
        )
    }

    fun userNumber(): String = userNumberLazy.value

    override val viewModel: CreditInfoViewModel by viewModels()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home arrow behaves like the system back action.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including a return from another screen, not only on first
        // display.
        trackingManager.trackEvent(AnalyticsEvent.CREDIT_INFO_SEEN)
    }
}
