/*
 * Wraps the dashboard message lookup in a flow that emits one value. createFlow passes its string
 * argument straight to DashboardRepo.getDashboardMessage and emits the returned content as
 * UiModelState.Success.
 */
package app.dashboard.flow

import app.domain.usecase.TwoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgContent
import org.valnovik.app.domain.repo.DashboardRepo

class DashboardMessageUseCase @Inject constructor(
    private val dashboardRepo: DashboardRepo,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : TwoArgUseCase<String, DashboardMsgContent>(coroutineDispatcher) {


    override fun createFlow(parameters: String): Flow<UiModelState<DashboardMsgContent>> {
        return flow<UiModelState<DashboardMsgContent>> {
            // The string goes to the repository unchanged. Any choice among messages is made
            // there, and this flow emits whatever comes back, once per collection.
            val firstMessageOrDefault = dashboardRepo.getDashboardMessage(parameters)
            emit(UiModelState.Success(firstMessageOrDefault))
        }
    }

}
