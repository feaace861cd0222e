/*
 * Runs the splash screen's network calls: reporting a first install with its referral code and
 * sending a new push token in a profile update. Each goes through flowWrapper into its own private
 * state. The activity also reads configurationManager from here to refresh and read remote config.
 */
package org.valnovik.app.ui.splash

import app.auth2.BaseViewModel
import app.referral.NewInstallUseCase
import app.usecase.UpdateProfileUseCase
import com.selroza.configurationmanagersdk.ConfigurationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import flowkit.MutableUiState
import javax.inject.Inject
import org.valnovik.app.data.network.models.referral.NewInstallReq
import org.valnovik.app.data.network.models.user.UpdateProfileReq
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val newInstallUseCase: NewInstallUseCase,
    val configurationManager: ConfigurationManager,
) : BaseViewModel() {
    private val uiState = MutableUiState<UiModelState<UserResp>>(UiModelState.None)
    private val newInstallState = MutableUiState<UiModelState<Unit>>(UiModelState.None)

    fun newInstall(referralCode: String?) {
        // A null or empty referral code sends nothing, so a first install is reported only when a
        // code exists.
        if (!referralCode.isNullOrEmpty()) {
            val newInstallRequest = NewInstallReq(referralCode)
            flowWrapper(newInstallUseCase, newInstallRequest, newInstallState)
        }
    }

    /** Sends the device's new push token with the profile, as the log-in does. */
    fun updateToken(token: String) {
        flowWrapper(updateProfileUseCase, UpdateProfileReq(os = "android", firebaseToken = token), uiState)
    }
}
