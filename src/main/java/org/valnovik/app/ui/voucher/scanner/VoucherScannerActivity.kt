/*
 * Hosts one scanner fragment in fragment_container and swaps it when a tab is selected: position 0
 * shows the digits scanner and position 1 shows the barcode scanner. The digits scanner is shown
 * first from initData. Its callback returns the scanned code as a RESULT_OK intent extra and
 * finishes the activity. The barcode scanner hands its result to VoucherResultCallback, built with
 * this activity.
 */
package org.valnovik.app.ui.voucher.scanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.clicks
import flowkit.launchIn
import layout.applyEdgeToEdge
import mobi.foo.zain.R
import org.valnovik.app.databinding.ActivityVoucherScannerBinding
import app.scanner.BarcodeScannerFragment
import app.scanner.DigitsScannerFragment
import app.scanner.HiltVoucherScannerActivity
import app.scanner.VoucherResultCallback

@AndroidEntryPoint
class VoucherScannerActivity :
    HiltVoucherScannerActivity<ActivityVoucherScannerBinding>(),
    TabLayout.OnTabSelectedListener {

    override var screenName = "2.5.13"

    override fun initViews() {
        // Setup TabLayout listener
        binding.tabLayout.addOnTabSelectedListener(this)

        // Setup back button
        binding.actionBack.clicks { onBackPressed() }.launchIn(lifecycleScope)
    }

    override fun initData() {
        // Setup edge-to-edge
        window.applyEdgeToEdge(binding.root, handleImeInsets = false)
        // Shows the starting fragment directly, since no tab-selection callback fires for the
        // initial tab.
        showScannerFragment()
    }

    /**
     * Each call builds a fresh fragment; replace discards whichever scanner was shown before.
     */
    fun showScannerFragment() {
        val digitsFragment = DigitsScannerFragment()

        // Handle scanner result
        digitsFragment.onCodeScanned = { voucherCode ->
            dismissProgressDialog()

            // Return voucher code to caller
            val resultIntent = Intent()
            resultIntent.putExtra("result.data.voucher.code", voucherCode)
            setResult(Activity.RESULT_OK, resultIntent)

            // Close activity
            finish()
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, digitsFragment)
            .commit()
    }

    // ===== TAB SELECTION =====

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Switch between digits/barcode scanner
        when (tab.position) {
            // Tab positions other than 0 and 1 leave the current fragment in place.
            DEFAULT_POSITION ->
                showScannerFragment()

            1 -> {
                val barcodeFragment = BarcodeScannerFragment()
                // Handle barcode result
                barcodeFragment.onCodeScanned = VoucherResultCallback(this)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, barcodeFragment)
                    .commit()
            }
        }
    }

    /**
     * Reselecting the active tab does not rebuild its scanner.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    companion object {
        private const val DEFAULT_POSITION = 0

        /**
         * Builds the intent used to launch this screen.
         */
        fun createIntent(context: Context) = Intent(context, VoucherScannerActivity::class.java)
    }
}
