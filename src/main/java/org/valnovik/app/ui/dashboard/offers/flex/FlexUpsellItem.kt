/*
 * Parcelable offer entry carried between screens, with nullable id, image URL and localized text.
 */
package org.valnovik.app.ui.dashboard.offers.flex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

@Parcelize
data class FlexUpsellItem(
    var id: String?,
    var imageUrl: String?,
    var text: LokaliseText?
) : Parcelable
