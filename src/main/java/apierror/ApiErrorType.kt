/*
 * Lists the error categories that ApiErrorMatcher maps backend error codes onto.
 */
package apierror

enum class ApiErrorType {
    SESSION_ERROR,
    ELIGIBLE_ERROR,
    INVALID_CREDENTIALS_ERROR,
    INSUFFICIENT_FOUND_ERROR,
    NOT_ELIGIBLE_OFFER_ERROR,
    CONFLICT_OFFER_ERROR,
    NOT_ELIGIBLE_RECEIVE_VOUCHER_ERROR,
    NOT_AVAILABLE_VOUCHERS,
    VOUCHER_ERROR,
    ACCOUNT_DELETED
}
