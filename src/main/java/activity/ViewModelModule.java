/*
 * Empty Hilt module installed in the ViewModel component, adding no bindings.
 */
package activity;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)

public abstract class ViewModelModule {
}
