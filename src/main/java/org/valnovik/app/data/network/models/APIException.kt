/*
 * Exception that carries the parsed server error along with HTTP and localization details. Its
 * message is the error's message text, or an empty string when there is none.
 */
package org.valnovik.app.data.network.models

import org.valnovik.app.domain.models.lokalise_text.LokaliseText

class APIException(
    val title: String?,
    val error: ErrorResponse?,
    val code: Int,
    val httpExceptionCode: Int? = null,
    val lokaliseMessage: LokaliseText? = null,
    val topic: String? = null
    )
    : Exception(error?.message ?: "") {

    /**
     * Builds the exception from an envelope. The status string becomes the title, a missing error
     * code becomes 0, and integer becomes httpExceptionCode.
     */
    constructor(
        apiResponse: ApiResponse<Any>,
        integer: Int? = null
    ) : this(
        apiResponse.status,
        apiResponse.error,
        apiResponse.error?.code ?: 0,
        integer,
        apiResponse.error?.localizedMessage,
        apiResponse.error?.topic
    )

    override fun toString(): String {
        return "APIException( httpExceptionCode= $httpExceptionCode, "+
                "title= $title, error= $error, code= $code)"
    }
}
