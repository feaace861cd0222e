/*
 * Activity helpers for the layout direction, focus callbacks, and a debounced search-query
 * callback collected in the activity's lifecycle scope.
 */
package app.extensions

import android.content.Context
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import app.auth2.BaseActivity
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun Context.isRTL(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

fun BaseActivity<*>.onFocusChanged(view: View, callback: (Boolean) -> Unit) =
    view.setOnFocusChangeListener { _, hasFocus -> callback(hasFocus) }

/** Calls [callback] with each query typed into [searchView] once typing pauses for [delay] ms. */
fun BaseActivity<*>.onSearchQueryChanged(searchView: SearchView, delay: Long = 1_000L, callback: (String) -> Unit) {
    // With the 1000 ms default, queries 200 ms apart produce only the last one, once 1000 ms pass
    // with no newer query. Collection ends when lifecycleScope is cancelled.
    callbackFlow { SearchQueryFlow(searchView).collect(this) }
        .debounce(delay)
        .onEach { TextResultHandler(it, callback, IgnoreErrorHandler).run() }
        .launchIn(lifecycleScope)
}
