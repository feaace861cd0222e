/*
 * Declares an empty Dagger module installed in the activity-retained component.
 */
package app.fragment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class FragmentActivityRetainedModule {
}
