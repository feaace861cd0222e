/*
 * Defines an Epoxy row that shows one flag name and passes that name to callback when its root
 * view is clicked.
 */
package com.selroza.testingmanagersdk.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.selroza.testingmanagersdk.base.ViewHolderBinding
import com.selroza.testingmanagersdk.databinding.EpoxyFeatureFlagBinding
import app.extensions.onClick
import mobi.foo.zain.R

@EpoxyModelClass
abstract class FeatureFlagModel : ViewHolderBinding<EpoxyFeatureFlagBinding>() {

    @EpoxyAttribute
    lateinit var featureFlag: String

    /**
     * DoNotHash keeps the lambda out of Epoxy's change comparison, so a new callback instance on
     * its own does not mark the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var callback: (String) -> Unit

    override fun bind(binding: EpoxyFeatureFlagBinding) {
        binding.apply {
            lblFeatureFlag.text = featureFlag

            root.onClick {
                callback.invoke(featureFlag)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_feature_flag
}
