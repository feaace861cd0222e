package app.ui.activity;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * The Hilt module installed in the {@link ActivityRetainedComponent}.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ActivityRetainedModule {
}
