/*
 * Shows each entry of a flag-to-state map as a checkbox row and reports changes through callBack.
 * setFeatures replaces the map and requests a rebuild.
 */
package com.selroza.testingmanagersdk.controller

import com.airbnb.epoxy.EpoxyController
import com.selroza.testingmanagersdk.model.FeatureFlagOverrideModel_

class FeatureOverrideController(
    private val callBack: (String, Boolean) -> Unit
) : EpoxyController() {
    internal var featureFlagsOverride: Map<String, Boolean> = HashMap()

    override fun buildModels() {
        if (featureFlagsOverride.isEmpty()) return

        featureFlagsOverride.entries.forEach { e ->
            val key = e.key
            val value = e.value

            // The id hashes the full key, but the shown name drops the "FO#$# " prefix, so "FO#$#
            // x" shows as "x" and callBack receives "x".
            FeatureFlagOverrideModel_()
                .id(key.hashCode())
                .featureFlag(key.replace("FO#\$# ", ""))
                .state(value)
                .callback(callBack)
                .addTo(this)
        }
    }

    fun setFeatures(input: Map<String, Boolean>) {
        featureFlagsOverride = input
        requestModelBuild()
    }
}
