/*
 * Runs one home-screen load for the view model: it marks the main state as loading, fetches the
 * user first, then starts concurrent requests and writes each result into a state holder on the
 * model. Each request takes the first value its use case emits. A session, eligibility or
 * deleted-account error sends the exception to goToLoginScreen, but the result is still stored and
 * loading carries on. Banners are always requested; sub-accounts, dashboard message, notifications
 * and either balance or bill details are requested only for a non-empty msisdn. The receiver scope
 * is passed to CoroutineLauncher.async for every concurrent request.
 */
package app.fragment2

import apierror.ApiErrorMatcher
import apierror.ApiErrorType
import app.coroutines.CoroutineLauncher
import flowkit.FlowUtils
import kotlinx.coroutines.CoroutineScope
import org.valnovik.app.data.network.models.content.GetDashboardBannerRequest
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.ui.dashboard.home.HomeViewModel

/**
 * Loader for HomeViewModel.
 * Contains the coroutine-dependent load operation.
 */
class HomeLoader(private val model: HomeViewModel) {

    suspend fun CoroutineScope.load() {
        model.mainState.value = UiModelState.Loading

        // The user request runs alone and is awaited first because the billing type and the
        // dashboard mode below are read from its stored result.
        val userResult = FlowUtils.awaitFirst(model.userRemoteUseCase.execute())
        // Only these three error types trigger the login redirect; any other error is stored like
        // a success and handled by whoever observes userState.
        if (userResult is UiModelState.Error &&
            (ApiErrorMatcher.matches(userResult.exception, ApiErrorType.SESSION_ERROR) ||
                ApiErrorMatcher.matches(userResult.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                ApiErrorMatcher.matches(userResult.exception, ApiErrorType.ACCOUNT_DELETED))
        ) {
            model.goToLoginScreen.send(userResult.exception)
        }

        // The result is stored even when it is an error, so data is null below in that case.
        model.userState.value = userResult

        val userId = model.memCache.msisdn
        // With no user data this is null, and the banner request is then built with a null billing
        // type.
        val billingTypeName = model.userState.value.data?.customerBillingType?.name

        // This first mode resolution runs before any balance or bill result exists; it is repeated
        // after one of those is stored.
        model.billingState.value = UiModelState.Success(HomeViewModel.resolveDashboardMode(model))

        // Fetch banners (deferred)
        val bannerDeferred = CoroutineLauncher.async(this) {
            // getFlexStatus is read inside the async block, so it takes whatever value the model
            // holds when this block runs.
            val bannerRequest = GetDashboardBannerRequest(billingTypeName, model.getFlexStatus())
            val result = FlowUtils.awaitFirst(model.getDashboardBannersUseCase.execute(bannerRequest))
            if (result is UiModelState.Error &&
                (ApiErrorMatcher.matches(result.exception, ApiErrorType.SESSION_ERROR) ||
                    ApiErrorMatcher.matches(result.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                    ApiErrorMatcher.matches(result.exception, ApiErrorType.ACCOUNT_DELETED))
            ) {
                model.goToLoginScreen.send(result.exception)
            }
            result
        }

        // With an empty msisdn, none of the account-specific requests start and only the banner
        // result is awaited after the user.
        if (userId.isNotEmpty()) {
            val subDeferred = CoroutineLauncher.async(this) {
                val result = FlowUtils.awaitFirst(model.subAccountsUseCase.execute(userId))
                if (result is UiModelState.Error &&
                    (ApiErrorMatcher.matches(result.exception, ApiErrorType.SESSION_ERROR) ||
                        ApiErrorMatcher.matches(result.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                        ApiErrorMatcher.matches(result.exception, ApiErrorType.ACCOUNT_DELETED))
                ) {
                    model.goToLoginScreen.send(result.exception)
                }
                result
            }

            val marqueeDeferred = CoroutineLauncher.async(this) {
                val result = FlowUtils.awaitFirst(model.getDashboardMSGUseCase.execute(userId))
                if (result is UiModelState.Error &&
                    (ApiErrorMatcher.matches(result.exception, ApiErrorType.SESSION_ERROR) ||
                        ApiErrorMatcher.matches(result.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                        ApiErrorMatcher.matches(result.exception, ApiErrorType.ACCOUNT_DELETED))
                ) {
                    model.goToLoginScreen.send(result.exception)
                }
                result
            }

            val notifDeferred = CoroutineLauncher.async(this) {
                val result = FlowUtils.awaitFirst(model.getNotificationsUseCase.execute())
                if (result is UiModelState.Error &&
                    (ApiErrorMatcher.matches(result.exception, ApiErrorType.SESSION_ERROR) ||
                        ApiErrorMatcher.matches(result.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                        ApiErrorMatcher.matches(result.exception, ApiErrorType.ACCOUNT_DELETED))
                ) {
                    model.goToLoginScreen.send(result.exception)
                }
                result
            }

            // Only PREPAID_NORMAL selects the balance request; every other billing type, or
            // missing user data, takes the bill-details branch.
            val isPrepaid = model.userState.value.data?.customerBillingType == CustomerBillingType.PREPAID_NORMAL

            if (isPrepaid) {
                val balanceDeferred = CoroutineLauncher.async(this) {
                    val result = FlowUtils.awaitFirst(model.getBalanceUseCase.execute(userId))
                    if (result is UiModelState.Error &&
                        (ApiErrorMatcher.matches(result.exception, ApiErrorType.SESSION_ERROR) ||
                            ApiErrorMatcher.matches(result.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                            ApiErrorMatcher.matches(result.exception, ApiErrorType.ACCOUNT_DELETED))
                    ) {
                        model.goToLoginScreen.send(result.exception)
                    }
                    result
                }
                // The balance is awaited and stored before the dashboard mode is resolved again,
                // so that resolution runs with this result already set.
                val balanceResult = balanceDeferred.await()
                model.setResult(balanceResult, model.balanceState)
            } else {
                val billDeferred = CoroutineLauncher.async(this) {
                    val result = FlowUtils.awaitFirst(model.billDetailsUseCase.execute(userId))
                    if (result is UiModelState.Error &&
                        (ApiErrorMatcher.matches(result.exception, ApiErrorType.SESSION_ERROR) ||
                            ApiErrorMatcher.matches(result.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                            ApiErrorMatcher.matches(result.exception, ApiErrorType.ACCOUNT_DELETED))
                    ) {
                        model.goToLoginScreen.send(result.exception)
                    }
                    result
                }
                // As in the prepaid branch, the bill details are stored before the mode is
                // re-resolved.
                val billResult = billDeferred.await()
                model.setResult(billResult, model.billDetailsState)
            }

            // Re-evaluate the dashboard mode
            model.billingState.value = UiModelState.Success(HomeViewModel.resolveDashboardMode(model))

            // Notifications, sub-accounts and message were already running concurrently; this
            // fixed await order only decides when each state is written.
            val notifResult = notifDeferred.await()
            model.setResult(notifResult, model.notificationsState)

            val subResult = subDeferred.await()
            model.setResult(subResult, model.subAccountsState)

            val marqueeResult = marqueeDeferred.await()
            model.setResult(marqueeResult, model.messageState)
        }

        // The banner request, started right after the user, is awaited last, after the whole
        // account branch or straight after the first mode resolution.
        val bannerResult = bannerDeferred.await()
        model.setResult(bannerResult, model.bannersState)

        // This line is reached only after every request that was started has been awaited, so
        // Success(true) marks the point at which all result states are set.
        model.mainState.value = UiModelState.Success(true)
    }

}
