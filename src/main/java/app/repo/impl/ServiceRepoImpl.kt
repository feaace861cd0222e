/*
 * Looks up digital services filtered by category, billing type and search text. It fetches a
 * DigitalServiceAPI from the injected provider on every call and returns the validated response
 * from inside callWithTokenRefresh.
 */
package app.repo.impl

import token.TokenService
import digitalservice.DigitalServiceApiProvider
import org.valnovik.app.data.network.api.digitalservice.DigitalServiceAPI
import org.valnovik.app.domain.models.digitalservice.ServiceContent
import org.valnovik.app.domain.repo.ServiceRepo
import javax.inject.Inject

class ServiceRepoImpl @Inject constructor(
    tokenService: TokenService,
    private val digitalService: DigitalServiceApiProvider,

    ) : TokenRetryRepo(
    tokenService,
), ServiceRepo {
    /**
     * application and platform are the same literals on every request; category, billing type and
     * search go through unchanged, nulls included.
     */
    override suspend fun getServicesByCategory(category: String?,billingType: String?,search:String?): ServiceContent {
        return callWithTokenRefresh {
            // The API is obtained inside the block, so each run of the block asks the provider
            // afresh. A non-DigitalServiceAPI instance throws ClassCastException.
            val api = digitalService.getService() as DigitalServiceAPI
            api.getServices(
                application = "galleon",
                platform = "android",
                customer_billing_type = billingType,
                category=category,
                searchString = search
            ).validate()
        }
    }
}
