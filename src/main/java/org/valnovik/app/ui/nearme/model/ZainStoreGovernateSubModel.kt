/*
 * Epoxy model that shows one governorate heading by binding its localized name into the single
 * label of the city submodel layout.
 */
package org.valnovik.app.ui.nearme.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.offers5.getLocalizedTextOrDefault
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyZainCitySubmodelBinding
import org.valnovik.app.domain.models.lokalise_text.LokaliseText
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class ZainStoreGovernateSubModel : EpoxyViewBinding<EpoxyZainCitySubmodelBinding>() {

    @EpoxyAttribute
    var governorate: LokaliseText? = null

    override fun EpoxyZainCitySubmodelBinding.bind() {
        // When governorate is null the label is not touched, so a recycled view keeps whatever
        // text it showed before.
        governorate?.let {
            lblGovernorate.setText(getLocalizedTextOrDefault(root.context, it, null))
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_zain_city_submodel
    }
}
