/*
 * Builds the referral screen state. Remote config supplies the sender and receiver gift flags and
 * the required referral count, which defaults to 10 when no value is set. The referral count
 * request starts only when the sender gift is enabled, and its results go through the events
 * channel that the activity collects. The current user is then loaded, and a registration link
 * with that user's id is built. QR code loading for that link is launched. state is Compose state
 * read directly by the activity, so every assignment of a new object updates the screen.
 */
package org.valnovik.app.ui.referral

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.auth2.BaseViewModel
import app.referral.ReferralCountUseCase
import app.ui.activity.LoadQrCodeAction
import app.ui.activity.ReferralCountUpdater
import app.ui.activity.ReferralUiState
import app.usecase.GetUserUseCase
import com.selroza.configurationmanagersdk.ConfigurationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.base.getData
import org.valnovik.app.domain.models.referral.ReferralResp
import remoteconfig.RemoteConfigKey.REFERRAL_RECEIVER_GIFT_ENABLED
import remoteconfig.RemoteConfigKey.REFERRAL_SENDER_GIFT_ENABLED
import remoteconfig.RemoteConfigKey.REFERRAL_SENDER_GIFT_REQUIRED

@HiltViewModel
class ReferralViewModel @Inject constructor(
    getReferralCountUseCase: ReferralCountUseCase,
    getUserUseCase: GetUserUseCase,
    val configurationManager: ConfigurationManager
) : BaseViewModel() {

    val state = mutableStateOf(ReferralUiState())
    val events =
        Channel<UiModelState<ReferralResp>>()

    init {
        // Local holder for the user load status. It only serves as the target flow for flowWrapper
        // and is not exposed.
        val referralState = MutableStateFlow<UiModelState<UserResp>>(UiModelState.None)
        val initialState = state.value.copy(
            senderEnabled = configurationManager.getBool(REFERRAL_SENDER_GIFT_ENABLED.id,false),
            receiverEnabled = configurationManager.getBool(REFERRAL_RECEIVER_GIFT_ENABLED.id,false),
            requiredRefer = configurationManager.getLong(REFERRAL_SENDER_GIFT_REQUIRED.id,10)
        )
        // When the sender gift is disabled, this source never feeds the events channel.
        if (initialState.senderEnabled)
            flowWrapper(
                getReferralCountUseCase,
                events,
                ReferralCountUpdater(this)
            )
        // The config values are published before the user load starts, so the user callback's copy
        // keeps them.
        state.value = initialState

        flowWrapper(getUserUseCase, referralState) {

            // copy() gives a new state object. Assigning that new object to the Compose state is
            // what triggers recomposition, rather than mutating the current value in place.
            val newState = state.value.copy()
            newState.user = it.getData()
            val url =
                "https://app.operator.example/mobile?dest=register&referral_user_id=${(newState.user?.id)}"
            if (url != null) {
                // QR generation runs on coroutineDispatcher inside viewModelScope, so it is
                // cancelled when the ViewModel is cleared.
                viewModelScope.launch(coroutineDispatcher) { LoadQrCodeAction(url, this@ReferralViewModel)() }
            }
            state.value = newState
        }
    }




}
