/*
 * An empty Hilt module installed in the singleton component, contributing no bindings.
 */
package app.network2

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class AppModuleC {

}
