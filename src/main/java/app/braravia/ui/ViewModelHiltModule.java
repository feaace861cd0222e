/*
 * An empty Hilt module installed in the ViewModel component, contributing no bindings.
 */
package app.braravia.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class ViewModelHiltModule {
}
