/*
 * Checks whether an exception is an APIException whose numeric code belongs to the fixed code set
 * of the given ApiErrorType. The infix extension at the end calls the same check, so callers can
 * write error matches type.
 */
package apierror

import org.valnovik.app.data.network.models.APIException

object ApiErrorMatcher {

    fun matches(exception: Exception, errorType: ApiErrorType): Boolean {
        // A non-APIException never matches, whatever type is asked for.
        if (exception !is APIException) return false
        return when (errorType) {
            // Some types accept several codes; for example, 103 matches SESSION_ERROR and 606
            // matches CONFLICT_OFFER_ERROR. The when covers every enum entry, so a new entry needs
            // a branch here.
            ApiErrorType.SESSION_ERROR -> exception.code == 101 ||
                exception.code == 102 ||
                exception.code == 103 ||
                exception.code == 999

            ApiErrorType.ELIGIBLE_ERROR -> exception.code == 199
            ApiErrorType.INVALID_CREDENTIALS_ERROR -> exception.code == 100

            ApiErrorType.INSUFFICIENT_FOUND_ERROR -> exception.code == 652
            ApiErrorType.NOT_ELIGIBLE_OFFER_ERROR -> exception.code == 617
            ApiErrorType.CONFLICT_OFFER_ERROR -> exception.code == 610 ||
                exception.code == 612 ||
                exception.code == 653 ||
                exception.code == 606

            ApiErrorType.NOT_ELIGIBLE_RECEIVE_VOUCHER_ERROR -> exception.code == 160
            ApiErrorType.NOT_AVAILABLE_VOUCHERS -> exception.code == 356
            ApiErrorType.VOUCHER_ERROR -> exception.code == 150
            ApiErrorType.ACCOUNT_DELETED -> exception.code == 260
        }
    }
}

infix fun Exception.matches(errorType: ApiErrorType): Boolean = ApiErrorMatcher.matches(this, errorType)
