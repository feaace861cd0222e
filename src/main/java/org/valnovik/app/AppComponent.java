/*
 * Declares the application-wide Dagger component, scoped @Singleton, whose object graph is
 * assembled from the listed modules. By extending the Hilt entry-point interfaces, it exposes
 * builders for activity-retained and service components and the fragment context flag. It also
 * marks itself as the SingletonComponent and a GeneratedComponent.
 */
package org.valnovik.app;

import app.network2.AbstractAppModuleB;
import app.network2.AppModuleA;
import app.network2.AppModuleC;
import app.network2.AppModuleD;
import app.network2.AppModuleG;
import app.network2.AppModuleK;
import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import javax.inject.Singleton;

/**
 * Adding or removing a module here changes which bindings this component and its children can
 * resolve. The two BaseApplication_HiltComponents builder modules are what allow child
 * activity-retained and service components to be created.
 */
@Singleton
@Component(modules = {AppModuleA.class, ApplicationContextModule.class, BaseApplication_HiltComponents.ActivityRetainedCBuilderModule.class, BaseApplication_HiltComponents.ServiceCBuilderModule.class, AbstractAppModuleB.class, AppModuleC.class, AppModuleD.class, AppModuleG.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, AppModuleK.class})
public abstract class AppComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, BaseApplication_GeneratedInjector {
}
