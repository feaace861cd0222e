/*
 * Empty Dagger module installed in Hilt's ViewModelComponent; it declares no bindings.
 */
package app.injection.subaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ViewModelModule {}
