/*
 * Shows call history as grouped sections: setItems stores the groups and requests a rebuild, and
 * buildModels then adds, for each group, a section header followed by one row per HistoryItem.
 */
package org.valnovik.app.ui.credit

import com.airbnb.epoxy.AsyncEpoxyController
import java.util.UUID
import org.valnovik.app.domain.models.credit.HistoryItem
import org.valnovik.app.ui.credit.model.CallHistoryItemModel_
import org.valnovik.app.ui.credit.model.CallHistoryItemSectionHeaderModel_

class CallHistoryItemController : AsyncEpoxyController() {

    private var items: List<List<HistoryItem>> = arrayListOf()

    private fun setupItems(list: List<HistoryItem>) {
        list.forEach { item ->
            CallHistoryItemModel_()
                .id(UUID.randomUUID().toString())
                .item(item)
                .addTo(this)
        }
    }

    override fun buildModels() {
        items.forEachIndexed { index, value ->
            value?.let {
                // The header id is the group index, and its label is the first item's
                // localStartTime, or null when the group is empty.
                CallHistoryItemSectionHeaderModel_()
                    .id(index)
                    .item(it.firstOrNull()?.localStartTime)
                    .addTo(this)

                setupItems(value)

            }

        }

    }

    fun setItems(input: List<List<HistoryItem>>) {
        items = input
        requestModelBuild()
    }
}
