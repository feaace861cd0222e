/*
 * Empty Hilt module installed in the activity-retained component, declaring no bindings.
 */
package activity;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)

public final class ActivityRetainedModule {
}
