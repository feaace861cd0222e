/*
 * Renders one governorate row in an Epoxy list. The attributes are set first, and bind then reads
 * them. bind writes the name, shows the merchant label and its background only when merchantLabel
 * is set, and passes root clicks to clickOnItem with governorateId.
 */
package org.valnovik.app.ui.braravia.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.clicks
import flowkit.collectIn
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyBraraviaGovernorateItemBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class BraraviaGovernorateModel : EpoxyViewBinding<EpoxyBraraviaGovernorateItemBinding>() {

    @EpoxyAttribute
    var governorateId: String? = null

    @EpoxyAttribute
    var governorateName: String = ""

    @EpoxyAttribute
    var merchantLabel: String? = null

    /**
     * DoNotHash leaves the lambda out of Epoxy's model equality, so a fresh lambda on each rebuild
     * does not mark the row as changed.
     */
    @EpoxyAttribute(value = [EpoxyAttribute.Option.DoNotHash])
    var clickOnItem: (id: String?) -> Unit = {}

    private fun setupView(name: String, binding: EpoxyBraraviaGovernorateItemBinding) {
        binding.title.text = name
        // A null label writes no text, but the next two lines hide both the label and its
        // background, so stale text from a recycled view is never shown.
        merchantLabel?.let { binding.lblMerchantsCount.text = it }
        binding.ivMerchantsCountBg.visibility = if (merchantLabel == null) View.GONE else View.VISIBLE
        binding.lblMerchantsCount.visibility = if (merchantLabel == null) View.GONE else View.VISIBLE
    }

    override fun EpoxyBraraviaGovernorateItemBinding.bind() {
        setupView(governorateName, this)
        // The click flow is collected in scope, and each click passes governorateId as it is,
        // including null.
        root.clicks { clickOnItem(governorateId) }.collectIn(scope)
    }

    override fun getDefaultLayout() = R.layout.epoxy_braravia_governorate_item
}
