/*
 * An Epoxy model for the epoxy_loading row, whose optional height attribute is given in dp and
 * turned into a pixel layout height at bind time.
 */
package org.valnovik.app.ui.base

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.dpToPx
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyLoadingBinding

@EpoxyModelClass
abstract class EpoxyBaseLoading : EpoxyViewBinding<EpoxyLoadingBinding>() {

    @EpoxyAttribute
    var height: Int? = null

    override fun EpoxyLoadingBinding.bind() {
        // When height is null, the layout keeps its own height.
        height?.let {
            root.layoutParams.height = root.context.dpToPx(it).toInt()
            root.requestLayout()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_loading
    }
}
