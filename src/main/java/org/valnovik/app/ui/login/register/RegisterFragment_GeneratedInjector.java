/*
 * A Hilt entry point installed in the fragment component. Its single method lets the component
 * fill the injected fields of the RegisterFragment imported from app.register.ui.
 */
package org.valnovik.app.ui.login.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.register.ui.RegisterFragment;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RegisterFragment.class
)
@GeneratedEntryPoint
public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
