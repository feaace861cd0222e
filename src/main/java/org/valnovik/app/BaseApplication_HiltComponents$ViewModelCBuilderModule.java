package org.valnovik.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes ViewModelC a child of the installer and exposes its builder under Hilt's type.
 */
@Module(
  subcomponents = BaseApplication_HiltComponents$ViewModelC.class
)
@DisableInstallInCheck
interface BaseApplication_HiltComponents$ViewModelCBuilderModule {
  @Binds
  ViewModelComponentBuilder bind(BaseApplication_HiltComponents$ViewModelC.Builder builder);
}
