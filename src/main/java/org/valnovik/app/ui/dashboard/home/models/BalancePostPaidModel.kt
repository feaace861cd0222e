/*
 * Renders the postpaid balance card on the home dashboard. Each bind formats four bill amounts,
 * chooses a background and shadow style from the billing type and the bill's dunning and past-due
 * state, and wires the expand toggle and the pay-bill button. All style helpers write the same two
 * properties, so the last one to run wins, which is how the Flex style overrides the billing
 * style. When billDetailsResp is null, only the disabled state is applied.
 */
package org.valnovik.app.ui.dashboard.home.models

import android.os.Build
import android.view.View
import app.billing.isBlocked
import app.blockstatus.BlockReason
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.clicks
import app.extensions.hide
import app.extensions.show
import flowkit.collectIn
import masking.Formatter
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyBalancePostPaidModelBinding
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.numbers.BillDetailsResp
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class BalancePostPaidModel : EpoxyViewBinding<EpoxyBalancePostPaidModelBinding>() {

    /**
     * When null, bindPostPaid skips the amounts, the styling and both click handlers.
     */
    @EpoxyAttribute
    var billDetailsResp: BillDetailsResp? = null

    /**
     * Only checked for null: any non-null value applies the Flex style over the billing style.
     */
    @EpoxyAttribute
    var flexStatus: FlexStatus? = null

    @EpoxyAttribute
    var unifiedSimStatus: BlockReason? = null

    /**
     * With the default UNDEFINED_STATUS, no billing style and no overdue-label change is applied.
     */
    @EpoxyAttribute
    var customerBillingType: CustomerBillingType = CustomerBillingType.UNDEFINED_STATUS

    /**
     * DoNotHash keeps this lambda out of the model's equals and hashCode, so a new lambda instance
     * alone does not count as a changed model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onPayBillClick: (View) -> Unit = {}

    /*Flex Styles*/
    private fun flexStyle(binding: EpoxyBalancePostPaidModelBinding) {
        binding.bgContainer.setBackgroundResource(R.drawable.bg_balance_main_flex)
        // outlineSpotShadowColor exists only from API 28 (P), so older devices keep the card's
        // default shadow colour; the other style helpers use the same guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.cardBalance.outlineSpotShadowColor = context.getColor(R.color.gradient_3_2_a80)
        }
    }

    /*PostPaid Styles*/
    private fun greenStyle(binding: EpoxyBalancePostPaidModelBinding) {
        binding.bgContainer.setBackgroundResource(R.drawable.bg_postpaid_no_due)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.cardBalance.outlineSpotShadowColor = context.getColor(R.color.gradient_3_2)
        }
    }

    private fun primeStyle(binding: EpoxyBalancePostPaidModelBinding) {
        binding.bgContainer.setBackgroundResource(R.drawable.bg_postpaid_prime)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.cardBalance.outlineSpotShadowColor = context.getColor(R.color.gradient_6_2)
        }
    }

    private fun purpleStyle(binding: EpoxyBalancePostPaidModelBinding) {
        binding.bgContainer.setBackgroundResource(R.drawable.bg_postpaid_with_due)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.cardBalance.outlineSpotShadowColor = context.getColor(R.color.gradient_1_2)
        }
    }

    private fun redStyle(binding: EpoxyBalancePostPaidModelBinding) {
        binding.bgContainer.setBackgroundResource(R.drawable.bg_postpaid_dunning)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.cardBalance.outlineSpotShadowColor = context.getColor(R.color.alert)
        }
    }

    private fun setupArrow(binding: EpoxyBalancePostPaidModelBinding) {
        // Up arrow when expanded, down when collapsed; this has to run after every expanded-state
        // change to keep the icon matching.
        val arrowRes = if (binding.expandableLayout.isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        binding.imgArrow.setImageResource(arrowRes)
    }

    private fun setupCommon(resp: BillDetailsResp, binding: EpoxyBalancePostPaidModelBinding) = with(binding) {
        lblValueTotal.text = Formatter.formatInteger(resp.totalBill)
        lblValueAdvanced.text = Formatter.formatInteger(resp.advancePayment)
        lblValuePastDue.text = Formatter.formatInteger(resp.pastDue)
        lblValueUmbilled.text = Formatter.formatInteger(resp.unbilledAmount)
    }

    private fun setupExpanding(resp: BillDetailsResp, binding: EpoxyBalancePostPaidModelBinding) = with(binding) {
        // Dunning bills cannot be expanded: the arrow is hidden, the details are forced closed and
        // the root's click listener is cleared.
        if (resp.isDunning) {
            imgArrow.hide()
            expandableLayout.setExpanded(false)
            root.setOnClickListener(null)
        } else {
            imgArrow.show()

            // Each tap flips the expanded state and then refreshes the arrow to match the new
            // state.
            root.clicks {
                if (expandableLayout.isExpanded) {
                    expandableLayout.setExpanded(false)
                } else {
                    expandableLayout.setExpanded(true)
                }
                setupArrow(this@with)
            }.collectIn(scope)
        }
    }

    private fun setupPosPaidDunning(binding: EpoxyBalancePostPaidModelBinding) = with(binding) {
        lblOverdue.show()
        redStyle(this)
    }

    private fun setupPostPaid(resp: BillDetailsResp, binding: EpoxyBalancePostPaidModelBinding) {
        // Dunning is checked first, so a dunning bill gets the red style even when pastDue is 0.0.
        // Otherwise, exactly 0.0 gives the green no-due style, and any other value, such as 12.5,
        // gives the purple with-due style.
        if (resp.isDunning) {
            setupPosPaidDunning(binding)
        } else if (resp.pastDue == 0.0) {
            setupPostPaidNoDue(binding)
        } else {
            setupPostPaidWithDue(binding)
        }
    }

    private fun setupPostPaidNoDue(binding: EpoxyBalancePostPaidModelBinding) = with(binding) {
        lblOverdue.hide()
        greenStyle(this)
    }

    private fun setupPostPaidPrime(resp: BillDetailsResp, binding: EpoxyBalancePostPaidModelBinding) {
        // Same decision as setupPostPaid, except the no-due case uses the prime style; the dunning
        // and with-due cases share the normal postpaid styles.
        if (resp.isDunning) {
            setupPosPaidDunning(binding)
        } else if (resp.pastDue == 0.0) {
            setupPostPaidPrimeNoDue(binding)
        } else {
            setupPostPaidWithDue(binding)
        }
    }

    private fun setupPostPaidPrimeNoDue(binding: EpoxyBalancePostPaidModelBinding) = with(binding) {
        lblOverdue.hide()
        primeStyle(this)
    }

    private fun setupPostPaidWithDue(binding: EpoxyBalancePostPaidModelBinding) = with(binding) {
        lblOverdue.hide()
        purpleStyle(this)
    }

    private fun setupView(resp: BillDetailsResp, binding: EpoxyBalancePostPaidModelBinding) {
        setupCommon(resp, binding)
        setupArrow(binding)
        // Amounts and arrow are set for every billing type, but only the two postpaid types choose
        // a style and the overdue label.
        when (customerBillingType) {
            CustomerBillingType.POSTPAID_NORMAL -> setupPostPaid(resp, binding)
            CustomerBillingType.POSTPAID_PRIME -> setupPostPaidPrime(resp, binding)
            else -> Unit
        }

        // Override styles with Flex if its presence
        if (flexStatus != null) {
            flexStyle(binding)
        }
    }

    override fun EpoxyBalancePostPaidModelBinding.bind() = bindPostPaid(this)

    private fun bindPostPaid(binding: EpoxyBalancePostPaidModelBinding): Unit = with(binding) {
        // The double negation reduces to isBlocked() itself: true gives setDisabled(true), false
        // gives setDisabled(false).
        root.setDisabled(!unifiedSimStatus.isBlocked() != true)
        billDetailsResp?.let { resp ->
            setupView(resp, binding)
            setupExpanding(resp, binding)
            // The clicked View is passed straight to onPayBillClick.
            binding.actionPayBill.clicks { onPayBillClick(it) }.collectIn(scope)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_balance_post_paid_model
}
