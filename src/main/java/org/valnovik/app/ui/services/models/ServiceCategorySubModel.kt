/*
 * Draws one Epoxy row for a service category, with its title string resource and its icon, and
 * passes the category to clickOnItem when tapped. serviceCatalog counts in the model's hash, so a
 * changed category rebinds the row. The click lambda is marked DoNotHash, so a new listener alone
 * does not. With a null serviceCatalog, bind sets nothing, so the old text, icon and listener
 * stay.
 */
package org.valnovik.app.ui.services.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyServiceCategorySubmodelBinding
import org.valnovik.app.domain.models.digitalservice.ServiceCategory
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class ServiceCategorySubModel :
    EpoxyViewBinding<EpoxyServiceCategorySubmodelBinding>() {
    @EpoxyAttribute
    var serviceCatalog: ServiceCategory? = null

    /**
     * The no-op default means taps do nothing until a listener is given.
     */
    @EpoxyAttribute(DoNotHash)
    var clickOnItem: ((category: ServiceCategory) -> Unit) = NoOpCategoryClickListener

    override fun getDefaultLayout() = R.layout.epoxy_service_category_submodel

    override fun EpoxyServiceCategorySubmodelBinding.bind() {
        serviceCatalog?.let { catalog ->
            lblText.setText(context.getString(catalog.title))
            icModel.setImageResource(catalog.icon)
            root.setOnClickListener {
                clickOnItem.invoke(catalog)
            }
        }
    }

    private object NoOpCategoryClickListener : ((ServiceCategory) -> Unit) {
        override fun invoke(category: ServiceCategory) {
        }
    }
}
