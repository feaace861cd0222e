package org.valnovik.app;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

import org.valnovik.app.extra.services.PushMessagingService_GeneratedInjector;

@Subcomponent
@ServiceScoped
public abstract class BaseApplication_HiltComponents$ServiceC implements ServiceComponent,
    GeneratedComponent, PushMessagingService_GeneratedInjector {
  /**
   * Seeded only by the inherited ServiceComponentBuilder methods.
   */
  @Subcomponent.Builder
  public interface Builder extends ServiceComponentBuilder {
  }
}
