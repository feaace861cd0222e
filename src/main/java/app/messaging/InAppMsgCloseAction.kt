/*
 * Click handler that hides the filter menu, then has the view model run the read-all use case,
 * reporting through its event channel.
 */
package app.messaging

import android.view.View
import org.valnovik.app.ui.messaging.InAppMsgActivity

class InAppMsgCloseAction(val activity: InAppMsgActivity): (View) -> Unit {

    override fun invoke(view: View) {

        activity.hideFilterMenu()

        activity.viewModel.flowWrapper(
            activity.viewModel.readAllNotificationsUseCase,
            activity.viewModel.eventChannel
        )

    }

}
