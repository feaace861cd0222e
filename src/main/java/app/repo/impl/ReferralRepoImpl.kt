/*
 * Reads the referral count and reports new installs through the ReferralAPI from the injected
 * provider. Only the count read runs inside callWithTokenRefresh and validate().
 */
package app.repo.impl

import app.referral2.ReferralApiProvider
import token.TokenService
import org.valnovik.app.data.network.api.referral.ReferralAPI
import org.valnovik.app.data.network.models.referral.NewInstallReq
import org.valnovik.app.domain.models.referral.ReferralResp
import org.valnovik.app.domain.repo.ReferralRepo
import javax.inject.Inject

class ReferralRepoImpl @Inject constructor(
    private val referralService: ReferralApiProvider,
    tokenService: TokenService,

    ) : TokenRetryRepo(
    tokenService,
), ReferralRepo {

    override suspend fun getReferralCount(): ReferralResp {
        return callWithTokenRefresh {
            val api = referralService.getService() as ReferralAPI
            api.getReferralCount().validate()
        }
    }

    override suspend fun newInstall(req: NewInstallReq) {
        val api = referralService.getService() as ReferralAPI
        // The API's return value is discarded, so callers see only the exceptions it throws.
        api.newInstall(req)
    }
}
