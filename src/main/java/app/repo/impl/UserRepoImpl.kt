/*
 * Provides the user repository by combining a local user DAO with remote calls made through
 * UserAuthService. Each remote call runs inside callWithTokenRefresh from TokenRetryRepo, and
 * getUserApi writes the fetched user back to the DAO so later getUser calls can read it without
 * the network.
 */
package app.repo.impl

import android.content.Context
import token.TokenService
import app.auth.UserAuthService
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import org.valnovik.app.data.db.user.UserDao
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.user.FeedbackReq
import org.valnovik.app.data.network.models.user.UpdateProfileReq
import org.valnovik.app.data.network.models.user.ValidatePwdReq
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.repo.UserRepo

class UserRepoImpl @Inject constructor(
    val userDao: UserDao,
    val userService: UserAuthService,
    tokenService: TokenService,
    @ApplicationContext context: Context,
    moshi: Moshi
) : TokenRetryRepo(tokenService), UserRepo {

    override suspend fun getUser(): UserResp {
        // Reads only the local store, and reports a missing user as an exception instead of
        // returning null.
        return userDao.getUser() ?: throw Exception("User is null")
    }

    override suspend fun getUserApi(): UserResp {
        // Falls back to the locally stored user when the server cannot be reached
        val dbUser: UserResp? = try {
            callWithTokenRefresh { userService.getService().getCurrentUser().validate() }
        } catch (ex: Exception) {
            // Only unknown-host and connection failures lead to the local fallback; any other
            // exception, including one thrown inside the wrapped call, is rethrown unchanged.
            if (ex is UnknownHostException || ex is ConnectException) {
                userDao.getUser()
            } else {
                throw ex
            }
        }
        // This save also runs on the fallback path, where it writes the already stored user back
        // to the DAO.
        if (dbUser != null) {
            userDao.saveUser(dbUser)
        }
        // Null reaches this point only when the server was unreachable and no user was stored
        // locally.
        return dbUser ?: throw Exception("User is null")
    }

    override suspend fun logout(): ApiResponse<Any> {
        return callWithTokenRefresh { userService.getService().logout() }
    }

    override suspend fun saveUser(resp: UserResp) {
        userDao.saveUser(resp)
    }

    override suspend fun removeUser(): ApiResponse<Any> {
        return callWithTokenRefresh { userService.getService().removeUser() }
    }

    override suspend fun validatePWD(req: ValidatePwdReq): ApiResponse<Any> {
        return callWithTokenRefresh { userService.getService().validatePWD(req) }
    }

    override suspend fun submitFeedback(req: FeedbackReq): ApiResponse<Any> {
        val resp = callWithTokenRefresh { userService.getService().submitFeedback(req) }
        resp.isSuccess()
        return resp
    }

    override suspend fun updateProfile(req: UpdateProfileReq): UserResp {
        // Unlike getUserApi, the updated profile is returned without being saved to the DAO.
        val response = callWithTokenRefresh { userService.getService().updateProfile(req).validate() }
        return response
    }
}
