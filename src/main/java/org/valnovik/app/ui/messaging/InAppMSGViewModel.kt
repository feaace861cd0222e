/*
 * Holds the in-app message list for a screen and loads it page by page. fetchNotifications asks
 * for the next page at the offset kept in paginationState and, on Success, appends that page's cms
 * entries to a copy of cmsList and publishes the copy. resetList clears the list and the counter
 * before fetching again. readNotification sends the read call with readState as its state and
 * marks the matching entry read in a copy of the list. Both list updates assign a new list to the
 * StateFlow instead of changing the current one.
 */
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

    /**
     * Builds a new list from deepCopy of each item, so callers can change the entries and publish
     * the result as a new value instead of editing the list cmsList holds now.
     */
    fun copyCmsList(): MutableList<InAppMSGCms> {
        return mutableCmsList.value.toMutableList().map { it.deepCopy() }.toMutableList()
    }

    val deleteState = MutableStateFlow<UiModelState<Unit>>(UiModelState.None)

    val readState = MutableStateFlow<UiModelState<Unit>>(UiModelState.None)

    val eventChannel = Channel<UiModelState<Unit>>()


    /**
     * count is the offset of the next page to request, and enabled gates fetchNotifications.
     */
    val paginationState = ViewStateFlags()

    fun fetchNotifications(type: InAppMsgActivity.ViewMode) {
        // Paging stops after a short page or a non-Success state, until resetList starts over.
        if (!paginationState.enabled) return

        val req = InAppMsgReq(
            offset = paginationState.count,
            limit = PAGE_COUNT,
            read = if (type == InAppMsgActivity.ViewMode.VIEW_UNREAD) false else null
        )

        flowWrapper(getNotificationsDetailsUseCase, req, mutableDetailsState) {
            if (it is UiModelState.Success) {

                // A null notification list counts as empty, and entries whose cms is null are
                // dropped, so the list can grow by fewer items than the page held.
                val list = it.data.notification?.mapNotNull { it.cms } ?: listOf()

                val currentList = copyCmsList()
                currentList.addAll(list)

                // Another page is expected only when this one came back full.
                paginationState.enabled =
                    it.data.notification?.size == PAGE_COUNT

                // Advances by PAGE_COUNT, not by the number of items kept, so pages start at
                // offsets 0, 50, 100.
                paginationState.count += PAGE_COUNT

                mutableCmsList.value = currentList
            } else {
                // Any state other than Success disables further fetches until resetList.
                paginationState.enabled = false
            }
        }
    }

    /** Starts the list again from its first page, showing all or only the unread messages. */
    fun resetList(type: InAppMsgActivity.ViewMode) {
        paginationState.enabled = true
        paginationState.count = 0
        // Cleared before the fetch so the first page is not appended after the old entries.
        mutableCmsList.value = listOf()
        fetchNotifications(type)
    }

    /** Marks the message read on the server and in the list shown. */
    fun readNotification(id: String) {
        flowWrapper(readNotificationUseCase, id, readState)
        // The list changes at once, without waiting on readState, and every entry with a matching
        // id is marked.
        mutableCmsList.value = copyCmsList().onEach { if (it.id == id) it.isRead = true }
    }

    companion object {
        private const val PAGE_COUNT = 50
    }
}
