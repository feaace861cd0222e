/*
 * Converts a Retrofit HttpException into an APIException that holds the decoded error envelope and
 * the HTTP status code. The error body is parsed as JSON with Moshi into ApiResponse<Any>. When
 * there is no response, no body, or JSON that can't be parsed, a placeholder ApiResponse with an
 * empty ErrorResponse is used instead.
 */
package app.extensions

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.valnovik.app.data.network.models.APIException
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.ErrorResponse
import retrofit2.HttpException

object HttpExceptionMapper {

    fun toApiException(exception: HttpException): APIException {
        val response = exception.response()
        val s: ApiResponse<Any> = if (response == null) ApiResponse(
            status = "",
            error = ErrorResponse("", 0),
            data = Unit
        )
        else response.errorBody()?.string()?.run {
            val om = Moshi.Builder().build()
            val type =
                Types.newParameterizedType(ApiResponse::class.java, Any::class.java)

            val rm = om.adapter<ApiResponse<Any>>(type)
            try {
                // If the body is the JSON literal null, fromJson returns null, so !! throws and
                // the catch supplies the fallback. On success, the error's apiPath is filled from
                // the raw response's "path" header.
                rm.fromJson(this)!!.also { data ->
                    data.error?.apiPath = response.raw().headers["path"]
                }
            } catch (e: Exception) {
                ApiResponse(
                    status = "success",
                    error = ErrorResponse("", 0),
                    data = Unit
                )
            }
        } ?: ApiResponse(
            status = "success",
            error = ErrorResponse("", 0),
            data = Unit
        )
        return APIException(s, exception.code())
    }

}
