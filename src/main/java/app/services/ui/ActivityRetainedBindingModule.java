/*
 * Empty Dagger module installed in ActivityRetainedComponent; it contributes no bindings.
 */
package app.services.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class ActivityRetainedBindingModule {
}
