/*
 * Wraps the validity_options JSON array as a nullable list of ValidityOption, null by default, and
 * is Parcelable.
 */
package org.valnovik.app.domain.models.validity

import android.os.Parcelable
import androidx.room.Entity
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class ValidityOptionBody(
	@field:Json(name = "validity_options")
	val validityOptions: List<ValidityOption>? = null
) : Parcelable
