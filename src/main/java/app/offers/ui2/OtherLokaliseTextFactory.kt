/*
 * Builds the LokaliseText for the "Other" offer row.
 */
package app.offers.ui2

import org.valnovik.app.domain.models.lokalise_text.LokaliseText

object OtherLokaliseTextFactory : () -> LokaliseText {
    override fun invoke(): LokaliseText {
        return LokaliseText("Other")
    }
}
