package org.valnovik.app.domain.repo

import org.valnovik.app.domain.models.flex.SlideShowContent

interface SlideshowRepo {
    /**
     * msisdn is required here, and the returned content may be null.
     */
    suspend fun getSlideshow(msisdn: String): SlideShowContent?
}
