package org.valnovik.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
  subcomponents = BaseApplication_HiltComponents$ActivityRetainedC.class
)
@DisableInstallInCheck
interface BaseApplication_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bind(BaseApplication_HiltComponents$ActivityRetainedC.Builder builder);
}
