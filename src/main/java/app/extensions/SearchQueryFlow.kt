/*
 * Turns a SearchView's text changes into values on a coroutine producer channel. collect installs
 * a listener that sends each changed query into the ProducerScope. It then suspends in awaitClose
 * until the channel closes, and at that point clears the view's listener. Submit events are
 * consumed but send nothing.
 */
package app.extensions

import androidx.appcompat.widget.SearchView
import app.coroutines.isActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ProducerScope

class SearchQueryFlow(private val searchView: SearchView) {
    suspend fun collect(scope: ProducerScope<String>) {
        searchView.setOnQueryTextListener(QueryTextForwarder(scope))
        scope.awaitClose(SearchListenerReset(searchView))
    }

    private class QueryTextForwarder(
        private val scope: ProducerScope<String>
    ) : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            if (scope.isActive) {
                scope.trySend(newText)
            }
            return true
        }
    }

    private class SearchListenerReset(
        private val searchView: SearchView
    ) : () -> Unit {
        override fun invoke() {
            searchView.setOnQueryTextListener(null)
        }
    }
}
