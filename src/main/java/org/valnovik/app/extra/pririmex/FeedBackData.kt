/*
 * Holds one payment outcome used to fill feedback survey properties.
 */
package org.valnovik.app.extra.pririmex

import org.valnovik.app.extra.pririmex.FeedbackManager.FeedbackType

data class FeedBackData constructor(
    val type: FeedbackType,
    val success: Boolean,
    val topUp:Boolean,
    val errorId: String?,
    val customerMobile: String
) {
    /**
     * Shortcut for successful payments: success is true and errorId is null.
     */
    constructor(type: FeedbackType,topUp:Boolean,customerMobile: String
    ):this(type,true,topUp,null,customerMobile)
}
