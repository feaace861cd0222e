/*
 * Click handler forwarding to the dispatcher's back press; a null dispatcher makes it a no-op.
 */
package app.ui.theme

import androidx.activity.OnBackPressedDispatcher

class BackPressAction(val backPressedDispatcher: OnBackPressedDispatcher?) : () -> Unit {
    override fun invoke() {
        backPressedDispatcher?.onBackPressed()
    }
}
