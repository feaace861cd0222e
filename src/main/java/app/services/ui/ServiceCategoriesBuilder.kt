/*
 * Adds one clickable Epoxy row for each category from ServiceCategory.all(), keyed by the category
 * id. Each row gets a click handler bound to the activity.
 */
package app.services.ui

import com.airbnb.epoxy.EpoxyController
import org.valnovik.app.domain.models.digitalservice.ServiceCategory
import org.valnovik.app.ui.services.ServiceCategoriesActivity
import org.valnovik.app.ui.services.models.ServiceCategorySubModel_

class ServiceCategoriesBuilder(private val activity: ServiceCategoriesActivity) :
    (EpoxyController) -> Unit {
    override fun invoke(collector: EpoxyController) {
        for (category in ServiceCategory.all()) {
            collector.add(
                ServiceCategorySubModel_()
                    .id(category.id)
                    .serviceCatalog(category)
                    .clickOnItem(ServiceCategoryClickHandler(activity))
            )
        }
    }
}
