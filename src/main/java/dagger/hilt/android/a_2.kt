/*
 * Finds the Application behind any context and passes it, with the requested class, to
 * dagger.hilt.a_2.a. If the application context is already an Application, it is used directly.
 * Otherwise the code follows baseContext through the wrappers until it reaches one.
 */
package dagger.hilt.android

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

object a_2 {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> a(context: Context, entryPoint: Class<T>): T {
        val applicationContext: Context? =
            context.applicationContext
        if (applicationContext is Application) {
            return dagger.hilt.a_2.a(entryPoint, applicationContext) as T
        }
        // Unwrap context wrappers until the Application is reached.
        var current: Context? = applicationContext
        do {
            // If the context is null or is not a ContextWrapper, there is no baseContext to
            // follow, so check throws IllegalStateException with the starting context in the
            // message.
            check(current is ContextWrapper) { "Could not find an Application in the given context: $applicationContext" }

            current = current.baseContext

        } while (current !is Application)
        return dagger.hilt.a_2.a(entryPoint, current as Application) as T
    }
}
