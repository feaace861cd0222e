/*
 * Maps each UiModelState emission to progress, success and error handling on an AuthFragment. Each
 * optional callback replaces a default. Without onLoading, the host's progress indicator is shown
 * on Loading and hidden on Success or Error. Without onFailure, the host displays the exception.
 */
package app.extensions

import app.auth2.AuthFragment
import org.valnovik.app.domain.models.base.UiModelState

class UiStateHandler(
    private val onLoading: ((value: Unit) -> Unit)?,
    private val progressHost: AuthFragment<*, *>,
    private val onSuccess: ((value: Any?) -> Unit)?,
    private val onFinished: ((value: Unit) -> Unit)?,
    private val onFailure: ((exception: Exception) -> Unit)?
) {
    suspend fun invoke(state: UiModelState<*>) {
        when (state) {
            is UiModelState.Loading -> {
                onLoading?.invoke(Unit)
                if (onLoading == null) {
                    progressHost.showProgress()
                }
            }

            is UiModelState.Success -> {
                if (onLoading == null) progressHost.hideProgress()
                onSuccess?.invoke(state.data)
                onFinished?.invoke(Unit)
            }

            is UiModelState.Error -> {
                if (onLoading == null) progressHost.hideProgress()
                onFailure?.invoke(state.exception)
                onFinished?.invoke(Unit)
                // Example with both onLoading and onFailure null: progress is hidden, onFinished
                // runs if it is set, and only then does the host show state.exception.
                if (onFailure == null) {
                    progressHost.showException(state.exception)
                }
            }

            UiModelState.None -> {}
        }
    }
}
