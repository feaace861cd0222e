package appcontext

import android.content.Context

/** The application's context, which the component hands to what it builds. */
class ContextModule(@JvmField val applicationContext: Context) {
    @JvmField
    val context: Context = applicationContext
}
