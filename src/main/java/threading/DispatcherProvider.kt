/*
 * Names the coroutine dispatcher type DispatcherProvider, so the two names are interchangeable.
 */
package threading

import kotlinx.coroutines.CoroutineDispatcher

typealias DispatcherProvider = CoroutineDispatcher
