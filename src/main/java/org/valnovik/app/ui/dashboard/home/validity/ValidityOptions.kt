/*
 * Parcelable wrapper around a list of validity options, empty by default, with nullable entries.
 */
package org.valnovik.app.ui.dashboard.home.validity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.validity.ValidityOption

@Parcelize
data class ValidityOptions(
    val list: List<ValidityOption?> = emptyList()
) : Parcelable
