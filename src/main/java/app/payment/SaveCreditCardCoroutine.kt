/*
 * Sends a save-card request through the gateway service. It then reports Saved, or the failure
 * mapped from any thrown exception, through callBack.
 */
package app.payment

import org.valnovik.app.extra.gateway.models.SaveCreditCardReq

class SaveCreditCardCoroutine(private val viewModel: OppCardGateway,
                              private val request: SaveCreditCardReq) {

    suspend fun execute() {
        try {
            val response = viewModel.service.getService().saveCreditCard(request)

            response.isSuccess()

            // Reached only when the service call did not throw.
            viewModel.callBack(PaymentState.Saved)
        } catch (e: Exception) {

            viewModel.callBack(viewModel.toFailure(e))
        }
    }

}
