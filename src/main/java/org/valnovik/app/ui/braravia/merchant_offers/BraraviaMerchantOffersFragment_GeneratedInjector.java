package org.valnovik.app.ui.braravia.merchant_offers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The names here say BraraviaMerchantOffersFragment, but the injected and origin type is
 * MerchantOffersFragment.
 */
@OriginatingElement(
    topLevelClass = MerchantOffersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BraraviaMerchantOffersFragment_GeneratedInjector {
  void injectBraraviaMerchantOffersFragment(MerchantOffersFragment merchantOffersFragment);
}
