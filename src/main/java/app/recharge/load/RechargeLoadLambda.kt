package app.recharge.load

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.ui.recharge.RechargeViewModel

/**
 * Orchestrates three parallel loads:
 *  1. [SessionLoadLambda] — always run
 *  2. [PrepaidLoadLambda] — runs only for [CustomerBillingType.PREPAID_NORMAL]
 *  3. [NormalLoadLambda]  — runs for all other billing types
 *
 * The session load is started first, but its result is applied last:
 * prepaid/normal → session.
 */
internal class RechargeLoadLambda(
    private val viewModel: RechargeViewModel,
    private val billingType: CustomerBillingType,
    private val accountNumber: String
) {
    /**
     * Writes the loading state before any load starts, so the screen shows it for the whole run,
     * including while the session load is still pending.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._mainLoading.value = UiModelState.Loading

        // Started before the billing branch so the session load runs alongside the prepaid or
        // normal load. It is awaited only after that branch's result is stored.
        val sessionDeferred = scope.async {
            SessionLoadLambda(viewModel).invoke()
        }

        if (billingType == CustomerBillingType.PREPAID_NORMAL) {
            val prepaidDeferred = scope.async {
                PrepaidLoadLambda(viewModel, accountNumber).invoke()
            }
            val prepaidResult = prepaidDeferred.await()
            // Awaited right after launch, so this result is always stored before the session
            // result.
            viewModel.setResult(prepaidResult, viewModel.balanceMutableState)
        } else {
            val normalDeferred = scope.async {
                NormalLoadLambda(viewModel, accountNumber).invoke()
            }
            val normalResult = normalDeferred.await()
            viewModel.setResult(normalResult, viewModel.billDetailsMutableState)
        }

        // If the session load throws, await rethrows it and the success state below is not set.
        val sessionResult = sessionDeferred.await()
        viewModel.setResult(sessionResult, viewModel.userMutableState)

        // Set even when a stored result is an Error state. Only a thrown exception skips it.
        viewModel._mainLoading.value = UiModelState.Success(Unit)
    }
}
