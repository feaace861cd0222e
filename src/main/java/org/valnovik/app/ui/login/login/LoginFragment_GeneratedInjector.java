/*
 * A Hilt entry point installed in the fragment component. The component implements
 * injectLoginFragment to fill the injected fields of the LoginFragment imported from
 * app.ui.fragment.
 */
package org.valnovik.app.ui.login.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.ui.fragment.LoginFragment;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoginFragment.class
)
@GeneratedEntryPoint
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
