/*
 * Suspend call that sends a profile update to the user service with only the platform field set.
 */
package app.dashboard.lambdas

import org.valnovik.app.data.network.models.user.UpdateProfileReq
import org.valnovik.app.ui.dashboard.DashboardActivity

internal suspend fun updateProfile(activity: DashboardActivity) {
    activity.viewModel.userService.service.updateProfile(request = UpdateProfileReq(os = "android"))
}
