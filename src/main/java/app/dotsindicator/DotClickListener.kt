/*
 * On tap, smoothly moves the pager to page i if dots are clickable and i is below the page count;
 * a null pager counts as zero pages.
 */
package app.dotsindicator

import android.view.View
import org.valnovik.app.extra.views.dots_indicator.DotsIndicator

internal class DotClickListener(private val dotsIndicator: DotsIndicator, private val i: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (dotsIndicator.dotsClickable && i < (dotsIndicator.pager?.count ?: 0)) {
            dotsIndicator.pager!!.setCurrentItem(i, true)
        }
    }
}
