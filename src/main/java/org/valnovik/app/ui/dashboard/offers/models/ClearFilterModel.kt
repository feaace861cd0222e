/*
 * Epoxy model for a clear-filter row: on bind, click events from actionClearFilter are collected
 * in the model's scope and each one calls onClearFilter. The lambda is marked DoNotHash, so a
 * newly built lambda does not make Epoxy treat the model as changed.
 */
package org.valnovik.app.ui.dashboard.offers.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.clicks
import flowkit.collectIn
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyClearFilterBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class ClearFilterModel : EpoxyViewBinding<EpoxyClearFilterBinding>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClearFilter: () -> Unit = {}

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_clear_filter
    }

    override fun EpoxyClearFilterBinding.bind() {
        actionClearFilter.clicks { onClearFilter() }.collectIn(scope)
    }
}
