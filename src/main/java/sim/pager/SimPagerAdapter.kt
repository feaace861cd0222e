/*
 * Supplies a two-page ViewPager2 adapter: page 0 is a VoucherToMeFragment and page 1 a
 * VoucherToElseFragment, and each gets the msisdn under ARG_MSISDN.
 */
package sim.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.voucher.VoucherToElseFragment
import app.ui.voucher.VoucherToMeFragment

class SimPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, val msisdn: String, simStatus: String) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                VoucherToMeFragment().apply {
                    arguments = Bundle().apply { putString("ARG_MSISDN", msisdn) }
                }
            }
            1 -> {
                VoucherToElseFragment().apply {
                    arguments = Bundle().apply { putString("ARG_MSISDN", msisdn) }
                }
            }
            else -> {
                VoucherToMeFragment()
            }
        }
    }
}
