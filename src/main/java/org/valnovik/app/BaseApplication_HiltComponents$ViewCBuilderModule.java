package org.valnovik.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes ViewC a child of the installer and exposes its builder type.
 */
@Module(
  subcomponents = BaseApplication_HiltComponents$ViewC.class
)
@DisableInstallInCheck
interface BaseApplication_HiltComponents$ViewCBuilderModule {
  @Binds
  ViewComponentBuilder bind(BaseApplication_HiltComponents$ViewC.Builder builder);
}
