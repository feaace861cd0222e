/*
 * Empty Dagger module installed in Hilt's ActivityRetainedComponent; it adds no bindings.
 */
package app.injection.subaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ActivityRetainedModule {
}
