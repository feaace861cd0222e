/*
 * Wraps the Retrofit UserAPI for signing in: getServiceClass names the interface for the base
 * service, and signIn2 sends the whole request to it.
 */
package app.auth

import environment.Environment
import network.base.BaseRetrofitService
import org.valnovik.app.ProviderConfig
import org.valnovik.app.data.network.api.user.UserAPI
import org.valnovik.app.data.network.models.auth.SignInReq
import retrofit2.Retrofit
import javax.inject.Inject

class UserAuthService @Inject constructor(
    retrofit: Retrofit
) : BaseRetrofitService<UserAPI>(
    retrofit
) {
    /**
     * Supplies the interface class that BaseRetrofitService is typed on and that `service` calls
     * go through.
     */
    override fun getServiceClass(): Class<UserAPI> {
        return UserAPI::class.java
    }

    // The number is passed separately only in the DEV environment.
    suspend fun signIn2(req: SignInReq) = service.signIn(
        msisdn = if (ProviderConfig.environment == Environment.DEV) req.number else null,
        request = req
    )

}
