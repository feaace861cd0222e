/*
 * Routes each UiModelState shown by a fragment into optional callbacks. When no onLoading callback
 * is given, a non-cancelable progress dialog is used instead. That dialog is kept on the fragment
 * as loadingDialog, built on the first Loading state and reused afterwards. It is dismissed on
 * Success or Error only in that same mode. Success and Error each call their own callback, then
 * onFinally. An Error with no onError is passed to the fragment's showException.
 */
package app.extensions

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.auth2.BaseFragment
import mobi.foo.zain.R
import org.valnovik.app.domain.models.base.UiModelState

class LoadingStateCollector internal constructor(
    private val onLoading: ((Unit) -> Unit)?,
    private val fragment: BaseFragment<*, *>,
    private val onSuccess: ((Any?) -> Unit)?,
    private val onFinally: ((Unit) -> Unit)?,
    private val onError: ((Exception) -> Unit)?,
) {

    fun collect(state: UiModelState<Any?>) {
        when (state) {
            is UiModelState.Loading -> {
                onLoading?.invoke(Unit)
                if (onLoading == null) {
                    if (fragment.loadingDialog == null) {
                        // A detached fragment has no context, so no dialog is built and nothing is
                        // shown.
                        fragment.loadingDialog = fragment.context?.let {
                            val dialogBuilder = AlertDialog.Builder(it)
                            val inflater = LayoutInflater.from(it)
                            val dialogView = inflater.inflate(R.layout.progress_dialog, null)
                            dialogBuilder.setView(dialogView)
                            dialogBuilder.setCancelable(false)
                            dialogBuilder.create().apply {
                                show()
                            }
                        }
                    }
                    // Reshows a dialog that an earlier Success or Error dismissed.
                    fragment.loadingDialog?.show()
                }
            }

            is UiModelState.Success -> {
                if (onLoading == null) {
                    fragment.loadingDialog?.dismiss()
                }
                onSuccess?.invoke(state.data)
                onFinally?.invoke(Unit)
            }

            is UiModelState.Error -> {
                if (onLoading == null) {
                    fragment.loadingDialog?.dismiss()
                }
                onError?.invoke(state.exception)
                onFinally?.invoke(Unit)
                if (onError == null) fragment.showException(state.exception)
            }

            // None leaves the dialog and callbacks untouched.
            UiModelState.None -> {}
        }
    }
}
