/*
 * Sends a new-install referral request through ReferralRepo and reports completion as a Unit
 * success state. A flow is built for each call from the given request. The IoDispatcher-qualified
 * dispatcher is passed to OneArgUseCase.
 */
package app.referral

import app.domain.usecase.OneArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.data.network.models.referral.NewInstallReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.ReferralRepo
import threading.DispatcherProvider

class NewInstallUseCase @Inject constructor(
    private val referralRepo: ReferralRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
): OneArgUseCase<NewInstallReq>(coroutineDispatcher) {
    override fun createFlow(parameters: NewInstallReq): SuspendFlow<UiModelState<Unit>> {
        return SuspendFlow {
            // Success is emitted only after newInstall returns; if it throws, the exception leaves
            // the block before emit.
            referralRepo.newInstall(parameters)
            emit(UiModelState.Success(Unit))
        }
    }
}
