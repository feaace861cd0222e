/*
 * Backs a two-page ViewPager2. FragmentStateAdapter asks createFragment for each position below
 * getItemCount, and it keeps page state through the given FragmentManager and Lifecycle.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.nearme.NearMeListStoresFragment
import app.nearme.NearMeMapFragment

class VideoPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * This count must match the branches in createFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> NearMeListStoresFragment()
        1 -> NearMeMapFragment()
        else -> throw IllegalArgumentException("Invalid position $position, only 0 and 1 are valid")
    }
}
