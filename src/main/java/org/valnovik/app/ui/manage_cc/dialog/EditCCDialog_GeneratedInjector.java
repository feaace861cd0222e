/*
 * A Hilt entry point in the fragment component. Its method carries the EditCCDialog name, but the
 * type it injects is the CreditCardEditFragment imported from app.creditcard.edit.
 */
package org.valnovik.app.ui.manage_cc.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.creditcard.edit.CreditCardEditFragment;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreditCardEditFragment.class
)
@GeneratedEntryPoint
public interface EditCCDialog_GeneratedInjector {
  void injectEditCCDialog(CreditCardEditFragment creditCardEditFragment);
}
