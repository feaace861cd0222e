/*
 * Carries out the sign-in, password-reset and sign-up-confirmation flows through UserAuthService
 * and UserAPI. Each flow validates the LoginSession returned by signIn2, stores it with
 * saveSession, and then calls syncProfile. saveSession either keeps tokens in the userDataStore or
 * only in memoryCache, depending on keepMeLogin. Profile sync and the last-login preference write
 * are best-effort, so their failures never undo a completed login.
 */
package app.repo.impl

import android.content.Context
import androidx.datastore.core.DataStore
import app.auth.UserAuthService
import app.cache.SessionCache
import prefs.getDefaultPreferences
import prefs.putValue
import token.TokenService
import dagger.hilt.android.qualifiers.ApplicationContext
import environment.Environment
import javax.inject.Inject
import org.valnovik.app.ProviderConfig
import org.valnovik.app.UserCredential
import org.valnovik.app.data.network.api.user.UserAPI
import org.valnovik.app.data.network.models.auth.SignInReq
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.data.network.models.user.ResetPwdRequest
import org.valnovik.app.data.network.models.user.UpdateProfileReq
import org.valnovik.app.domain.models.auth.LoginSession
import org.valnovik.app.domain.repo.AuthRepo

class AuthRepositoryImpl @Inject constructor(
    private val userService: UserAuthService,
    private val userDataStore: DataStore<UserCredential>,
    private val memoryCache: SessionCache,
    tokenService: TokenService,
    @ApplicationContext private val context: Context
) : TokenRetryRepo(tokenService), AuthRepo {






    /**
     * If keepMeLogin is set, both tokens go to userDataStore and the in-memory access token is
     * cleared. Otherwise only memoryCache holds the access token, and the refresh token is not
     * kept.
     */
    private suspend fun saveSession(keepMeLogin: Boolean, loginSession: LoginSession) {
        if (keepMeLogin) {
            memoryCache.accessToken = null
            userDataStore.updateData { user ->
                user.toBuilder().setAccessToken(loginSession.accessToken)
                    .setRefreshToken(loginSession.refreshToken)
                    .build()
            }
            kotlin.runCatching {
                // Writes memoryCache.lastUpdated, which may be null, under "last_login_time". A
                // failure is only printed, so the tokens already saved stay in place.
                getDefaultPreferences(context).putValue("last_login_time", memoryCache.lastUpdated?.time)
            }.onFailure { it.printStackTrace() }
        } else
            memoryCache.accessToken = loginSession.accessToken

    }


    /**
     * Does nothing when no Firebase token is cached.
     */
    private suspend fun syncProfile() {
        try {
            memoryCache.firebaseToken?.let {
                userService.getService<UserAPI>().updateProfile(
                    UpdateProfileReq(
                        os = "android",
                        firebaseToken = it
                    )
                )
            }
        } catch (e: Exception) {
            // A failed profile sync does not fail the login
        }
    }

    override suspend fun resetPWD(resetPwdReq: ResetPwdRequest) {
        // The msisdn argument is sent only when ProviderConfig.environment is DEV, and is null
        // otherwise.
        userService.getService<UserAPI>().resetPwd(
            msisdn = if (ProviderConfig.environment == Environment.DEV) resetPwdReq.msisdn else null,
            resetPwdReq
        ).isSuccess()

        // After the reset, it signs in with the new password and keepMeLogin true, so the session
        // is always persisted.
        userService.signIn2(SignInReq(resetPwdReq.msisdn, resetPwdReq.password, true))
            .validate().also {
                saveSession(true, it)
                // syncProfile runs only after saveSession has stored the new tokens.
                syncProfile()
            }


    }

    override suspend fun signIn(signInReq: SignInReq) {
         // Whether the session is persisted follows the caller's keepMeLogin flag.
         userService.signIn2(signInReq).validate().also {
            saveSession(signInReq.keepMeLogin, it)
             syncProfile()

        }

    }

    override suspend fun signUpConfirmation(signUpConfirmationRequest: UserInfoReq) {
        userService.getService<UserAPI>().signUpConfirmation(
            msisdn = if (ProviderConfig.environment == Environment.DEV) signUpConfirmationRequest.msisdn else null,
            signUpConfirmationRequest
        ).validate()
        // Signs in with the credentials just confirmed and keepMeLogin true, so the session is
        // persisted.
        userService.signIn2(
            SignInReq(
                number = signUpConfirmationRequest.msisdn,
                password = signUpConfirmationRequest.password,
                keepMeLogin = true
            )
        )
            .validate().also {
                saveSession(true, it)
                syncProfile()
            }
    }

}
