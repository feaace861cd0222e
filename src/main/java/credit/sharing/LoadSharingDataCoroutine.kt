/*
 * Loads the data for the credit sharing screen in the caller's scope and wraps the work in the
 * view model's main loading state. The user request always runs, and the balance request runs
 * alongside it only for PREPAID_NORMAL billing. Each result is stored in its own state flow
 * through setResult. Session, eligibility and deleted-account errors are also sent to
 * goToLoginScreen.
 */
package credit.sharing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

import apierror.ApiErrorType
import apierror.matches

import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingViewModel

suspend fun CoroutineScope.loadSharingData(
    model: CreditBalanceSharingViewModel,
    customerBillingType: CustomerBillingType,
    msisdn: String
) {
    model._mainLoading.value = UiModelState.Loading

    val userDeferred = async {
        model.userRemoteUseCase.execute().first().also {
            // Session, eligibility and deleted-account errors send the user back to login
            if (it is UiModelState.Error && (it.exception.matches(ApiErrorType.SESSION_ERROR) || it.exception.matches(ApiErrorType.ELIGIBLE_ERROR) || it.exception.matches(ApiErrorType.ACCOUNT_DELETED))) {
                model.goToLoginScreen.send(it.exception)
            }
        }
    }

    // For other billing types the balance call is skipped, so balanceStateFlow keeps its previous
    // value.
    if (customerBillingType == CustomerBillingType.PREPAID_NORMAL) {
        val balanceDeferred = async {
            model.getBalanceUseCase.execute(msisdn).first().also {
                if (it is UiModelState.Error && (it.exception.matches(ApiErrorType.SESSION_ERROR) || it.exception.matches(ApiErrorType.ELIGIBLE_ERROR) || it.exception.matches(ApiErrorType.ACCOUNT_DELETED))) {
                    model.goToLoginScreen.send(it.exception)
                }
            }
        }
        model.setResult(balanceDeferred.await(), model.balanceStateFlow)
    }

    model.setResult(userDeferred.await(), model.transferStateFlow)

    // This is set to success once both results are stored, even when either of them is an error.
    model._mainLoading.value = UiModelState.Success(Unit)
}
