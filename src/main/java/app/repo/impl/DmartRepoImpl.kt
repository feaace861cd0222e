/*
 * Reports the Dmart status by forwarding one call to the service that DmartApiProvider supplies.
 */
package app.repo.impl

import app.network.api.DmartApiProvider
import token.TokenService
import javax.inject.Inject
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.repo.DmartRepo

class DmartRepoImpl @Inject constructor(
    private val dmartService: DmartApiProvider,
    tokenService: TokenService,
    ) :
    TokenRetryRepo(tokenService),DmartRepo {


    /**
     * Unlike DashboardRepoImpl, this call does not use the inherited callWithTokenRefresh and
     * returns the ApiResponse without validate().
     */
    override suspend fun getDmartStatus(): ApiResponse<Any> {
       return dmartService.getService().getDmartStatus()
    }


}
