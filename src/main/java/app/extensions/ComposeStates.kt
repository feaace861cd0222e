package app.extensions

import app.base.BaseComposeActivity
import app.lifecycle.LifecycleFlow
import flowkit.OnEachFlow
import kotlinx.coroutines.flow.Flow
import org.valnovik.app.domain.models.base.UiModelState

/** Shows the loading dialog while [flow] loads and the error dialog for a failure, while the screen is started. */
fun BaseComposeActivity.collectWith(flow: Flow<UiModelState<*>>) {
    LifecycleFlow(this, OnEachFlow({
        showProgress.value = it is UiModelState.Loading
        if (it is UiModelState.Error) error.value = it.exception
    }, flow))
}
