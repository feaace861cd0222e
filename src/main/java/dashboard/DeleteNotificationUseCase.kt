/*
 * Turns the repository's delete into a one-argument use case given the IO dispatcher; its flow
 * reports completion only.
 */
package dashboard

import app.domain.usecase.OneArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.repo.DashboardRepo

/**
 * Deletes the in-app message with the given short name.
 */
class DeleteNotificationUseCase @Inject constructor(
    val repo: DashboardRepo,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : OneArgUseCase<String>(coroutineDispatcher) {

    override fun createFlow(request: String) = flow {
        repo.deleteNotification(request)
        // Reached only after the delete returns without throwing; the Success carries Unit, so
        // collectors learn only that it finished.
        emit(UiModelState.Success(Unit))
    }
}
