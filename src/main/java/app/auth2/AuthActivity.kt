package app.auth2

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.lifecycle.LifecycleFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import org.valnovik.app.ui.common.dialogs.NotEligibleDialog
import org.valnovik.app.ui.profile.settings.SettingsActivity

abstract class AuthActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {

    /**
     * Stays true until the first redirect is handled; later redirects are still received but
     * dropped.
     */
    var eligibilityPending = true

    abstract val viewModel: VM

    /**
     * Return true when this activity should react to the login redirects sent by its view model.
     */
    open fun isSettingsScreen(): Boolean = this is SettingsActivity

    abstract fun initViews2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews2()

        // Subscribe to login redirect only when this activity is a settings screen.
        if (isSettingsScreen()) {
            // receiveAsFlow gives each queued exception to one collector only.
            LifecycleFlow(this, viewModel.goToLoginScreen.receiveAsFlow().onEach {
                if (eligibilityPending) {
                    // Only eligibility errors wait for the dialog; session and deleted-account
                    // errors redirect at once.
                    if (apierror.ApiErrorMatcher.matches(it, apierror.ApiErrorType.ELIGIBLE_ERROR)) {
                        // Show not eligible dialog; its callback performs the logout flow
                        NotEligibleDialog().apply {
                            callBack = {
                                this@AuthActivity.redirectToLogin()
                            }
                            show(supportFragmentManager, "NotEligibleDialog")
                        }
                    } else {
                        // Any other login error performs the logout flow immediately
                        this@AuthActivity.redirectToLogin()
                    }
                    // Handle the login redirect only once.
                    eligibilityPending = false
                }
            })
        }
    }
}
