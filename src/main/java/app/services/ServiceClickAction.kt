/*
 * Click callback that opens the service detail screen with the constructor's service under the
 * "service" extra, which requires ServiceResp to be Parcelable or Serializable.
 */
package app.services

import android.app.Activity
import android.content.Intent
import org.valnovik.app.domain.models.digitalservice.ServiceResp
import org.valnovik.app.ui.services.details.ServiceDetailActivity

class ServiceClickAction(val activity: Activity, val service: ServiceResp): (ServiceResp) -> Unit {

    override fun invoke(item: ServiceResp) {

        activity.startActivity(
            Intent(activity, ServiceDetailActivity::class.java)
                .putExtra("service", service)
        )

    }

}
