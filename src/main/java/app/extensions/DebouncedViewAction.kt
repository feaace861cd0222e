/*
 * Runs a click callback once, printing any Exception and asking the owning bottom sheet to show
 * its empty-exception state instead of letting it propagate.
 */
package app.extensions

import android.view.View
import app.auth2.BaseBottomSheetFragment

class DebouncedViewAction(
    private val onClick: (view: View) -> Unit,
    private val view: View,
    private val fragment: BaseBottomSheetFragment<*>
) {
    suspend fun invoke() {
        try {
            onClick.invoke(view)
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.showEmptyException()
        }
    }
}
