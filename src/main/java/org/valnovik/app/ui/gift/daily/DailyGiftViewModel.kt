/*
 * View model that exposes the injected daily-gift use case and a channel of UiModelState values.
 */
package org.valnovik.app.ui.gift.daily

import app.auth2.BaseViewModel
import app.coroutines2.ChannelFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import offers2.DailyGiftUseCase
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.models.base.UiModelState

@HiltViewModel
class DailyGiftViewModel @Inject constructor(
        val claimDailyGiftUseCase: DailyGiftUseCase
) : BaseViewModel() {
    /**
     * The ApiResponse payload is typed Any, so receivers get no typed body from this channel.
     */
    val channel = ChannelFactory.create<UiModelState<ApiResponse<Any>>>()
}
