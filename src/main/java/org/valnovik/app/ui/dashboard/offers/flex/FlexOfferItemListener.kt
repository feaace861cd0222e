/*
 * Callback for a tap on an offer item, passing the offer's CMS details.
 */
package org.valnovik.app.ui.dashboard.offers.flex

import org.valnovik.app.domain.models.offers.cms.OfferDetailCms

interface FlexOfferItemListener {
    fun onItemClick(it: OfferDetailCms)
}
