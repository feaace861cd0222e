package app.extensions

import app.auth2.BindingDialogFragment
import app.lifecycle.LifecycleFlow
import flowkit.OnEachFlow
import kotlinx.coroutines.flow.Flow
import org.valnovik.app.domain.models.base.UiModelState

/** Hands each success to [onSuccess] and shows the generic error for a failure, while the dialog is started. */
fun <T> BindingDialogFragment<*>.collectResponse(flow: Flow<UiModelState<T>>, onSuccess: (T) -> Unit) {
    LifecycleFlow(this, OnEachFlow({
        when (it) {
            is UiModelState.Success -> onSuccess(it.data)
            is UiModelState.Error -> showError()
            else -> Unit
        }
    }, flow))
}
