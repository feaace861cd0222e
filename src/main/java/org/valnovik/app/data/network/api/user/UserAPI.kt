/*
 * Retrofit endpoints for account operations: login, creation, profile read and update, password
 * validation and reset, feedback, deletion and logout. Every call returns the ApiResponse
 * envelope, so callers read results through its isSuccess or validate helpers.
 */
package org.valnovik.app.data.network.api.user

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.auth.SignInReq
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.data.network.models.user.FeedbackReq
import org.valnovik.app.data.network.models.user.ResetPwdRequest
import org.valnovik.app.data.network.models.user.UpdateProfileReq
import org.valnovik.app.data.network.models.user.ValidatePwdReq
import org.valnovik.app.domain.models.auth.LoginSession
import org.valnovik.app.domain.models.auth.UserResp
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST

interface UserAPI {

    /**
     * The gal-msisdn header value may be null, and Retrofit leaves out a header whose value is
     * null.
     */
    @POST("api/user/login")
    suspend fun signIn(
        @Header("gal-msisdn") msisdn: String?,
        @Body request: SignInReq
    ): ApiResponse<LoginSession>

    @POST("api/user/create")
    suspend fun signUpConfirmation(
        @Header("gal-msisdn") msisdn: String?,
        @Body request: UserInfoReq
    ): ApiResponse<UserResp>

    /**
     * Read and update share the same v2 path and differ only by HTTP method.
     */
    @GET("api/v2/user/profile")
    suspend fun getCurrentUser(): ApiResponse<UserResp>

    @PATCH("api/v2/user/profile")
    suspend fun updateProfile(
        @Body request: UpdateProfileReq
    ): ApiResponse<UserResp>

    @POST("api/user/validate")
    suspend fun validatePWD(
        @Body request: ValidatePwdReq
    ): ApiResponse<Any>

    @POST("api/user/feedback")
    suspend fun submitFeedback(
        @Body request: FeedbackReq
    ): ApiResponse<Any>

    @POST("api/user/reset_password")
    suspend fun resetPwd(
        @Header("gal-msisdn") msisdn: String?,
        @Body request: ResetPwdRequest
    ): ApiResponse<Any>

    /**
     * Neither DELETE takes a parameter, so these calls do not name the account they act on.
     */
    @DELETE("api/user/delete")
    suspend fun removeUser(): ApiResponse<Any>

    @DELETE("api/user/logout")
    suspend fun logout(): ApiResponse<Any>

}
