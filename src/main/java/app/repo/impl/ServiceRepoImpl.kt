package app.repo.impl

import app.token.TokenService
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
     * appKey and appType are the same literals on every request; category, pageNo and itemPerPage
     * go through unchanged, nulls included, and the page values stay strings.
     */
    override suspend fun getServicesByCategory(category: String?,pageNo: String?,itemPerPage:String?): ServiceContent {
        return callWithTokenRefresh {
            val api = digitalService.getService() as DigitalServiceAPI
            api.getServices(
                appKey  = "galleon",
                appType = "android",
                pageNo=pageNo,
                category=category,
                itemPerPage=itemPerPage
            ).validate()
        }
    }
}
