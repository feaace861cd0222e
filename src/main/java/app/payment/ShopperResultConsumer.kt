package app.payment

import android.content.Intent
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import logging.Logger2
import org.valnovik.app.extra.gateway.models.RefreshPaymentStatusReq

class ShopperResultConsumer(private val shopperResult: String, val viewModel: OppCardGateway) : Consumer<Intent> {
    /**
     * Intents whose scheme differs from shopperResult are ignored, and nothing runs while
     * viewModel.activity is null.
     */
    override fun accept(intent: Intent) {
        // "If the new Intent instance has a data URI, and that URI scheme (protocol) is the same as the one provided by getShopperResultUrl()"
        if (intent.scheme == shopperResult) {
            // Request the status of the transaction with Checkout ID = $checkoutId
            viewModel.activity?.run {
                // lifecycleScope ties the status request to the activity, so it is cancelled when
                // the activity is destroyed.
                lifecycleScope.launch {
                    // Loading is emitted before the network call so the UI shows progress first.
                    viewModel.callBack(PaymentState.Loading)

                    try {
                        val response = viewModel.service.getService().refreshPaymentStatus(
                            RefreshPaymentStatusReq(
                                resourcePath = viewModel.checkoutId,
                                isPayment = true
                            )
                        )
                        val paymentStatusResp = response?.validate()

                        Logger2.Forest.setTag("!!!")
                        Logger2.Forest.logInfo("STATUS $paymentStatusResp")
                        viewModel.handlePaymentStatus(paymentStatusResp)
                    } catch (e: Exception) {
                        // Any exception from the request or from validate() ends as a failure
                        // state instead of propagating.
                        viewModel.callBack(viewModel.toFailure(e))
                    }
                }
            }
        }
    }

}
