/*
 * Empty Dagger module installed in ActivityRetainedComponent; it adds no bindings.
 */
package app.register.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class ActivityRetainedHiltModule {
}
