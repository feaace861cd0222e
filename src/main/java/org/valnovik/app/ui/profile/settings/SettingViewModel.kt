package org.valnovik.app.ui.profile.settings

import app.auth2.BaseViewModel
import app.blockstatus.BlockReason
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.offers.FlexLimitUseCase
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import app.slideshow.SlideshowFlowSource
import app.usecase.LogoutUseCase
import app.usecase.UpdateProfileUseCase
import app.usecase.UserRemoteUseCase

@HiltViewModel
class SettingViewModel @Inject constructor(
    val userRemoteUseCase: UserRemoteUseCase,
    val updateProfileUseCase: UpdateProfileUseCase,
    val logoutUseCase: LogoutUseCase,
    val getFlexLimitsUseCase: FlexLimitUseCase,
    val getSlideshowUseCase: SlideshowFlowSource,
) : BaseViewModel() {

    /**
     * Null until a user is loaded; simStatus and getMsisdn fall back to defaults while it is null.
     */
    var user: UserResp? = null

    // Empty when no user is loaded
    fun getMsisdn(): String = user?.msisdn ?: ""

    /**
     * No replay: values emitted while nothing collects userState are dropped, and a late collector
     * never sees earlier ones.
     */
    val userStateFlow = MutableSharedFlow<UiModelState<UserResp>>()
    val userState: Flow<UiModelState<UserResp>> = userStateFlow.asSharedFlow()

    /**
     * Rendezvous channel: send suspends until a receiver takes it, and each event reaches only one
     * receiver.
     */
    val msisdnEvents = Channel<Unit>()

    val slideshowEvents = Channel<Unit>()

    /**
     * Read fresh on every access; falls back to BLOCK_UNDEFINED_PRE when the user or its
     * simStatusEnum is null.
     */
    val simStatus: BlockReason
        get() = user?.simStatusEnum ?: BlockReason.BLOCK_UNDEFINED_PRE

    /**
     * flexStateFlow wraps the instance held at construction, so assigning a new flexState leaves
     * flexStateFlow on the old one.
     */
    var flexState: MutableStateFlow<UiModelState<Any>> = MutableStateFlow(UiModelState.None)
    var flexStateFlow: StateFlow<UiModelState<Any>> = flexState.asStateFlow()
    /**
     * Starts at None; setting a value equal to the current one does not notify collectors.
     */
    val slideshowState: MutableStateFlow<UiModelState<Any>> = MutableStateFlow(UiModelState.None)
    val slideshowStateFlow: StateFlow<UiModelState<Any>> = slideshowState.asStateFlow()
}
