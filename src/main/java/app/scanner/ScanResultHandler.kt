/*
 * Checks each scan result. Any result that is not exactly 16 characters shows a non-cancelable
 * ScanFailedDialog. A 16-character result hides the progress indicator and is passed to the
 * fragment's onCodeScanned.
 */
package app.scanner

import android.os.Bundle
import mobi.foo.zain.R
import org.valnovik.app.ui.common.dialogs.ScanFailedDialog

class ScanResultHandler(
    private val owner: BarcodeScannerFragment
) : (String) -> Unit {
    override fun invoke(result: String) {
        if (result.length != 16) {
            // The flag blocks a second dialog while one is showing; onDismissed clears it, so
            // later bad results can show the dialog again.
            if (!owner.isScanFailedShowing) {
                owner.isScanFailedShowing = true
                owner.hideProgress()
                ScanFailedDialog().apply {
                    callbackManual = { owner.activity?.finish() }
                    onDismissed = { owner.isScanFailedShowing = false }
                    arguments = Bundle().apply {
                        owner.getString(R.string.scr_2_5_19_a_desc)
                            .let { putString(ScanFailedDialog.ARG_BODY_MESSAGE, it) }
                    }
                    isCancelable = false
                }.show(owner.parentFragmentManager, "ScanFailedDialog")
            }
        } else {
            owner.hideProgress()
            owner.hideProgress()
            owner.onCodeScanned(result)
        }
    }
}
