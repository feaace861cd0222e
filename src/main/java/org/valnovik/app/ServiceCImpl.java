/*
 * Service-level component whose one injection sets PushMessagingService's deeplink gateway from
 * the singleton component's provider.
 */
package org.valnovik.app;

import org.valnovik.app.extra.services.PushMessagingService;

public final  class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC{

  public final AppComponentImpl singletonCImpl;

  public ServiceCImpl(AppComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public void injectPushMessagingService(PushMessagingService service) {
    service.deeplinkGateway = singletonCImpl.deeplinkGatewayProvider.get();
  }
}
