package org.valnovik.app;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component for a view hosted directly by an activity. It has no modules and no injectors.
 */
@Subcomponent
@ViewScoped
public abstract class BaseApplication_HiltComponents$ViewC implements ViewComponent,
    GeneratedComponent {
  /**
   * Seeded only by the inherited ViewComponentBuilder methods.
   */
  @Subcomponent.Builder
  public interface Builder extends ViewComponentBuilder {
  }
}
