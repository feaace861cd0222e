/*
 * Returns a scanned voucher code to whoever started VoucherScannerActivity. It dismisses the
 * progress dialog, sets an OK result whose intent holds the code under "result.data.voucher.code",
 * and finishes the activity.
 */
package app.scanner

import android.app.Activity
import android.content.Intent
import org.valnovik.app.ui.voucher.scanner.VoucherScannerActivity

internal class VoucherResultCallback(private val activity: VoucherScannerActivity) : (String) -> Unit {
    override fun invoke(code: String) {
        activity.dismissProgressDialog()

        Intent()
            .apply { putExtra("result.data.voucher.code", code) }
            .also {
                activity.setResult(Activity.RESULT_OK, it)
                activity.finish()
            }
    }
}
