/*
 * Fetches the referral count from ReferralRepo and wraps the response in a success state. It takes
 * no arguments, and a new flow is built each time. The dispatcher goes to NoArgUseCase.
 */
package app.referral

import app.domain.usecase.NoArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.referral.ReferralResp
import org.valnovik.app.domain.repo.ReferralRepo
import threading.DispatcherProvider

class ReferralCountUseCase @Inject constructor(
    private val referralRepo: ReferralRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
): NoArgUseCase<ReferralResp>(coroutineDispatcher) {
    override fun createFlow(): SuspendFlow<UiModelState<ReferralResp>> {
        return SuspendFlow {
            // The result is emitted only if getReferralCount returns; if it throws, nothing is
            // emitted from this block.
            var referralResp = referralRepo.getReferralCount()
            emit(UiModelState.Success(referralResp))
        }
    }
}
