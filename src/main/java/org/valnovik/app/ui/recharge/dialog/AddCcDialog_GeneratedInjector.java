/*
 * Hilt entry point in the fragment component whose injectAddCcDialog method supplies the injected
 * members of an AddCardDialog from the app.payment.addcard package.
 */
package org.valnovik.app.ui.recharge.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.payment.addcard.AddCardDialog;

@OriginatingElement(
    topLevelClass = AddCardDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddCcDialog_GeneratedInjector {
  void injectAddCcDialog(AddCardDialog addCcDialog);
}
