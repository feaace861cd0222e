/*
 * Runs once per memCache lifetime for MIGRATED_WITHOUT_OFFER users, showing the "flex" slideshow
 * on first visit or loading the dashboard otherwise.
 */
package org.valnovik.app.ui.dashboard.home

import flowkit.awaitFirst
import org.valnovik.app.domain.models.auth.FlexStatus

/**
 * Check Flex Offer for the first time
 */
suspend fun HomeFragment.flexOfferNavigationCheck() {
    if (getViewModel().getFlexStatus() == FlexStatus.MIGRATED_WITHOUT_OFFER && !memCache.flexOfferChecked) {
        val isUserAlreadyVisitedFlexOffer = utilsDataStoreManager.getUserForceNavigatedToEvroTo(false).awaitFirst()
        if (!isUserAlreadyVisitedFlexOffer) {
            flexIntroPending = true
            getViewModel().flowWrapper(getViewModel().getSlideshowUseCase, "flex", getViewModel().slideshowState)
            // Persisted so later sessions take the loadDashboard branch.
            utilsDataStoreManager.setUserForceNavigatedToEvroTo(true)
        } else {
            loadDashboard()
        }
        // Set after either branch, so repeated calls skip the check.
        memCache.flexOfferChecked = true
    }
}
