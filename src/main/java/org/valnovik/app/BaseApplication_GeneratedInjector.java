/*
 * Declares a Hilt entry point in the singleton component, through which that component injects
 * members into the BaseApplication instance.
 */
package org.valnovik.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseApplication.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface BaseApplication_GeneratedInjector {
    // The singleton component implements this method to fill the given application's injected
    // members.
    void injectBaseApplication(BaseApplication baseApplication);
}
