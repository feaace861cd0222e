/*
 * Routes one UiModelState to optional callbacks and falls back on the fragment's own progress and
 * exception display. Progress is shown or hidden only when onLoading is null, so a caller who
 * supplies onLoading must manage progress itself. After the branch for the state, onResult
 * receives every state, including None.
 */
package app.extensions

import app.auth2.BaseViewModelFragment
import org.valnovik.app.domain.models.base.UiModelState

class UiStateDispatcher<T : Any>(
    var state: UiModelState<T>,
    private val onLoading: ((Unit) -> Unit)?,
    private val progressView: BaseViewModelFragment<*, *>,
    private val onSuccess: ((T) -> Unit)?,
    private val onComplete: ((Unit) -> Unit)?,
    private val onError: ((Exception) -> Unit)?,
    private val onResult: ((UiModelState<T>) -> Unit)?
) {

    fun run() {
        when (state) {
            is UiModelState.Loading -> {
                onLoading?.invoke(Unit)
                if (onLoading == null) progressView.showProgress()
            }

            is UiModelState.Success -> {
                if (onLoading == null) progressView.hideProgress()

                // An explicit cast is needed because state is a var, so it can't be smart-cast.
                onSuccess?.invoke((state as UiModelState.Success<T>).data)
                onComplete?.invoke(Unit)
            }

            is UiModelState.Error -> {
                if (onLoading == null) progressView.hideProgress()

                onError?.invoke((state as UiModelState.Error).exception)
                onComplete?.invoke(Unit)

                // The fragment shows the exception only when no onError is given, and only after
                // onComplete has run.
                if (onError == null)
                    progressView.showException((state as UiModelState.Error).exception)
            }

            UiModelState.None -> {
                // Do nothing.
            }
        }

        onResult?.invoke(state)
    }

}
