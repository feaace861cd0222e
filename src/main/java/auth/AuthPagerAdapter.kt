/*
 * Supplies the ViewPager2 pages for the authentication screen. Each position that matches a tab id
 * gets a new login or register fragment tagged with a "fragmentName" argument. The page count is
 * whatever the caller passes in or later assigns.
 */
package auth

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.register.ui.RegisterFragment
import app.ui.fragment.LoginFragment
import tabs.TabType

@StabilityInferred(parameters = 0)
class AuthPagerAdapter(fm: FragmentManager,
                       lifecycle: Lifecycle,
                       var pageCount: Int) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            TabType.LOGIN.id -> {
                val bundle = Bundle()
                bundle.putString("fragmentName", "Login")
                val loginFragment = LoginFragment()
                loginFragment.arguments = bundle
                loginFragment
            }
            TabType.REGISTER.id -> {
                val bundle = Bundle()
                bundle.putString("fragmentName", "Register Fragment")
                val signUpFragment : RegisterFragment = RegisterFragment()
                signUpFragment.arguments = bundle
                signUpFragment
            }
            else -> {
                // Any position that matches neither tab id gets an untagged LoginFragment with no
                // arguments. This includes the extra positions when pageCount exceeds the tab ids.
                LoginFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return pageCount;
    }

}
