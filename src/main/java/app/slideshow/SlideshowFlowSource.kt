/*
 * Loads slideshow content for one string parameter from SlideshowRepo and wraps it in a success
 * state, on the injected IO dispatcher.
 */
package app.slideshow

import app.domain.usecase.TwoArgUseCase
import flowkit.SuspendFlow
import javax.inject.Inject
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.flex.SlideShowContent
import org.valnovik.app.domain.repo.SlideshowRepo
import threading.DispatcherProvider

class SlideshowFlowSource @Inject
constructor(slideshowRepo: SlideshowRepo, @IoDispatcher coroutineDispatcher: DispatcherProvider) :
    TwoArgUseCase<String, SlideShowContent>(coroutineDispatcher) {

    val repo: SlideshowRepo = slideshowRepo

    // Emits one Success with the repository result and no loading state. A null result throws
    // NullPointerException at the !! instead of emitting anything.
    override fun createFlow(parameters: String): SuspendFlow<UiModelState<SlideShowContent>> =
        SuspendFlow {
            val result = repo.getSlideshow(parameters)!!
            emit(UiModelState.Success(result))
        }
}
