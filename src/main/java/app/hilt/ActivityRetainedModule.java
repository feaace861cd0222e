/*
 * Declares an empty Hilt module installed in the activity-retained component, contributing no
 * bindings.
 */
package app.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ActivityRetainedModule
{
}
