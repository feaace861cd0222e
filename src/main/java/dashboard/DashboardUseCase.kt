package dashboard

import app.domain.usecase.CoroutineTask
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.DashboardRepo
import threading.DispatcherProvider

class DashboardUseCase @Inject constructor(
     val repo: DashboardRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider,
) : CoroutineTask(coroutineDispatcher) {
    /**
     * Marks every in-app message read, then emits a single Success state; repository failures are
     * not caught here.
     */
    override fun createFlow(): SuspendFlow<*> = SuspendFlow {
        emit(UiModelState.Success(repo.readAllNotifications()))
    }
}
