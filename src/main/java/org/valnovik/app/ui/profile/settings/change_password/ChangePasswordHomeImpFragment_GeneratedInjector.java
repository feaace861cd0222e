/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectChangePasswordHomeImpFragment to supply the injected members of a
 * ChangePasswordHomeImpFragment instance passed to it.
 */
package org.valnovik.app.ui.profile.settings.change_password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePasswordHomeImpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePasswordHomeImpFragment_GeneratedInjector {
  void injectChangePasswordHomeImpFragment(
      ChangePasswordHomeImpFragment changePasswordHomeImpFragment);
}
