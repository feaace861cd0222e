/*
 * Fetches nearby-store content: each call gets the API from the injected provider, passes the
 * search term through and returns the validated response from inside the base class's
 * callWithTokenRefresh.
 */
package app.repo.impl

import app.nearme.api.NearMeApiProvider
import token.TokenService
import org.valnovik.app.data.network.api.nearme.NearMeAPI
import org.valnovik.app.domain.models.nearme.ZainStoreNearMeContent
import org.valnovik.app.domain.repo.NearMeRepo
import javax.inject.Inject

class NearMeRepoImpl @Inject constructor(
    tokenService: TokenService,
    private val nearMeService: NearMeApiProvider,

    ) : TokenRetryRepo(
    tokenService,
), NearMeRepo {
    override suspend fun getStoreNearMe(scope: String?): ZainStoreNearMeContent {
        return callWithTokenRefresh {
            // The cast throws ClassCastException if the provider returns anything other than a
            // NearMeAPI.
            val api = nearMeService.getService() as NearMeAPI
            api.getStoreNearMe(
                searchTerm=scope,
            ).validate()
        }
    }
}
