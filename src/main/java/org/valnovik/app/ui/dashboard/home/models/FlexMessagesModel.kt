/*
 * Binds a plain message row with an optional tappable action. The action text and its arrow share
 * one tint, taken from msgColor or from a default color resource.
 */
package org.valnovik.app.ui.dashboard.home.models

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.tintImage
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyFlexMessageBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class FlexMessagesModel : EpoxyViewBinding<EpoxyFlexMessageBinding>() {
    @EpoxyAttribute
    var flexMsg: String? = null

    @EpoxyAttribute
    var action: String? = null

    /**
     * Left out of Epoxy's model equality, so passing a fresh lambda does not by itself mark the
     * model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: () -> Unit = {}

    /**
     * Used as a color resource id, not a color value, because it is passed to
     * ContextCompat.getColor just like the default.
     */
    @EpoxyAttribute
    var msgColor: Int? = null

    override fun EpoxyFlexMessageBinding.bind() {
        // Only null hides the action; an empty string still shows the arrow and an empty label.
        if (action != null) {
            grAction.visibility = View.VISIBLE
            tvAction.visibility = View.VISIBLE
            ivArrow.visibility = View.VISIBLE
            tvAction.setOnClickListener { onClick() }
            tvAction.setText(action)
            tvAction.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    msgColor ?: R.color.gradient_3_1_a80
                )
            )
            ivArrow.tintImage(msgColor ?: R.color.gradient_3_1_a80)
        } else {
            grAction.visibility = View.GONE
            tvAction.visibility = View.GONE
            ivArrow.visibility = View.GONE
        }
        lblMessage.setText(flexMsg)
    }

    public override fun getDefaultLayout(): Int = R.layout.epoxy_flex_message
}
