/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectRechargeByDialog to supply the injected members of a RechargeByDialog instance.
 */
package org.valnovik.app.ui.recharge.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.payment.addcard.RechargeByDialog;

@OriginatingElement(
    topLevelClass = RechargeByDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RechargeByDialog_GeneratedInjector {
  void injectRechargeByDialog(RechargeByDialog rechargeByDialog);
}
