/*
 * A Hilt entry point in the fragment component. Casting a fragment's generated component to it
 * gives the call that injects a VoucherToMeFragment, imported from app.ui.voucher.
 */
package org.valnovik.app.ui.voucher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.ui.voucher.VoucherToMeFragment;

@OriginatingElement(
    topLevelClass = VoucherToMeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoucherToMeFragment_GeneratedInjector {
  void injectVoucherToMeFragment(VoucherToMeFragment target);
}
