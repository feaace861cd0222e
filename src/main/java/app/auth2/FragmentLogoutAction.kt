package app.auth2

import androidx.viewbinding.ViewBinding

/**
 * Needs an attached fragment whose activity is a BaseActivity; otherwise the cast throws.
 */
class FragmentLogoutAction(private val fragment: BaseViewModelFragment<*, *>) :
    Function0<Unit> {
    override fun invoke() {
        (fragment.activity as BaseActivity<*>).redirectToLogin()
    }

}
