/*
 * Wraps the repository's first-page fetch as a no-argument use case given the IO dispatcher,
 * emitting one Success.
 */
package dashboard

import app.domain.usecase.NoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.notifications.InAppMSGPageContent
import org.valnovik.app.domain.repo.DashboardRepo

/**
 * The first page of the in-app messages, as the server sends it.
 */
class GetNotificationsUseCase @Inject constructor(
    val repo: DashboardRepo,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : NoArgUseCase<InAppMSGPageContent>(coroutineDispatcher) {

    override fun createFlow() = flow {
        // A null result throws NullPointerException here, so the flow fails instead of emitting
        // Success with null.
        emit(UiModelState.Success(repo.getNotification()!!))
    }
}
