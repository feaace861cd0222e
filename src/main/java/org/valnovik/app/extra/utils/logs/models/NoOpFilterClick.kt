/*
 * Default clickFilter callback; it ignores both arguments and delegates to NoOpAction.
 */
package org.valnovik.app.extra.utils.logs.models

object NoOpFilterClick : (String, Boolean) -> Unit {
    override fun invoke(filter: String, checked: Boolean) = NoOpAction.invoke()
}
