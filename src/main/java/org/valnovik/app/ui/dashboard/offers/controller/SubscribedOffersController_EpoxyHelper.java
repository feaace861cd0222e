/*
 * Epoxy helper tied to a single SubscribedOffersController: resetAutoModels builds a new
 * SubscribedOffersModel_, stores it directly in the controller's field and sets its id to -1,
 * discarding the previous model.
 */
package org.valnovik.app.ui.dashboard.offers.controller;

import com.airbnb.epoxy.ControllerHelper;

import org.valnovik.app.ui.dashboard.offers.models.SubscribedOffersModel_;

public class SubscribedOffersController_EpoxyHelper extends ControllerHelper<SubscribedOffersController> {
  private final SubscribedOffersController controller;

  public SubscribedOffersController_EpoxyHelper(SubscribedOffersController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    controller.subscribedOffersModel = new SubscribedOffersModel_();
    controller.subscribedOffersModel.id(-1L);
  }
}
