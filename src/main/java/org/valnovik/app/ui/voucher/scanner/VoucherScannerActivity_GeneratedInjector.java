/*
 * A Hilt entry point in the activity component. Casting an activity's generated component to it
 * gives the method that fills a VoucherScannerActivity's injected fields.
 */
package org.valnovik.app.ui.voucher.scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;


@OriginatingElement(
    topLevelClass = VoucherScannerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VoucherScannerActivity_GeneratedInjector {
  void injectVoucherScannerActivity(VoucherScannerActivity target);
}
