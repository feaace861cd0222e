/*
 * Declares an empty Hilt module installed in the view-model component.
 */
package app.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class ViewModelModule
{
}
