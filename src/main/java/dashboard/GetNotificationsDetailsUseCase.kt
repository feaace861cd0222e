/*
 * Wraps the repository's page fetch for a given request as a use case built on the IO dispatcher;
 * its flow emits one Success.
 */
package dashboard

import app.domain.usecase.TwoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import org.valnovik.app.data.network.models.notification.InAppMsgReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.notifications.InAppMSGPageContent
import org.valnovik.app.domain.repo.DashboardRepo

/**
 * A page of in-app messages with their CMS content resolved.
 */
class GetNotificationsDetailsUseCase @Inject constructor(
    val repo: DashboardRepo,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : TwoArgUseCase<InAppMsgReq, InAppMSGPageContent>(coroutineDispatcher) {

    override fun createFlow(request: InAppMsgReq) = flow {
        // A null page from the repository throws NullPointerException here, failing the flow
        // rather than emitting null.
        emit(UiModelState.Success(repo.getNotificationDetails(request)!!))
    }
}
