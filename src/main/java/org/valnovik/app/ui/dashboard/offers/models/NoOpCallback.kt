/*
 * A shared singleton function that takes no arguments and does nothing.
 */
package org.valnovik.app.ui.dashboard.offers.models

object NoOpCallback: () -> Unit {
    override fun invoke() {}
}
