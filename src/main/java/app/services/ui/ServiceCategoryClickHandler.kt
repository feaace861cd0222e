/*
 * Forwards a clicked category to ServiceCategory.handleClick, together with the activity and its
 * billing type read at click time.
 */
package app.services.ui

import org.valnovik.app.domain.models.digitalservice.ServiceCategory
import org.valnovik.app.ui.services.ServiceCategoriesActivity

class ServiceCategoryClickHandler(private val activity: ServiceCategoriesActivity) :
    (ServiceCategory) -> Unit {
    override fun invoke(category: ServiceCategory) {
        ServiceCategory.handleClick(
            activity, category,
            activity.billingType
        )
    }
}
