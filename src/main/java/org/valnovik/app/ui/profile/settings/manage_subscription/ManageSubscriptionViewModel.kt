/*
 * Holds the manage-subscription screen's state: the subscription list as a state flow, two
 * channels for one-off subscribe and unsubscribe results, and the user state. At construction, the
 * user use case and its state flow are handed to flowWrapper. The subscription and offer use cases
 * are kept as public properties.
 */
package org.valnovik.app.ui.profile.settings.manage_subscription

import app.auth2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import app.offers.SubscribeOfferUseCase
import app.offers.UnsubscribeOfferUseCase
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.subscription.SubscriptionContent
import subscriptions.SubscriptionsUseCase
import app.usecase.UserRemoteUseCase

@HiltViewModel
class ManageSubscriptionViewModel @Inject constructor(
    val getSubscriptionsUseCase: SubscriptionsUseCase,
    val unsubscribeOfferUseCase: UnsubscribeOfferUseCase,
    val subscribeOfferUseCase: SubscribeOfferUseCase,
    userRemoteUseCase: UserRemoteUseCase
) : BaseViewModel() {

    val subscriptionsMutableState: MutableStateFlow<UiModelState<List<SubscriptionContent>>> = MutableStateFlow(UiModelState.None)
    /**
     * This is the same flow object as subscriptionsMutableState, so a value set through either one
     * is seen by collectors of both.
     */
    val subscriptionsState: MutableStateFlow<UiModelState<List<SubscriptionContent>>> = subscriptionsMutableState
    /**
     * Channel() with no capacity is a rendezvous channel, so a send suspends until a collector
     * receives it and each result reaches one receiver once.
     */
    val unsubscribeEvents = Channel<UiModelState<Unit>>()
    val subscribeEvents = Channel<UiModelState<Unit>>()

    val userState: MutableStateFlow<UiModelState<UserResp>> = MutableStateFlow(UiModelState.None)

    init {
        flowWrapper(userRemoteUseCase, userState)
    }
}
