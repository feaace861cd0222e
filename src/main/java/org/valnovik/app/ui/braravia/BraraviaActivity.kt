/*
 * Shows one fragment in an edge-to-edge layout with a back button, and hands it the MSISDN read
 * from clientUtils. initViews builds that fragment with its argument bundle and adds it to the
 * container. initData does nothing. The action bar's home item is routed to the same handler as
 * the system back button.
 */
package org.valnovik.app.ui.braravia

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import app.braravia.BaseBindingActivity
import app.braravia.BraraviaFragment
import layout.EdgeToEdge
import mobi.foo.zain.R
import org.valnovik.app.databinding.ActivityBraraviaBinding

@AndroidEntryPoint
class BraraviaActivity : BaseBindingActivity<ActivityBraraviaBinding>() {

    override fun initViews() {
        showBackButton()
        EdgeToEdge.setup(window, binding.root, true, null, 16)
        val msisdn = clientUtils.getMsisdn()

        // Pass the MSISDN via fragment arguments
        val fragment = BraraviaFragment().apply {
            // The key must match the one BraraviaFragment reads its MSISDN from; a null msisdn is
            // stored as-is.
            arguments = Bundle().apply { putString("ARG_MSISDN", msisdn) }
        }

        // Reordering lets the fragment manager optimize the operations inside this one
        // transaction.
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            add(R.id.fragment_container, fragment)
        }
    }

    override fun initData() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is the up arrow that showBackButton puts in the action bar; any other item goes to
        // the base class.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
