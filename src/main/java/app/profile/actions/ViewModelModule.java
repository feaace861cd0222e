/*
 * Declares an empty Hilt module in the ViewModel component, contributing no bindings.
 */
package app.profile.actions;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class ViewModelModule {
}
