/*
 * Builds the service-level component. service(...) must receive a non-null Service before build(),
 * which checks it and returns a ServiceCImpl tied only to the singleton component; the service
 * itself is not passed on.
 */
package org.valnovik.app;

import android.app.Service;

import checks.BuilderChecks;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Objects;

public final  class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder{

  public final AppComponentImpl singletonCImpl;

  public Service service;

  public ServiceCBuilder(AppComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    // A null service throws immediately, not at build time.
    this.service = Objects.requireNonNull(service);
    return this;
  }

  @Override
  public ServiceComponent build(){
    BuilderChecks.checkBuilderRequirement(Service.class, service);
    return new ServiceCImpl(singletonCImpl);
  }
}
