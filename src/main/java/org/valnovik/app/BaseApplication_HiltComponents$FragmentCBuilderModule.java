package org.valnovik.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes FragmentC a child of the installer and exposes its builder type.
 */
@Module(
  subcomponents = BaseApplication_HiltComponents$FragmentC.class
)
@DisableInstallInCheck
interface BaseApplication_HiltComponents$FragmentCBuilderModule {
  @Binds
  FragmentComponentBuilder bind(BaseApplication_HiltComponents$FragmentC.Builder builder);
}
