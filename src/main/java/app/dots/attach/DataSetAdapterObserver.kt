/*
 * Posts a dot refresh whenever the PagerAdapter reports that its data set changed.
 */
package app.dots.attach

import android.database.DataSetObserver

internal class DataSetAdapterObserver(private val refresh: IndicatorRefresher) :
    DataSetObserver() {

    override fun onChanged() {
        super.onChanged()
        refresh()
    }
}
