package org.valnovik.app.ui.messaging

import app.auth2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dashboard.DashboardUseCase
import dashboard.DeleteNotificationUseCase
import dashboard.GetNotificationsDetailsUseCase
import dashboard.ReadNotificationUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.valnovik.app.data.network.models.notification.InAppMsgReq
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.notifications.InAppMSGCms
import org.valnovik.app.domain.models.notifications.InAppMSGPageContent
import app.state2.ViewStateFlags

@HiltViewModel
class InAppMSGViewModel @Inject constructor(
    val getNotificationsDetailsUseCase: GetNotificationsDetailsUseCase,
    val deleteNotificationUseCase: DeleteNotificationUseCase,
    val readNotificationUseCase: ReadNotificationUseCase,
    val readAllNotificationsUseCase: DashboardUseCase
) : BaseViewModel() {

    private val mutableDetailsState = MutableStateFlow<UiModelState<InAppMSGPageContent>>(UiModelState.None)
    val detailsState = mutableDetailsState.asStateFlow()

    private val mutableCmsList = MutableStateFlow<List<InAppMSGCms>>(listOf())
    val cmsList = mutableCmsList.asStateFlow()

    fun copyCmsList(): MutableList<InAppMSGCms> {
        // Builds a fresh list with each item passed through deepCopy, so the list already held by
        // cmsList is never changed in place.
        return mutableCmsList.value.toMutableList().map { it.deepCopy() }.toMutableList()
    }

    val deleteState = MutableStateFlow<UiModelState<Any>>(UiModelState.None)

    val readState = MutableStateFlow<UiModelState<Any>>(UiModelState.None)

    val eventChannel = Channel<Any>()


    private val paginationState = ViewStateFlags()

    fun fetchNotifications(type: InAppMsgActivity.ViewMode) {
        // Paging stops for good after a short page or a non-Success state, since nothing in this
        // class turns it back on.
        if (!paginationState.enabled) return

        val req = InAppMsgReq(
            start = paginationState.count,
            count = PAGE_COUNT,
            read = if (type == InAppMsgActivity.ViewMode.VIEW_UNREAD) false else null
        )

        flowWrapper(getNotificationsDetailsUseCase, req, stateFlow = mutableDetailsState) {
            if (it is UiModelState.Success) {

                val list = it.data.notification?.mapNotNull { it.cms } ?: listOf()

                val currentList = copyCmsList()
                currentList.addAll(list)

                // Another page is expected only when this one came back full.
                paginationState.enabled =
                    it.data.notification?.size == PAGE_COUNT

                // The offset grows by PAGE_COUNT, not by how many items came back. After two full
                // pages, start is 100.
                paginationState.count += PAGE_COUNT

                mutableCmsList.value = currentList
            } else {
                // Any state other than Success disables further fetches.
                paginationState.enabled = false
            }
        }
    }

    companion object {
        private const val PAGE_COUNT = 50
    }
}
