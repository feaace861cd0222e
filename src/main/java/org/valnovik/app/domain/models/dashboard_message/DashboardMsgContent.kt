/*
 * Wraps the dashboard message content, using its shortname as id and reporting a fixed limit of
 * one along with the constant shortname dashboard_messages.
 */
package org.valnovik.app.domain.models.dashboard_message

import com.squareup.moshi.Json
import org.valnovik.app.domain.models.content.Content

class DashboardMsgContent(
    @field:Json(name = "shortname")
    val shortName: String,
    var dashboardMsg: DashboardMsgResp? = null
) : Content<DashboardMsgResp>() {
    override fun id(): String {
        return shortName
    }

    /**
     * An empty list keeps any earlier message, while a non-empty list stores only its first item.
     */
    override fun mergeItems(input: List<DashboardMsgResp>) {
        if (input.isNotEmpty()) {
            dashboardMsg = input[0]
        }
    }

    override fun limit(): Int {
        return 1
    }

    override fun shortname(): String {
        return "dashboard_messages"
    }
}
