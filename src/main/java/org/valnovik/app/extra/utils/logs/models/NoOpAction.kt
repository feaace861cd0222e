/*
 * Shared do-nothing callback that takes no arguments and returns Unit.
 */
package org.valnovik.app.extra.utils.logs.models

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
