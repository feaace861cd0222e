package org.valnovik.app.ui.dashboard.offers.models

/**
 * A no-argument function object whose call does nothing, with a companion constant DEFAULT_VALUE
 * of 0.
 */
class UnitFunction0 : () -> Unit {
    override fun invoke() {

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
