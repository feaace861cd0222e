/*
 * Abstract base combining CoroutineContextHolder with Delay; it declares nothing itself.
 */
package app.dispatch

import app.coroutines.CoroutineContextHolder
import kotlinx.coroutines.Delay

public abstract class HandlerDispatcher : CoroutineContextHolder(), Delay
