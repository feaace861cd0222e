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
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.models.flex.SlideShowContent
import org.valnovik.app.domain.models.offers.cms.FlexLimitCms
import app.offers.FlexLimitUseCase
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import app.slideshow.SlideshowFlowSource
import app.usecase.LogoutUseCase
import app.usecase.UpdateProfileUseCase
import app.usecase.UserRemoteUseCase

@HiltViewModel
class SettingViewModel @Inject constructor(
    val userJob: UserRemoteUseCase,
    val updateProfileUseCase: UpdateProfileUseCase,
    val logoutUseCase: LogoutUseCase,
    val getFlexLimitsUseCase: FlexLimitUseCase,
    val getSlideshowUseCase: SlideshowFlowSource,
) : BaseViewModel() {

    /**
     * Null until a user is loaded; simStatus and userMsisdn fall back to defaults while it is null.
     */
    var user: UserResp? = null

    // Empty when no user is loaded
    val userMsisdn: String get() = user?.msisdn ?: ""

    /**
     * No replay: values emitted while nothing collects userState are dropped, and a late collector
     * never sees earlier ones.
     */
    val mutableUserState = MutableSharedFlow<UiModelState<UserResp>>()
    val userState: Flow<UiModelState<UserResp>> = mutableUserState.asSharedFlow()

    /**
     * Rendezvous channels: send suspends until a receiver takes it, and each event reaches only one
     * receiver. userStateFlow carries the rename result, slideshowEvents the logout result.
     */
    val userStateFlow = Channel<UiModelState<UserResp>>()

    val slideshowEvents = Channel<UiModelState<ApiResponse<Any>>>()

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
    var flexState: MutableStateFlow<UiModelState<FlexLimitCms>> = MutableStateFlow(UiModelState.None)
    var flexStateFlow: StateFlow<UiModelState<FlexLimitCms>> = flexState.asStateFlow()
    /**
     * Starts at None; setting a value equal to the current one does not notify collectors.
     */
    val slideshowState: MutableStateFlow<UiModelState<SlideShowContent>> = MutableStateFlow(UiModelState.None)
    val slideshowStateFlow: StateFlow<UiModelState<SlideShowContent>> = slideshowState.asStateFlow()
}
