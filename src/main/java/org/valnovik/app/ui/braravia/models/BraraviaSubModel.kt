/*
 * Renders one offer-feature entry as an icon and label, and passes taps to the clickOnItem
 * callback. Binding reads subType; if it is null, no view setup happens and no click handler is
 * attached. The enabled flag both marks the root as disabled and decides whether taps reach the
 * callback, so callers should set it together with subType.
 */
package org.valnovik.app.ui.braravia.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.clicks
import flowkit.launchIn
import mobi.foo.zain.R
import app.offers2.OfferFeature
import org.valnovik.app.databinding.EpoxyBraraviaSubmodelBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class BraraviaSubModel : EpoxyViewBinding<EpoxyBraraviaSubmodelBinding>() {

    @EpoxyAttribute
    @JvmField
    var enabled: Boolean = false

    @EpoxyAttribute
    var subType: OfferFeature? = null

    /**
     * DoNotHash leaves the lambda out of Epoxy's change diffing, so passing a new lambda instance
     * alone does not make the model count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickOnItem: (offerFeature: OfferFeature) -> Unit = {}

    private fun setupView(offerFeature: OfferFeature, binding: EpoxyBraraviaSubmodelBinding) {

        binding.root.setDisabled(!enabled)
        // Only these three features set an icon and label; any other feature leaves both views
        // unchanged.
        when (offerFeature) {
            OfferFeature.DIGITAL_VOUCHERS -> {
                binding.apply {
                    icModel.setImageResource(R.drawable.ic_digital_voucher)
                    lblText.text = context.getText(R.string.scr_6_0_0_a_lbl_voucher)
                }
            }

            OfferFeature.ZAIN_CASH_PLATINUM -> {
                binding.apply {
                    icModel.setImageResource(R.drawable.ic_zain_cash)
                    lblText.text = context.getText(R.string.scr_6_0_0_a_lbl_zain_cash)
                }
            }

            OfferFeature.MERCHANT_OFFERS -> {
                binding.apply {
                    icModel.setImageResource(R.drawable.ic_merchant_offers)
                    lblText.text = context.getText(R.string.braravia_menu_merchant_offers)
                }
            }
            else -> Unit
        }
    }

    override fun EpoxyBraraviaSubmodelBinding.bind() {
        // Returning here skips both setupView and the click subscription, so an item with a null
        // subType shows no content and ignores taps.
        val offerFeature = subType ?: return
        setupView(offerFeature, this)

        // Clicks are only forwarded while the item is enabled
        root.clicks {
            if (enabled) {
                clickOnItem(offerFeature)
            }
        }.launchIn(scope)
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_braravia_submodel
}
