/*
 * Moshi-mapped response envelope whose helpers turn a failed status or absent data into an
 * APIException.
 */
package org.valnovik.app.data.network.models

import com.squareup.moshi.Json

/**
 * @param T : data
 * @param status : "success" when the request succeeded
 * @param error : error details
 */
data class ApiResponse<T>(
    @field:Json(name = "status")
    val status: String,
    @field:Json(name = "error")
    val error: ErrorResponse?,
    @field:Json(name = "data")
    val data: T?
) {
    /**
     * Returns true only when status is success. Any other status throws, so this never returns
     * false.
     */
    fun isSuccess() = if (status == "success") true else
        throw APIException(error?.type , error ,
            error?.code ?: 0, null,
            error?.localizedMessage,
            error?.topic
        )

    /**
     * Always throws, so no value is ever returned.
     */
    @Throws(APIException::class)
    fun exception(): APIException = throw APIException(error?.type , error,
        error?.code ?: 0)

    /**
     * Throws whenever data is null, even when status is success.
     */
    fun validate(): T = if (data != null) data else throw APIException(error?.type
        ,error , error?.code ?: 0)
}
