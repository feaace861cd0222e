package org.valnovik.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes ActivityC a child of the component that installs this module.
 */
@Module(
  subcomponents = BaseApplication_HiltComponents$ActivityC.class
)
@DisableInstallInCheck
interface BaseApplication_HiltComponents$ActivityCBuilderModule {
  /**
   * Exposes that child's builder under Hilt's builder type.
   */
  @Binds
  ActivityComponentBuilder bind(BaseApplication_HiltComponents$ActivityC.Builder builder);
}
