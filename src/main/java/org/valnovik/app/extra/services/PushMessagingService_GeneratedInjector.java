/*
 * Hilt entry point installed in the service component; injectPushMessagingService is the call
 * through which a PushMessagingService instance receives its injected members.
 */
package org.valnovik.app.extra.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the Dagger component.
 */
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = PushMessagingService.class
)
@GeneratedEntryPoint
public interface PushMessagingService_GeneratedInjector {
  void injectPushMessagingService(PushMessagingService pushMessagingService);
}
