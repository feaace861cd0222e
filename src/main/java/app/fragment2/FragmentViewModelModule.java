/*
 * Declares an empty Dagger module that the fragment package installs in Hilt's ViewModel
 * component.
 */
package app.fragment2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class FragmentViewModelModule {
}
