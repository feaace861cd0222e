/*
 * Forwards submitted SearchView queries into the channel of a callbackFlow or channelFlow.
 */
package app.extensions

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.isActive

suspend fun ProducerScope<String?>.collectSearchQueries(searchView: SearchView) {
  searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
    // Sends are non-suspending and dropped once inactive. Returning true marks the submit as
    // handled.
    override fun onQueryTextSubmit(query: String?): Boolean {
      if (isActive) trySend(query)
      return true
    }

    override fun onQueryTextChange(newText: String): Boolean = true
  })
  // Suspends until the flow closes, then detaches the listener.
  awaitClose { searchView.setOnQueryTextListener(null) }
}
