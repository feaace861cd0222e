package org.valnovik.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes ViewWithFragmentC a child of FragmentC, the component that installs this module, and
 * exposes its builder.
 */
@Module(
  subcomponents = BaseApplication_HiltComponents$ViewWithFragmentC.class
)
@DisableInstallInCheck
interface BaseApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(BaseApplication_HiltComponents$ViewWithFragmentC.Builder builder);
}
