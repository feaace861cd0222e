/*
 * Static accessor that returns the context held by a ContextModule.
 */
package appcontext

import android.content.Context

object ContextProvider {
    @JvmStatic
    fun provideContext(module: ContextModule): Context = module.context
}
