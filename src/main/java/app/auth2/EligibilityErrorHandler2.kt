/*
 * Reacts to an error from the login-screen flow by showing a not-eligible dialog with a logout
 * callback for eligibility errors, or redirecting to login otherwise.
 */
package app.auth2

import apierror.ApiErrorMatcher
import apierror.ApiErrorType
import org.valnovik.app.ui.common.dialogs.NotEligibleDialog

class EligibilityErrorHandler2(private val fragment: BaseViewModelFragment<*, *>) {

    suspend fun handle(result: Exception) {
        if (fragment.errorPending) {
            if (ApiErrorMatcher.matches(result, ApiErrorType.ELIGIBLE_ERROR)) {
                val notEligibleDialog = NotEligibleDialog()
                notEligibleDialog.callBack = FragmentLogoutAction(fragment)
                notEligibleDialog.show(fragment.parentFragmentManager, "NotEligibleDialog")
            } else {
                (fragment.activity as BaseActivity<*>).redirectToLogin()
            }
            // Cleared after either branch, so later errors for this fragment are ignored.
            fragment.errorPending = false
        }
    }
}
