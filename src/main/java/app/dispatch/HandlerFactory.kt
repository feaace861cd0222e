/*
 * Creates Handlers whose messages are posted asynchronously where possible, and at initialization
 * tries to build a dispatcher over the main looper's handler, with any failure swallowed by
 * runCatching. On API 28 and newer it calls Handler.createAsync through reflection. On older
 * levels it tries the three-argument constructor with async set to true and falls back to a plain
 * Handler when that constructor is absent.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

internal object HandlerFactory {
  const val DEFAULT_VALUE: Int = 0

  @Volatile
  private var choreographer: Choreographer? = null

  init {
    val MainDispatcher: HandlerDispatcher? =
      kotlin
        .runCatching { HandlerDispatcherImpl(createMainHandler(Looper.getMainLooper())) }
        .getOrNull()
  }

  @VisibleForTesting
  fun createMainHandler(looper: Looper): Handler =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
      Handler::class.java
        .getDeclaredMethod("createAsync", Looper::class.java)
        .invoke(null, looper) as Handler
    else
      try {
        Handler::class.java
          .getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.java,
          )
          .newInstance(looper, null, true)
      } catch (ignored: NoSuchMethodException) {
        Handler(looper)
      }
}
