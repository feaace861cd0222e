/*
 * Describes one validity choice as nullable duration and price strings, both defaulting to empty,
 * usable as a Room entity, Parcelable, and a ContentResp.
 */
package org.valnovik.app.domain.models.validity

import android.os.Parcelable
import androidx.room.Entity
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.content.ContentResp

@Entity
@Parcelize
data class ValidityOption(
	@field:Json(name = "duration")
	val duration: String? = "",
	@field:Json(name = "price")
	val price: String? = ""
) : ContentResp(), Parcelable
