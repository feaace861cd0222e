/*
 * A Hilt entry point in the fragment component. Casting the generated component to it exposes a
 * method that injects a DigitsScannerFragment, the class named as its originating element.
 */
package org.valnovik.app.ui.voucher.scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.scanner.DigitsScannerFragment;

@OriginatingElement(
    topLevelClass = DigitsScannerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitsFragmentScanner_GeneratedInjector {
  void injectDigitsFragmentScanner(DigitsScannerFragment target);
}
