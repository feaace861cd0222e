/*
 * Vertical LinearLayout that inflates store_workinghours_view into itself when it is created.
 */
package org.valnovik.app.ui.nearme

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import mobi.foo.zain.R

class StoreWorkingHoursView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout's views become children of this view.
        inflater.inflate(R.layout.store_workinghours_view, this, true)
        orientation = VERTICAL
    }
}
