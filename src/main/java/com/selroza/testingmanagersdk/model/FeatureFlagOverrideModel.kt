/*
 * Defines an Epoxy row that shows a flag name with a checkbox set from state. When the user
 * toggles the checkbox, callback receives the flag name and the new value.
 */
package com.selroza.testingmanagersdk.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.selroza.testingmanagersdk.base.ViewHolderBinding
import com.selroza.testingmanagersdk.databinding.EpoxyItemFeatureOverrideFlagBinding
import app.extensions.onCheckedChanged
import mobi.foo.zain.R

@EpoxyModelClass
abstract class FeatureFlagOverrideModel : ViewHolderBinding<EpoxyItemFeatureOverrideFlagBinding>() {

    @EpoxyAttribute
    lateinit var featureFlag: String

    @EpoxyAttribute
    var state: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var callback: (String, Boolean) -> Unit

    override fun bind(binding: EpoxyItemFeatureOverrideFlagBinding) {
        // An empty name leaves the view as it was, including any listener set by an earlier bind.
        if (featureFlag.isEmpty()) return

        binding.tvFeatureFlag.text = featureFlag
        // The old listener is cleared before isChecked is set, so a recycled view does not report
        // this programmatic change through a previous row's callback.
        binding.cbFlagState.setOnCheckedChangeListener(null)
        binding.cbFlagState.isChecked = state

        binding.cbFlagState.onCheckedChanged { isChecked ->
            callback.invoke(featureFlag, isChecked)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_feature_override_flag
}
