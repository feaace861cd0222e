/*
 * Epoxy helper bound to one OffersSubscriptionController; each resetAutoModels call writes a new
 * OffersSubscriptionModel_ with id -1 straight into the controller's field, so the earlier
 * instance is dropped rather than reused.
 */
package org.valnovik.app.ui.dashboard.offers.controller;

import com.airbnb.epoxy.ControllerHelper;

import org.valnovik.app.ui.dashboard.offers.models.OffersSubscriptionModel_;

public class OffersSubscriptionController_EpoxyHelper extends ControllerHelper<OffersSubscriptionController> {
  private final OffersSubscriptionController controller;

  public OffersSubscriptionController_EpoxyHelper(OffersSubscriptionController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    controller.offersSubscriptionModel = new OffersSubscriptionModel_();
    controller.offersSubscriptionModel.id(-1L);
  }
}
