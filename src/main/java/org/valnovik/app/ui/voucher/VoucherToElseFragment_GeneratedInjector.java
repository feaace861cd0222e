/*
 * A Hilt entry point in the fragment component. Casting a fragment's generated component to it
 * gives the call that injects a VoucherToElseFragment, the type imported from app.ui.voucher.
 */
package org.valnovik.app.ui.voucher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.ui.voucher.VoucherToElseFragment;

@OriginatingElement(
    topLevelClass = VoucherToElseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoucherToElseFragment_GeneratedInjector {
  void injectVoucherToElseFragment(VoucherToElseFragment target);
}
