/*
 * A parcelable holder of offer selections: two nullable lists of localized offer texts and a list
 * of integer validity codes.
 */
package org.valnovik.app.ui.dashboard.offers.objects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

@Parcelize
data class OfferFilter(
    var mainOffers: MutableList<LokaliseText?>?,
    var otherOffers: MutableList<LokaliseText?>?,
    var validityCodes: MutableList<Int>
) : Parcelable {

    /**
     * Starts all three lists empty rather than null.
     */
    constructor(): this(mutableListOf(), mutableListOf(), ArrayList())

}
