/*
 * Paging request where offset and limit default to 0, while the nullable read flag has no default
 * and must always be passed.
 */
package org.valnovik.app.data.network.models.notification

data class InAppMsgReq(
    val offset: Int = 0,
    val limit: Int = 0,
    val read: Boolean?,

    )
