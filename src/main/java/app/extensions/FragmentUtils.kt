/*
 * Extension helpers that tie small helper objects to a fragment. Clicks are throttled and run
 * through DebouncedViewAction in lifecycleScope. A UiModelState flow is routed through
 * UiStateHandler to an AuthFragment's progress and error display. A CustomDialog is shown through
 * the activity's fragment manager.
 */
package app.extensions

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.auth2.AuthFragment
import app.auth2.BaseBottomSheetFragment
import app.lifecycle.LifecycleFlow
import reactivecircus.flowbinding.android.view.clicks
import dialog.CustomDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.valnovik.app.domain.models.base.UiModelState

fun BaseBottomSheetFragment<*>.setDebouncedClick(
    view: View,
    callback: (view: View) -> Unit
) {
    // One click per 1500 ms window passes. Collection runs in lifecycleScope, so it is cancelled with
    // the fragment.
    view.clicks().throttle(1500L)
        .onEach { DebouncedViewAction(callback, view, this).invoke() }
        .launchIn(lifecycleScope)
}

/**
 * Passes null as onFinished, so callers get no completion hook here; leaving onLoading or
 * onFailure null makes UiStateHandler drive the fragment's own progress or error display.
 */
fun  AuthFragment<*,*>.bindState(flow: Flow<UiModelState<*>>, onLoading: ((value: Unit) -> Unit)? = null, onSuccess: ((data: Any?) -> Unit)? = null, onFailure: ((exception: Exception) -> Unit)? = null) {
    LifecycleFlow(this, flow.onEach { UiStateHandler(onLoading, this, onSuccess, null, onFailure).invoke(it) })
}

fun BaseBottomSheetFragment<*>.showConfirmDialog(
    cancelable: Boolean,
    title: String?,
    body: String?,
    positiveBtn: String,
    listener: View.OnClickListener?,
    negativeBtn: String?
) {
    // The texts go in through arguments, the positive listener is set directly on the instance,
    // and the negative button gets no listener.
    CustomDialog().apply {
        arguments = bundleOf(
            "title.text" to title,
            "body.text" to body,
            "positive.text" to positiveBtn,
            "negative.btn" to negativeBtn
        )
        positiveClickListener = listener
        negativeClickListener = null
        isCancelable = cancelable
    }.show(
        requireActivity().supportFragmentManager,
        CustomDialog::class.java.simpleName
    )
}
