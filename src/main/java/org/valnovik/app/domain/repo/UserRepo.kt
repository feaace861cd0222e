/*
 * Declares suspend operations on a user record: updating the profile, saving and reading a
 * UserResp, removing the user, validating a password, submitting feedback and logging out, so
 * every call must run inside a coroutine.
 */
package org.valnovik.app.domain.repo

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.user.FeedbackReq
import org.valnovik.app.data.network.models.user.UpdateProfileReq
import org.valnovik.app.data.network.models.user.ValidatePwdReq
import org.valnovik.app.domain.models.auth.UserResp

interface UserRepo {

    suspend fun updateProfile(data: UpdateProfileReq): UserResp
    suspend fun saveUser(user: UserResp)
    /**
     * Returns a nullable user, unlike getUserApi, so callers must handle the case where no user is
     * available.
     */
    suspend fun getUser(): UserResp?
    suspend fun getUserApi(): UserResp
    suspend fun removeUser(): ApiResponse<Any>
    suspend fun validatePWD(userCredential: ValidatePwdReq): ApiResponse<Any>
    suspend fun submitFeedback(body: FeedbackReq): ApiResponse<Any>
    suspend fun logout(): ApiResponse<Any>

}
