/*
 * Empty Dagger module in Hilt's activity-retained component that declares no bindings.
 */
package app.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class OtpActivityRetainedHiltModule {
}
