/*
 * A Hilt entry point in the activity component. The generated component implements it, so casting
 * the component to it exposes the call that fills a VoucherActivity's injected fields.
 */
package org.valnovik.app.ui.voucher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;


@OriginatingElement(
    topLevelClass = VoucherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VoucherActivity_GeneratedInjector {
  void injectVoucherActivity(VoucherActivity target);
}
