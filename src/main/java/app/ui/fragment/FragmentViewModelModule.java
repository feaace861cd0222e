package app.ui.fragment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * The Hilt module installed in the {@link ViewModelComponent}.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class FragmentViewModelModule {
}
