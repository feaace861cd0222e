/*
 * Adds a history entry to the host fragment's options menu. Choosing it opens
 * HistoryVoucherActivity for the fragment's msisdn. The fragment must be attached, since
 * requireContext is called on selection.
 */
package app.braravia.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import mobi.foo.zain.R
import org.valnovik.app.ui.braravia.history.HistoryVoucherActivity

class HistoryMenuProvider(
    private val fragment: BraraviaSubFragment
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.history_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_history -> {
                fragment.startActivity(
                    HistoryVoucherActivity.IntentBuilder.createIntent(
                        fragment.requireContext(),
                        fragment.msisdn
                    )
                )
                // Returning true marks the item as handled; false for other ids lets other menu
                // handlers process them.
                true
            }
            else -> false
        }
    }

}
