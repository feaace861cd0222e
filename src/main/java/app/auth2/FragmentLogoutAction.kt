/*
 * Invocable action that sends a fragment's host activity to the login screen.
 */
package app.auth2


class FragmentLogoutAction(private val fragment: BaseViewModelFragment<*, *>) :
    Function0<Unit> {
    override fun invoke() {
        (fragment.activity as BaseActivity<*>).redirectToLogin()
    }

}
