/*
 * Declares an empty Hilt module in the activity-retained component, adding no bindings.
 */
package app.profile.actions;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ActivityRetainedModule {
}
