// Stand-in for the feedback/survey SDK: it keeps the survey properties; an intercept with an id passes targeting,
// and displaying it logs the intercept with those properties (there is no survey service to show one).
package com.pririmex.digital

import android.content.Context
import android.util.Log

class Pririmex private constructor() {
    val properties = Properties()

    fun evaluateIntercept(interceptId: String, callback: IPririmexCallback) {
        callback.run(
            if (interceptId.isBlank()) TargetingResult(false, "no intercept id", null)
            else TargetingResult(true, "passed", null)
        )
    }

    fun displayIntercept(context: Context, interceptId: String) {
        Log.i("Pririmex", "intercept $interceptId shown with ${properties.values}")
    }

    class Properties internal constructor() {
        internal val values = LinkedHashMap<String, String?>()

        fun setString(key: String, value: String?) {
            values[key] = value
        }
    }

    companion object {
        private val INSTANCE = Pririmex()

        @JvmStatic
        fun instance() = INSTANCE
    }
}

fun interface IPririmexCallback {
    fun run(result: TargetingResult)
}

class TargetingResult(private val passed: Boolean, val targetingResultStatus: String?, val error: Exception?) {
    fun passed() = passed
}
