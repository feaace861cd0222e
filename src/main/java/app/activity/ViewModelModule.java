/*
 * Declares an empty Dagger module installed in the ViewModel component.
 */
package app.activity;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class ViewModelModule {
}
