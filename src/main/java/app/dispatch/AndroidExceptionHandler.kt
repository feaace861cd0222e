/*
 * Forwards coroutine exceptions to a thread-level handler, but only on API levels 26 and 27, where
 * that handler is fetched by reflectively calling Thread's static getUncaughtExceptionPreHandler.
 * The reflective lookup is cached in a volatile field that starts out pointing at this object to
 * mean "not looked up yet".
 */
package app.dispatch

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Handles uncaught exceptions on Android by delegating to the [Thread] pre-handler. */
internal class AndroidExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    if (Build.VERSION.SDK_INT in 26..27) {
      val handler = preHandler
        ?.invoke(null) as? Thread.UncaughtExceptionHandler
      handler?.uncaughtException(Thread.currentThread(), exception)
    }
  }

  @Volatile
  private var _preHandler: Any? = this

  private val preHandler: Method?
    get() {
      // Any value other than this means the lookup already ran, so a cached null is returned as
      // null instead of retrying.
      _preHandler.let { if (it !== this) return it as? Method }
      val thread = Thread::class.java
      val method = runCatching { thread.getDeclaredMethod("getUncaughtExceptionPreHandler") }
        .getOrNull()
      _preHandler =
        if (method == null || Modifier.isPublic(method.modifiers).not() || Modifier.isStatic(method.modifiers).not()) null
        else method
      return _preHandler as? Method
    }
}
