/*
 * Adds a history item to the host activity's menu and opens the voucher history screen for the
 * host fragment's msisdn when that item is tapped.
 */
package app.briverel

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import mobi.foo.zain.R
import org.valnovik.app.ui.braravia.history.HistoryVoucherActivity

class HistoryMenuProvider(val host: BraraviaGovernorateFragment) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Add menu items here
        menuInflater.inflate(R.menu.history_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Handle the menu selection

        when (menuItem.itemId) {
            // Returning true marks the event as consumed; any other item id falls through to
            // false, so other providers can handle it.
            R.id.menu_history -> {
                host.startActivity(
                    HistoryVoucherActivity.IntentBuilder.createIntent(
                        host.requireContext(), host.msisdn
                    )
                )
                return true
            }
        }
        return false
    }

}
