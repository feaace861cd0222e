/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectSelectAmountDialog to supply the injected members of a SelectAmountDialog from
 * app.payment.addcard.
 */
package org.valnovik.app.ui.recharge.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.payment.addcard.SelectAmountDialog;

@OriginatingElement(
    topLevelClass = SelectAmountDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectAmountDialog_GeneratedInjector {
  void injectSelectAmountDialog(SelectAmountDialog selectAmountDialog);
}
