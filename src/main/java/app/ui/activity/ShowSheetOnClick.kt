/*
 * Opens a modal bottom sheet when invoked, by launching the suspending show call in a scope
 * supplied by the caller.
 */
package app.ui.activity

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ShowSheetOnClick(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        // show suspends while the sheet animates, so it needs a coroutine and cannot run directly
        // in a plain callback.
        scope.launch {
            sheetState.show()
        }
    }
}
