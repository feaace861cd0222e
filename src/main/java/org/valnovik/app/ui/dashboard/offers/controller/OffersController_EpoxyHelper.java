/*
 * Epoxy controller helper that, whenever auto models are reset, gives the OffersController a fresh
 * ClearFilterModel_ with id -1, replacing whatever model that field held before.
 */
package org.valnovik.app.ui.dashboard.offers.controller;

import com.airbnb.epoxy.ControllerHelper;

import org.valnovik.app.ui.dashboard.offers.models.ClearFilterModel_;

public class OffersController_EpoxyHelper extends ControllerHelper<OffersController> {
  private final OffersController controller;

  public OffersController_EpoxyHelper(OffersController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    controller.clearFilterModel = new ClearFilterModel_();
    controller.clearFilterModel.id(-1L);
  }
}
