/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectForgetPasswordHomeImpFragment to supply the injected members of a
 * ForgetPasswordHomeImpFragment instance passed to it.
 */
package org.valnovik.app.ui.profile.forgetpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgetPasswordHomeImpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgetPasswordHomeImpFragment_GeneratedInjector {
  void injectForgetPasswordHomeImpFragment(
      ForgetPasswordHomeImpFragment forgetPasswordHomeImpFragment);
}
