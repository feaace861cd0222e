/*
 * Mutable, parcelable holder for an optional card number, card month and card year.
 */
package org.valnovik.app.ui.card_scanner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardResult(
    var number: String? = null,
    var cardMonth: String? = null,
    var cardYear: String? = null
) : Parcelable
