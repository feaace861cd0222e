/*
 * Marks the one notification whose id is passed as the String argument as read, through the
 * repository, then emits a single Success(Unit). Repository exceptions are not caught in this
 * flow.
 */
package dashboard

import app.domain.usecase.OneArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.DashboardRepo
import threading.DispatcherProvider

class ReadNotificationUseCase @Inject constructor(
    val repo: DashboardRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider,
): OneArgUseCase<String>(coroutineDispatcher) {
    override fun createFlow(parameters: String): SuspendFlow<UiModelState<Unit>> = SuspendFlow {
        repo.readNotification(parameters)
        emit(UiModelState.Success(Unit))
    }
}
