/*
 * Hilt entry point on the activity component; its single method lets Hilt inject
 * BraraviaMerchantOfferDetailActivity's members.
 */
package org.valnovik.app.ui.braravia.merchant_offers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BraraviaMerchantOfferDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BraraviaMerchantOfferDetailActivity_GeneratedInjector {
  /**
   * Receives the existing activity instance and sets its injected members in place.
   */
  void injectBraraviaMerchantOfferDetailActivity(
      BraraviaMerchantOfferDetailActivity braraviaMerchantOfferDetailActivity);
}
