package org.valnovik.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes ServiceC a child of the installer and exposes its builder type.
 */
@Module(
  subcomponents = BaseApplication_HiltComponents$ServiceC.class
)
@DisableInstallInCheck
interface BaseApplication_HiltComponents$ServiceCBuilderModule {
  @Binds
  ServiceComponentBuilder bind(BaseApplication_HiltComponents$ServiceC.Builder builder);
}
