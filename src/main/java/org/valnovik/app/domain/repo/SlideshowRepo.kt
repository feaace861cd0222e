/*
 * Loads the slideshow content for a given msisdn through one suspending call.
 */
package org.valnovik.app.domain.repo

import org.valnovik.app.domain.models.flex.SlideShowContent

interface SlideshowRepo {
    /**
     * msisdn is required here.
     */
    suspend fun getSlideshow(msisdn: String): SlideShowContent
}
