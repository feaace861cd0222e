/*
 * Routes each UiModelState into optional callbacks, signalling loading and errors through the
 * activity's loading and error values instead of a dialog. Without onLoading, loading is set to
 * true on Loading and to false on Success or Error. An Error with no onError is written to error.
 * Every state, None included, is then passed to onState after this handling.
 */
package app.extensions

import app.base.BaseViewModelActivity
import org.valnovik.app.domain.models.base.UiModelState

class UiStateCollector internal constructor(
    private val onLoading: ((Unit) -> Unit)?,
    private val viewModel: BaseViewModelActivity<*>,
    private val onSuccess: ((Any?) -> Unit)?,
    private val onFinally: ((Unit) -> Unit)?,
    private val onError: ((Exception) -> Unit)?,
    private val onState: ((UiModelState<Any?>) -> Unit)?,
) {

    fun collect(state: UiModelState<Any?>) {
        when (state) {
            is UiModelState.Loading -> {
                onLoading?.invoke(Unit)
                if (onLoading == null) viewModel.loading.value = true
            }

            is UiModelState.Success -> {
                if (onLoading == null) viewModel.loading.value = false
                onSuccess?.invoke(state.data)
                onFinally?.invoke(Unit)
            }

            is UiModelState.Error -> {
                if (onLoading == null) viewModel.loading.value = false
                onError?.invoke(state.exception)
                onFinally?.invoke(Unit)
                if (onError == null) viewModel.error.value =
                    state.exception
            }

            UiModelState.None -> {}
        }

        // Runs after the branch handling, so onState sees the state once the loading flag is
        // updated.
        onState?.invoke(state)
    }
}
