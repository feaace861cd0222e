/*
 * Supplies the ViewPager2 pages for the offer tabs. The page count is the size of tabsList, and
 * each position gets a new fragment chosen by its OfferTab and tagged with a "fragmentName"
 * argument.
 */
package app.offers3

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.offers.ui.OffersFragment2
import app.offers4.OfferTab
import app.ui.offers.OfferSingleFragment
import org.valnovik.app.ui.dashboard.offers.flex.FlexOfferFragment

class TabsPagerAdapter constructor(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    tabsList: ArrayList<OfferTab>
) : FragmentStateAdapter(fm,lifecycle) {

    /**
     * Both getItemCount and createFragment read this at call time, so a newly assigned list is
     * what they use.
     */
    var tabsList: List<OfferTab> = tabsList

    override fun createFragment(position: Int) : Fragment {
        // The when is the return value, so it must cover every OfferTab; a position past the
        // list's end throws.
        return when(tabsList[position]) {
            OfferTab.FOR_YOU -> {
                val myFragment =  OffersFragment2()
                myFragment.arguments = Bundle().apply {
                    // For example, position 0 of a list starting with FOR_YOU gives an
                    // OffersFragment2 whose fragmentName is "For_You".
                    putString("fragmentName","For_You")
                }
                myFragment
            }
            OfferTab.PRIMARY -> {
                val myFragment =  OfferSingleFragment()
                myFragment.arguments = Bundle().apply {
                    putString("fragmentName","Primary")
                }
                myFragment
            }
            OfferTab.FLEX -> {
                val myFragment =  FlexOfferFragment()
                myFragment.arguments = Bundle().apply {
                    putString("fragmentName","Flex")
                }
                myFragment
            }
        }
    }
    override fun getItemCount(): Int {
        return tabsList.size
    }
}
