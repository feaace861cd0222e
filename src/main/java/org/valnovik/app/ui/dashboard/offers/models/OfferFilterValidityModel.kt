/*
 * Renders one validity filter checkbox as an Epoxy item: bind sets its label from the validity in
 * days and its checked state from selected. It then reports each user toggle to clickFilter with
 * that validity and the new checked state.
 */
package org.valnovik.app.ui.dashboard.offers.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.checkedChanges
import flowkit.collectIn
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyOfferFilterBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class OfferFilterValidityModel : EpoxyViewBinding<EpoxyOfferFilterBinding>() {

    @EpoxyAttribute
    @JvmField
    var selected: Boolean = false

    @EpoxyAttribute
    var validity: Int = 0

    /**
     * DoNotHash keeps this lambda out of Epoxy's model comparison, so passing only a new lambda
     * instance does not count as a change that rebinds the item.
     */
    @EpoxyAttribute(DoNotHash)
    var clickFilter: (Int, Boolean) -> Unit = { _, _ -> }


    // Validity is given in days: 1 = day, 8 = week, 31 = month
    private fun bindFilters(validity: Int, binding: EpoxyOfferFilterBinding) {

        // Any other value, such as 2, matches no branch and leaves the checkbox text as it was.
        when (validity) {
            31 -> {
                binding.cbFilter.text = context.getString(R.string.scr_4_7_38_filtermonth)
            }

            8 -> {
                binding.cbFilter.text = context.getString(R.string.scr_4_7_38_filterweek)
            }

            1 -> {
                binding.cbFilter.text = context.getString(R.string.scr_4_7_38_filterday)
            }
        }
    }

    override fun EpoxyOfferFilterBinding.bind() {

        bindFilters(validity, this)

        cbFilter.setChecked(selected)

        // Unchecking the week filter, for example, calls clickFilter(8, false); the change flow is
        // collected in scope.
        cbFilter
            .checkedChanges{clickFilter(validity,it )}
            .collectIn(scope)
    }


    override fun getDefaultLayout() = R.layout.epoxy_offer_filter


}
