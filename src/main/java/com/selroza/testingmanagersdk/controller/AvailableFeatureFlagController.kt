/*
 * Renders feature flag names as clickable Epoxy rows, each passing its own name to callback.
 */
package com.selroza.testingmanagersdk.controller

import com.airbnb.epoxy.EpoxyController
import com.selroza.testingmanagersdk.model.FeatureFlagModel_

class AvailableFeatureFlagController(
    var callback: (String) -> Unit = {},
) : EpoxyController() {
    var featureFlags: List<String>? = null

    override fun buildModels() {
        // A null or empty list builds no rows, and this return also guarantees the !! below is
        // non-null.
        if (featureFlags.isNullOrEmpty()) return

        // Ids come from list position, so the flag at index 2 gets id 2 whatever its name.
        featureFlags!!.forEachIndexed { index, s ->
            FeatureFlagModel_().id(index)
                .featureFlag(s)
                .callback(callback)
                .addTo(this)
        }
    }

    /**
     * Sets the member flags and requests an update to the model.
     */
    fun setFlags(input: List<String>?) {
        featureFlags = input
        requestModelBuild()
    }
}
