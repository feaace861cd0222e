/*
 * Hilt entry point installed in the fragment component. Its one method injects the dependencies of
 * a SubAccountDetailsFragment once that fragment's component exists.
 */
package org.valnovik.app.ui.dashboard.home.subaccountdetails;

import app.injection.subaccount.SubAccountDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubAccountDetailsFragment.class)
@GeneratedEntryPoint
public interface AllSubAccountDetailsFragment_GeneratedInjector {
  void injectAllSubAccountDetailsFragment(
      SubAccountDetailsFragment subAccountDetailsFragment);
}
