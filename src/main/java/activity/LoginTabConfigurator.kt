/*
 * Sets login-screen tab titles for a TabLayoutMediator: the position equal to TabType.LOGIN.id
 * gets the login string, the one equal to TabType.REGISTER.id gets the register string, and any
 * other position keeps its current text.
 */
package activity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import mobi.foo.zain.R
import org.valnovik.app.ui.login.LoginActivity
import tabs.TabType

class LoginTabConfigurator(
    private val activity: LoginActivity,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            TabType.LOGIN.id -> tab.text = activity.getString(R.string.scr_1_1_1_login_tab)
            TabType.REGISTER.id -> tab.text = activity.getString(R.string.scr_1_1_1_register_tab)
        }
    }

}
