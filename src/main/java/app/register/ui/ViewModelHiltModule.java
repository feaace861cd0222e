/*
 * Empty abstract Dagger module installed in ViewModelComponent; it adds no bindings.
 */
package app.register.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class ViewModelHiltModule {
}
