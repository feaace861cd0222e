/*
 * Epoxy build callback that adds one service row per entry of content.services, each wired to a
 * click action opening that service's detail screen; a null list adds nothing.
 */
package app.services

import android.app.Activity
import app.offers5.getLocalizedTextOrDefault
import com.airbnb.epoxy.EpoxyController
import java.util.UUID
import org.valnovik.app.domain.models.digitalservice.ServiceContent
import org.valnovik.app.ui.services.models.ServiceSubModel_

class ServiceListBuilder(val content: ServiceContent, val activity: Activity): (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {

        content.services?.forEach { item ->
            ServiceSubModel_()
                .id(
                    activity.getLocalizedTextOrDefault(
                        item.title,
                        UUID.randomUUID().toString()
                    )
                )
                .service(item)
                .clickOnItem(
                    ServiceClickAction(activity, item)
                )
                .addTo(controller)
        }

    }

}
