/*
 * Turns a list of in-app messages into Epoxy rows, one row per message, with a single loading row
 * at the end while isLoading is set. Every public mutator changes either the backing list or the
 * loading flag and then calls requestModelBuild. buildModels then rebuilds all rows from that
 * state. setItems also clears the loading flag, so delivering a page hides the spinner.
 */
package org.valnovik.app.ui.messaging.controller

import com.airbnb.epoxy.AsyncEpoxyController
import java.util.Date
import flow.EventBus
import org.valnovik.app.domain.models.notifications.InAppMSGCms
import org.valnovik.app.ui.messaging.models.InAppMsgModel_
import org.valnovik.app.ui.messaging.models.LoadingPaging_

class InAppMsgController(val serverTime: Date,
                         val eventBus: EventBus,
                         val callbacks: InAppMsgListener) : AsyncEpoxyController() {
    private var isLoading = false
    private var items = kotlin.collections.mutableListOf<InAppMSGCms>()

    interface InAppMsgListener {
        fun onClick(item: InAppMSGCms)
        fun onDelete(item: InAppMSGCms)
    }


    private fun addItems() {
        items.forEachIndexed { i, item ->
            InAppMsgModel_().let {
                // The message id becomes the row's stable id, which Epoxy uses to match rows
                // between builds.
                it.id(item.id)
                // The list index is handed to the row, which broadcasts it on the event bus and
                // stores it as its view tag.
                it.position(i)
                it.inAppMsgListener(callbacks)
                it.inAppMSGCms(item)
                it.serverTime(serverTime)
                it.eventBus(eventBus)
                add(it)
            }
        }
    }
    private fun addLoading() {
        if(isLoading) {
            LoadingPaging_().id("Loading").addTo(this)
        }
    }


    override fun buildModels() {
        addItems()
        addLoading()
    }

    fun clear() {
        items = kotlin.collections.mutableListOf()
        requestModelBuild()
    }

    /**
     * Counts the loading row too, so 10 messages while loading gives 11.
     */
    fun getSize() = items.size + (if(isLoading) 1 else 0)

    fun removeItem(item: InAppMSGCms) {
        items.remove(item)
        requestModelBuild()
    }


    fun setItems(input: List<InAppMSGCms>) {
        this.isLoading = false
        items = input.toMutableList()

        requestModelBuild()
    }

    fun setLoadingState(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }


}
