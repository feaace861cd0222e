/*
 * Loads slideshow content for a screen: the screen name goes to FlexAPI as the slideshow
 * parameter, and the validated result is returned from inside callWithTokenRefresh.
 */
package app.repo.impl

import app.flex.FlexApiProvider
import token.TokenService
import org.valnovik.app.data.network.api.flex.FlexAPI
import org.valnovik.app.domain.models.flex.SlideShowContent
import org.valnovik.app.domain.repo.SlideshowRepo
import javax.inject.Inject

class SlideshowRepoImpl @Inject constructor(
    tokenService: TokenService,
    private val slideshowService: FlexApiProvider,

    ) : TokenRetryRepo(
    tokenService,
), SlideshowRepo {

    override suspend fun getSlideshow(screenName: String): SlideShowContent {
        return callWithTokenRefresh {
            // A failed FlexAPI cast throws ClassCastException before any request is made.
            val api = slideshowService.getService() as FlexAPI
            api.getSlideshow(
                slideshow=screenName,
            ).validate()
        }
    }
}
