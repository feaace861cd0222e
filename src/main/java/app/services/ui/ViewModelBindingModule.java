/*
 * Empty abstract Dagger module installed in ViewModelComponent; it declares no bindings.
 */
package app.services.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class ViewModelBindingModule {
}
