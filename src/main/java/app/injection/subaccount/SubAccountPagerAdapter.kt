/*
 * Supplies ViewPager2 with a SubAccountDetailsFragment per tab, storing the tab id under
 * "arg.tab.id" so the fragment knows which groups to filter. Each position is compared directly
 * against the SubAccountTab ids, so position p gets the tab whose id equals p. getItemCount
 * returns the count given at construction, and any position with no equal tab id yields a
 * LoginFragment.
 */
package app.injection.subaccount

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.fragment.LoginFragment
import tabs.SubAccountTab

/**
 * Any position below tabCount that matches no tab id is served by the else branch.
 */
class SubAccountPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val tabCount: Int
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * FragmentStateAdapter calls this once per position as pages are needed and may recreate
     * fragments later. For that reason the tab id travels in arguments, which are restored on
     * recreation, and not through constructor parameters.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Example: if DATA.id were 1, position 1 would build a fragment whose bundle holds 1
            // under arg.tab.id, and that fragment would then keep only DATA groups.
            SubAccountTab.ALL.id -> {
                val bundle = Bundle().apply {
                    // This key must equal the one SubAccountDetailsFragment.setupView reads, or
                    // the fragment sees a different tab id.
                    putInt("arg.tab.id", SubAccountTab.ALL.id)
                }
                SubAccountDetailsFragment().apply {
                    arguments = bundle
                }
            }

            SubAccountTab.DATA.id -> {
                val bundle = Bundle().apply {
                    putInt("arg.tab.id", SubAccountTab.DATA.id)
                }
                SubAccountDetailsFragment().apply {
                    arguments = bundle
                }
            }

            SubAccountTab.CALLS.id -> {
                val bundle = Bundle().apply {
                    putInt("arg.tab.id", SubAccountTab.CALLS.id)
                }
                SubAccountDetailsFragment().apply {
                    arguments = bundle
                }
            }

            SubAccountTab.FREE_CREDIT.id -> {
                val bundle = Bundle().apply {
                    putInt("arg.tab.id", SubAccountTab.FREE_CREDIT.id)
                }
                SubAccountDetailsFragment().apply {
                    arguments = bundle
                }
            }

            SubAccountTab.SMS.id -> {
                val bundle = Bundle().apply {
                    putInt("arg.tab.id", SubAccountTab.SMS.id)
                }
                SubAccountDetailsFragment().apply {
                    arguments = bundle
                }
            }

            SubAccountTab.INTERNATIONAL.id -> {
                val bundle = Bundle().apply {
                    putInt("arg.tab.id", SubAccountTab.INTERNATIONAL.id)
                }
                SubAccountDetailsFragment().apply {
                    arguments = bundle
                }
            }

            SubAccountTab.ROAMING.id -> {
                val bundle = Bundle().apply {
                    putInt("arg.tab.id", SubAccountTab.ROAMING.id)
                }
                SubAccountDetailsFragment().apply {
                    arguments = bundle
                }
            }

            SubAccountTab.FLEX.id -> {
                val bundle = Bundle().apply {
                    putInt("arg.tab.id", SubAccountTab.FLEX.id)
                }
                SubAccountDetailsFragment().apply {
                    arguments = bundle
                }
            }

            else -> LoginFragment()
        }
    }

    /**
     * ViewPager2 requests only positions 0 until this value.
     */
    override fun getItemCount(): Int = tabCount
}
