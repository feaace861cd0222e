/*
 * A function-typed callback that does nothing and returns Unit.
 */
package org.valnovik.app.ui.dashboard.offers.flex

object NoOpCallback : () -> Unit { override fun invoke() = Unit }
