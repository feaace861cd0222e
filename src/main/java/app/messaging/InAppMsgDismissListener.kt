/*
 * Click handler that removes one message from the list controller at once, then runs the delete
 * use case with its id, reporting to deleteState; a null id throws.
 */
package app.messaging

import android.view.View
import org.valnovik.app.domain.models.notifications.InAppMSGCms
import org.valnovik.app.ui.messaging.InAppMsgActivity

class InAppMsgDismissListener(val activity: InAppMsgActivity, val item: InAppMSGCms): View.OnClickListener {

    override fun onClick(v: View?) {

        activity.controller.removeItem(item)
        activity.viewModel.flowWrapper(
            activity.viewModel.deleteNotificationUseCase,
            item.id!!,
            activity.viewModel.deleteState)
    }

}
