package evroto

import android.view.View
import androidx.viewpager2.widget.ViewPager2

// Shifts each page horizontally by the offset scaled with its position
class OffsetPageTransformer(val offset: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // With offset 40, the page at position 1 gets -40, pulling it left.
        page.translationX = -(offset * position)
    }
}
