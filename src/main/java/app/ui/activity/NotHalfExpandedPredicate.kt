/*
 * Rejects any bottom-sheet move into the half-expanded state; the class holds no state, so one
 * shared instance serves as the callback.
 */
package app.ui.activity

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
class NotHalfExpandedPredicate : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        return value != ModalBottomSheetValue.HalfExpanded
    }

    companion object {
        val instance = NotHalfExpandedPredicate()
    }
}
