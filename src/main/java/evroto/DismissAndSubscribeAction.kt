/*
 * Closes the dialog, then emits UiState.Idle on the fragment's eventBus from a coroutine in its
 * lifecycleScope, because emit suspends.
 */
package evroto

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.valnovik.app.ui.dashboard.offers.flex.FlexOfferFragment
import app.state.UiState

class DismissAndSubscribeAction(val fragment: FlexOfferFragment) :
    (DialogFragment, View) -> Unit {

    override fun invoke(d: DialogFragment, v: View) {
        d.dismiss()
        // The coroutine is cancelled if the fragment's lifecycle is destroyed first, so the emit
        // may not run.
        fragment.lifecycleScope.launch {
            fragment.eventBus.emit(UiState.Idle)
        }
    }
}
