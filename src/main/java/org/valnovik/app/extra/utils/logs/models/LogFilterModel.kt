/*
 * Epoxy model that shows one log filter as a checkbox and reports each change to its checked state
 * through clickFilter.
 */
package org.valnovik.app.extra.utils.logs.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.checkedChanges
import flowkit.FlowUtils
import kotlin.jvm.JvmField
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyLogFilterBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class LogFilterModel : EpoxyViewBinding<EpoxyLogFilterBinding>() {

    override fun getDefaultLayout() = R.layout.epoxy_log_filter

    /**
     * When this is null, bind leaves the checkbox untouched and registers no listener.
     */
    @EpoxyAttribute
    var filter: String? = null

    @EpoxyAttribute
    @JvmField
    var selected = false

    /**
     * DoNotHash leaves the lambda out of Epoxy's model diffing, so a new callback instance alone
     * does not cause a rebind.
     */
    @EpoxyAttribute(DoNotHash)
    var clickFilter: (filter: String, checked: Boolean) -> Unit = NoOpFilterClick

    override fun EpoxyLogFilterBinding.bind() {
        filter?.let { filter ->
            cbFilter.text = filter
            cbFilter.isChecked = selected

            FlowUtils.launchInViewScope(
                cbFilter.checkedChanges {
                    clickFilter.invoke(filter, it)
                },
                scope
            )
        }
    }
}
