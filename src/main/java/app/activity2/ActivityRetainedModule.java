/*
 * Declares an empty Dagger module installed in Hilt's activity-retained component.
 */
package app.activity2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class ActivityRetainedModule {
}
