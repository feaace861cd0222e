/*
 * Builds FeedbackViewModel in two steps. The constructor receives the feedback use case, and then
 * the coroutine dispatcher is written to a field on the new instance. Both dependencies come from
 * providers held by the factory and are fetched again on every get() call.
 */
package org.valnovik.app.ui.common.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.usecase.FeedbackUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<FeedbackUseCase> feedbackUseCaseProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public FeedbackViewModel_Factory(Provider<FeedbackUseCase> feedbackUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.feedbackUseCaseProvider = feedbackUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The dispatcher is assigned only after construction, so it is still unset while the
    // constructor runs. The constructor cannot rely on coroutineDispatcher.
    FeedbackViewModel instance = newInstance(feedbackUseCaseProvider.get());
    instance.coroutineDispatcher = coroutineDispatcherProvider.get();
    return instance;
  }

  public static FeedbackViewModel_Factory create(
      Provider<FeedbackUseCase> feedbackUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new FeedbackViewModel_Factory(feedbackUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * This calls only the constructor. A view model made here has no dispatcher until one is
   * injected separately.
   */
  public static FeedbackViewModel newInstance(FeedbackUseCase feedbackUseCase) {
    return new FeedbackViewModel(feedbackUseCase);
  }
}
