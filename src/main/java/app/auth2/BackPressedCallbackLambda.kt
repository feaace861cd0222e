/*
 * Wraps a no-argument action as a function of OnBackPressedCallback that ignores its argument.
 */
package app.auth2

import androidx.activity.OnBackPressedCallback

class BackPressedCallbackLambda(private val action: () -> Unit) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        action()
    }
}
