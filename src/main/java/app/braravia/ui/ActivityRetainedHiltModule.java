/*
 * An empty Hilt module installed in the activity-retained component; it adds no bindings.
 */
package app.braravia.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ActivityRetainedHiltModule {
}
