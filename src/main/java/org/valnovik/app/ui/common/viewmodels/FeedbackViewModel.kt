/*
 * Submits user feedback: submitFeedback hands the request and FeedbackUseCase to the inherited
 * flowWrapperSingle, which is given submitFeedbackResult as its target.
 */
package org.valnovik.app.ui.common.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import app.usecase.FeedbackUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.user.FeedbackReq
import org.valnovik.app.domain.models.base.UiModelState
import app.coroutines2.ChannelFactory
import app.auth2.BaseViewModel

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val feedbackUseCase: FeedbackUseCase,
) : BaseViewModel() {

    /**
     * The screen reads each submission's UiModelState from this channel.
     */
    val submitFeedbackResult: Channel<UiModelState<ApiResponse<Any>>> = ChannelFactory.create(0, null, 7)

    fun submitFeedback(feedbackReq: FeedbackReq) {
        flowWrapperSingle(feedbackUseCase, feedbackReq, submitFeedbackResult)
    }
}
