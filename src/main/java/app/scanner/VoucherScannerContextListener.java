/*
 * Runs member injection for the voucher scanner activity the first time AndroidX reports its
 * context available. It casts the activity's component to VoucherScannerActivity_GeneratedInjector
 * and passes it the activity.
 */
package app.scanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnovik.app.ui.voucher.scanner.VoucherScannerActivity;
import org.valnovik.app.ui.voucher.scanner.VoucherScannerActivity_GeneratedInjector;

public final class VoucherScannerContextListener implements OnContextAvailableListener {

  public final HiltVoucherScannerActivity activity;

  public VoucherScannerContextListener(HiltVoucherScannerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The shared injected flag stops a later dispatch from injecting again. The cast below
    // requires the activity to be a VoucherScannerActivity.
    if (activity.injected) return;
    activity.injected = true;
    ((VoucherScannerActivity_GeneratedInjector) activity.generatedComponent())
            .injectVoucherScannerActivity((VoucherScannerActivity) activity);
  }
}
