/*
 * Suspends until the interceptor's UserCredential DataStore emits, then returns that first value.
 */
package app.network

import kotlinx.coroutines.flow.first
import org.valnovik.app.UserCredential

class TokenStoreCollector(private val interceptor: TokenRefreshInterceptor) {

    suspend fun collect(): UserCredential = interceptor.userDataStore.data.first()

}
