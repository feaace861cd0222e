/*
 * Fragment extensions that turn view clicks and text changes into flows launched in
 * lifecycleScope. They wrap callbacks so exceptions are printed and sent to error display, inflate
 * a ViewBinding by reflection, and reach the host BaseActivity's header and toolbar. Click flows
 * go through throttle, so a burst of clicks within one 1500 ms interval yields a single callback.
 */
package app.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.auth2.BaseActivity
import app.auth2.BaseBindingFragment
import app.auth2.BaseViewModelFragment
import app.auth2.BindingDialogFragment
import app.lifecycle.LifecycleFlow
import app.ui.listeners.textChanges
import com.google.android.material.textfield.TextInputEditText
import flowkit.FlowUtils
import flowkit.ForwardingFlow
import flowkit.OnEachFlow
import java.lang.reflect.ParameterizedType
import reactivecircus.flowbinding.android.view.clicks
import kotlinx.coroutines.flow.map
import org.valnovik.app.domain.models.base.UiModelState
import kotlinx.coroutines.flow.Flow

fun BindingDialogFragment<*>.setThrottledClick(view: View, callback: (View?) -> Unit) {
    // Timing starts at collection. A click 200 ms in is delivered and one at 1000 ms is dropped. A
    // click at 3200 ms is delivered and moves the interval start to 3000 ms.
    FlowUtils.launchIn(OnEachFlow({
        // The catch keeps a callback failure from propagating out of the per-click action; it is
        // printed and reported through showError.
        try {
            callback(view)
        } catch (e: Exception) {
            e.printStackTrace()
            showError()
        }
    }, view.clicks().throttle(1500)), lifecycleScope)
}

fun BaseBindingFragment<*>.setThrottledClickWithErrorHandler(view: View, callback: (View?) -> Unit) {
    FlowUtils.launchIn(OnEachFlow({
        try {
            callback(view)
        } catch (e: Exception) {
            e.printStackTrace()
            this.showEmptyException()
        }
    }, view.clicks().throttle(1500)), lifecycleScope)
}

fun <VB : ViewBinding> Fragment.inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
    // Reads the first type argument of this fragment's generic superclass. The concrete fragment
    // must directly extend a class parameterized with its binding type, or these casts throw.
    val type = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>)
    // Finds the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class. The null
    // receiver below calls it statically, with attachToParent false.
    val method = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    @Suppress("UNCHECKED_CAST")
    return method.invoke(null, inflater, container, false) as VB
}

fun BaseBindingFragment<*>.observeTextDebounced(editText: TextInputEditText, callback: (Boolean) -> Unit) {
    // Emits true when the field is empty and false otherwise. Callback failures are printed and
    // then discarded by NoOpErrorHandler.
    FlowUtils.launchIn(
        OnEachFlow(
            { BooleanCallbackLambda(callback, NoOpErrorHandler)(it) },
            ForwardingFlow(editText.textChanges().map { it.isEmpty() })
        ),
        lifecycleScope
    )
}

fun <T : Any> BaseViewModelFragment<*, *>.collectFlowInView(
    flow: Flow<UiModelState<T>>,
    onLoading: ((Boolean) -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((Exception) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onState: ((UiModelState<T>) -> Unit)? = null
) {
    // Adapts onLoading and onComplete to lambdas that take Unit. Loading always reports true, and
    // a null callback stays null.
    val loading = onLoading?.let { { _: Unit -> it(true) } }
    val complete = onComplete?.let { { _: Unit -> it() } }
    // Each state goes to UiStateDispatcher along with this fragment. Collection is tied to
    // viewLifecycleOwner rather than to the fragment itself.
    LifecycleFlow(
        viewLifecycleOwner,
        OnEachFlow({ UiStateDispatcher(it, loading, this@collectFlowInView, onSuccess, complete, onError, onState).run() }, flow)
    )
}

fun BaseBindingFragment<*>.setViewVisibility(isVisible: Boolean) {
    (activity as? BaseActivity<*>)?.let { activity ->
        activity.header?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}

fun BaseBindingFragment<*>.setHeaderText(@StringRes title: Int) {
    (activity as? BaseActivity<*>)?.let { activity ->
        activity.toolbarTitle?.setText(title)
    }
}

/**
 * Does nothing while the fragment has no activity.
 */
fun Fragment.showException(exception: Exception) {
    activity?.let { activity ->
        activity.handleError(exception)
    }
}

fun Fragment.showEmptyException(){
    showException(Exception(""))
}

fun Fragment.observeTextInputDebounced(
    editText: TextInputEditText,
    delayMillis: Long,
    callback: (String) -> Unit
) {
    // Each value from FlowUtils.debounce over textChanges with delayMillis is converted to a
    // String and passed to callback through InvokeStringCallback.
    FlowUtils.launchIn(
        OnEachFlow(
            { InvokeStringCallback(callback, NoOpErrorHandler)(it.toString()) },
            FlowUtils.debounce(editText.textChanges(), delayMillis)
        ),
        lifecycleScope
    )
}
