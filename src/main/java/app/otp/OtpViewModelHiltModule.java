package app.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty Hilt module installed in the ViewModel component; declares no bindings.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class OtpViewModelHiltModule {
}
