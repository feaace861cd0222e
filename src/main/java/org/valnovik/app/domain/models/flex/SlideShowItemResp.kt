/*
 * Models one slide of a slideshow, mapped from JSON keys such as shortname and image_localized,
 * and Parcelable for passing between screens.
 */
package org.valnovik.app.domain.models.flex

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

/**
 * Every property is nullable, and hyperlink maps string keys to SlideshowHyperlink values that may
 * each be null inside a map that may itself be null.
 */
@Parcelize
data class SlideShowItemResp(
    @field:Json(name = "shortname")
    val shortName: String?,
    @field:Json(name = "headline")
    val headline: LokaliseText?,
    @field:Json(name = "main_title")
    val mainTitle: LokaliseText?,
    @field:Json(name = "description")
    val description: LokaliseText?,
    @field:Json(name = "hyperlink")
    val hyperlink: Map<String, SlideshowHyperlink?>?,
    @field:Json(name = "image_localized")
    val image: LokaliseText?
) : Parcelable
