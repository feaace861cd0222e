/*
 * Default onClickLog callback that ignores the clicked LogItem.
 */
package org.valnovik.app.extra.utils.logs.models

import org.valnovik.app.extra.utils.logs.LogItem

object NoOpLogClick : (LogItem) -> Unit {
    override fun invoke(log: LogItem) = Unit
}
