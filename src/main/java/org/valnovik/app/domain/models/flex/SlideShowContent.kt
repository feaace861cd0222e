/*
 * Describes a slideshow block as a list of slides plus an optional call to action; extending
 * ContentResp lets it stand wherever that base type is expected.
 */
package org.valnovik.app.domain.models.flex

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.content.ContentResp
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

/**
 * Only slides is non-null here.
 */
@Parcelize
data class SlideShowContent(
    @field:Json(name = "slides")
    val slides: List<SlideShowItemResp>,
    @field:Json(name = "cta_text")
    val ctaText: LokaliseText?,
    @field:Json(name = "cta_action")
    val ctaAction: String?
) : ContentResp(), Parcelable
