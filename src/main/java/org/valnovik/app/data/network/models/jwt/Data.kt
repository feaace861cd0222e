/*
 * Parcelable holder of two non-null strings, msisdn and space; the Parcelize plugin generates the
 * parceling code.
 */
package org.valnovik.app.data.network.models.jwt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    val msisdn: String,
    val space: String
) : Parcelable
