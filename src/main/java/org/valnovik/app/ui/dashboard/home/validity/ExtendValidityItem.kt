/*
 * Parcelable pair of a validity interval label and its amount text.
 */
package org.valnovik.app.ui.dashboard.home.validity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtendValidityItem(
    var interval: String,
    var amount: String
) : Parcelable
