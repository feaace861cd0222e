/*
 * Turns a dashboard banner lookup into a flow that emits one value. createFlow takes billingType
 * and flexStatus from the request, asks DashboardRepo for the banners, and emits the content
 * wrapped in UiModelState.Success.
 */
package app.dashboard.flow

import app.domain.usecase.TwoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnovik.app.data.network.models.content.GetDashboardBannerRequest
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.dashboard_benners.DashboardBannersContent
import org.valnovik.app.domain.repo.DashboardRepo

class DashboardBannersUseCase @Inject constructor(
    private val dashboardRepo: DashboardRepo,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : TwoArgUseCase<GetDashboardBannerRequest, DashboardBannersContent>(coroutineDispatcher) {


    override fun createFlow(request: GetDashboardBannerRequest): Flow<UiModelState<DashboardBannersContent>> {
        // The flow is cold, so the repository call runs only when a collector starts it, and runs
        // again for each new collector.
        return flow<UiModelState<DashboardBannersContent>> {
            // Exceptions from the repository are not caught here and pass on to the collector.
            val content = dashboardRepo.getDashboardBanners(request.billingType, request.flexStatus)
            emit(UiModelState.Success(content))
        }
    }

}
