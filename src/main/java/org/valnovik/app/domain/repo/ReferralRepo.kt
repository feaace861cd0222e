/*
 * Records a new app install for referrals and reads back the referral count.
 */
package org.valnovik.app.domain.repo

import org.valnovik.app.data.network.models.referral.NewInstallReq
import org.valnovik.app.domain.models.referral.ReferralResp

interface ReferralRepo {

    /**
     * newInstall returns nothing.
     */
    suspend fun newInstall(request: NewInstallReq)

    suspend fun getReferralCount(): ReferralResp
}
