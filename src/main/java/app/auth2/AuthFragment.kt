/*
 * Base bottom sheet that, once its view exists, runs the subclass UI subscriptions and then
 * listens to the view model's login-redirect channel. On each event it dismisses itself and sends
 * the host activity to login.
 */
package app.auth2

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.lifecycle.LifecycleFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

abstract class AuthFragment<VB : ViewBinding, VM : BaseViewModel> : BaseBottomSheetFragment<VB>()  {

    /**
     * Precondition: the fragment must be attached to a BaseActivity, or this cast throws.
     */
    private fun logOut() {
        (activity as BaseActivity<*>).redirectToLogin()
    }

    private fun subscribeToLogin() {
        LifecycleFlow(this, viewModel.goToLoginScreen.receiveAsFlow().onEach {
            dismiss()
            logOut()
        })
    }
    abstract val viewModel: VM

    abstract fun subscribesUI()

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribesUI()
        subscribeToLogin()
    }
}
