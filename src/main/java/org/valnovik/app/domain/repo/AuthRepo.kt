/*
 * Declares suspending calls for sign-up confirmation, sign-in and password reset. Each takes a
 * network request model and returns Unit.
 */
package org.valnovik.app.domain.repo

import org.valnovik.app.data.network.models.auth.SignInReq
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.data.network.models.user.ResetPwdRequest

interface AuthRepo {

    suspend fun signUpConfirmation(req: UserInfoReq)

    suspend fun signIn(req: SignInReq)

    suspend fun resetPWD(req: ResetPwdRequest)
}
