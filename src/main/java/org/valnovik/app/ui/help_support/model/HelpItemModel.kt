/*
 * Epoxy row model that shows a title with a trailing arrow. Binding sets the text, the transition
 * name, the click handling and the arrow only when title is non-null. A null title leaves the
 * row's views untouched. Clicks on the root view are collected in scope and passed to onItemClick
 * together with that view.
 */
package org.valnovik.app.ui.help_support.model

import android.view.View
import app.extensions.clicks
import app.extensions.setMarginEndDp
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import flowkit.launchIn
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyHelpItemBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class HelpItemModel : EpoxyViewBinding<EpoxyHelpItemBinding>() {

    @EpoxyAttribute
    var title: String? = null

    /**
     * DoNotHash keeps the lambda out of equals and hashCode, so a new lambda instance alone does
     * not make Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClick: (View) -> Unit = {}

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_help_item
    }

    private fun bindHelpItem(binding: EpoxyHelpItemBinding, title: String?) {
        title?.run { setDefault(binding, this) }
    }

    private fun setDefault(binding: EpoxyHelpItemBinding, title: String) {
        binding.root.transitionName = title

        binding.lblText.text = title

        binding.root.clicks {
            onItemClick(binding.root)
        }.launchIn(scope)

        binding.ivArrow.visibility = View.VISIBLE

        binding.ivArrow.setMarginEndDp(0)
    }

    override fun EpoxyHelpItemBinding.bind() {
        bindHelpItem(this, title)
    }
}
