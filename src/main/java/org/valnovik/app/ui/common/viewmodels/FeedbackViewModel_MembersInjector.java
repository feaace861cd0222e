/*
 * Fills the coroutineDispatcher field of an already built FeedbackViewModel. This is the same
 * field the view model factory sets after construction.
 */
package org.valnovik.app.ui.common.viewmodels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
public final class FeedbackViewModel_MembersInjector implements MembersInjector<FeedbackViewModel> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public FeedbackViewModel_MembersInjector(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  public static MembersInjector<FeedbackViewModel> create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new FeedbackViewModel_MembersInjector(coroutineDispatcherProvider);
  }

  @Override
  public void injectMembers(FeedbackViewModel instance) {
    // Each call asks the provider again, so whether instances share one dispatcher depends on how
    // that provider is bound.
    instance.coroutineDispatcher = coroutineDispatcherProvider.get();
  }
}
