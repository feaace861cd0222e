/*
 * Renders the home-screen support card, which has a WhatsApp action and a title whose text depends
 * on the SIM block status. On every bind the action is shown again and its clicks are wired to
 * onClickWhatsapp in the binding's scope. The status then picks a message and writes it into the
 * title. The action is hidden for the recharge, dunning and must-activate states.
 */
package org.valnovik.app.ui.dashboard.home.models

import app.blockstatus.BlockReason
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.clicks
import app.extensions.hide
import app.extensions.show
import flowkit.launchIn
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxySupportBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class SupportModel : EpoxyViewBinding<EpoxySupportBinding>() {
    @EpoxyAttribute
    var unifiedSIMStatus: BlockReason? = null

    /**
     * Left out of the model hash, so a new lambda instance alone does not count as a changed
     * model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickWhatsapp: () -> Unit = {}

    override fun getDefaultLayout(): Int = R.layout.epoxy_support

    override fun EpoxySupportBinding.bind() {
        actionWhatsapp.show()
        actionWhatsapp.clicks { onClickWhatsapp.invoke() }.launchIn(scope)

        // NORMAL returns before setText, so the title keeps the text from the layout or from an
        // earlier bind, and the action stays visible. A null status falls into the prepaid_v1
        // branch with the action shown.
        val text = when (unifiedSIMStatus) {
            // A normal status keeps the current title.
            BlockReason.NORMAL -> return

            BlockReason.WARN_RECHARGE -> {
                actionWhatsapp.hide()
                context.getText(R.string.scr_1_4_9_nba_message_recharge)
            }

            BlockReason.WARN_DUNNING_BLOCK_REGISTRATION,
            BlockReason.WARN_DUNNING_ALLOW_REGISTRATION,
            BlockReason.WARN_DUNNING -> {
                actionWhatsapp.hide()
                context.getText(R.string.scr_1_4_9_nba_message_pay_bill)
            }

            BlockReason.BLOCK_MUST_ACTIVATE_PRE -> {
                actionWhatsapp.hide()
                context.getText(R.string.scr_1_4_9_nba_message_text_only)
            }

            BlockReason.BLOCK_CRITICAL_SUPPORT_RECONNECTABLE_PRE,
            BlockReason.BLOCK_DISCONNECTED_RECONNECTABLE_PRE,
            null -> context.getText(R.string.scr_1_4_9_nba_message_prepaid_v1)


            BlockReason.BLOCK_INELIGIBLE_PRIMARY_OFFERING_PRE,
            BlockReason.BLOCK_CRITICAL_SUPPORT_REQUIRES_INVESTIGATION_PRE,
            BlockReason.BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_PRE -> context.getText(R.string.scr_1_4_9_nba_message_prepaid_v2)


            BlockReason.BLOCK_INELIGIBLE_PRIMARY_OFFERING_POST,
            BlockReason.BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_POST,
            BlockReason.BLOCK_UNDEFINED_POST -> context.getText(R.string.scr_1_4_9_nba_message_postpaid)

            BlockReason.BLOCK_UNDEFINED_PRE -> context.getText(R.string.scr_1_4_9_nba_message_undefined_sim_status)
        }

        title.setText(text)
    }
}
