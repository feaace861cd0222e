/*
 * Renders the home dashboard balance card as an Epoxy model: bind clears per-view state, sorts the
 * current BalanceResp into one of eleven CaseCategory values through detectState, then applies a
 * colour style plus the value, header and description texts for that case. Every helper writes
 * into the same EpoxyBalanceBinding, so the order of calls inside bind decides which look wins.
 * After the per-case step, bind wires the transfer and extend-validity actions, greys them out for
 * Case4 and Case5, and in every other case lets flexStyle override the style for migrated flex
 * users.
 */
package org.valnovik.app.ui.dashboard.home.models

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.view.View
import app.billing.isBlocked
import app.blockstatus.BlockReason
import app.casetype.CaseCategory
import app.extensions.clicks
import app.extensions.hide
import app.extensions.setVisible
import app.extensions.show
import app.extensions.tintBackground
import app.text.SpannedTextBuilder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import flowkit.collectIn
import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import masking.Formatter
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyBalanceBinding
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.ui.base.EpoxyViewBinding

/**
 * Epoxy generates the concrete subclass from the annotated attributes below; a change to any
 * attribute value leads Epoxy to bind the view again.
 */
@EpoxyModelClass
abstract class BalanceModel : EpoxyViewBinding<EpoxyBalanceBinding>() {

    /**
     * Reads the balance attribute, not a parameter, and falls back to 0 when the response or the
     * loan is missing.
     */
    private fun getLoanValue(): Long {
        return balance?.loan?.value ?: 0L
    }

    /**
     * Same fallback as getLoanValue; detectState uses it on the same object because bind passes
     * this attribute in as resp.
     */
    private fun getBalanceValue(): Long {
        return balance?.balance?.value ?: 0L
    }

    /**
     * A null response, or one without a balance, is shown as the empty Case0 card.
     */
    @EpoxyAttribute
    var balance: BalanceResp? = null

    /**
     * Used only at the end of bind: MIGRATED and MIGRATED_WITHOUT_OFFER switch to the flex style
     * unless the state is Case4 or Case5.
     */
    @EpoxyAttribute
    var flexStatus: FlexStatus? = null

    /**
     * Disables the root view when blocked and, as WARN_RECHARGE, forces Case10 ahead of every loan
     * and expiry check.
     */
    @EpoxyAttribute
    var unifiedSimStatus: BlockReason? = null

    /**
     * When false, the extend-validity action stays hidden in every state; when true, it is shown
     * and enabled or greyed out by state.
     */
    @EpoxyAttribute var validityExtensionEnabled = false

    /**
     * Each callback defaults to a no-op, so the card can bind before the host supplies handlers.
     */
    @EpoxyAttribute var onClickRecharge: ((View) -> Unit) = {}
    @EpoxyAttribute var onClickExtendValidity: ((View) -> Unit) = {}
    @EpoxyAttribute var onClickTransferCredit: ((View) -> Unit) = {}

    public override fun getDefaultLayout(): Int {
        return R.layout.epoxy_balance
    }

    /**
     * Order matters: resetState runs first because each case only shows the views it needs, and a
     * reused view could still show the header or warning icon of an earlier state. Every case sets
     * both lblValue and lblDescription, so those two need no reset.
     */
    override fun EpoxyBalanceBinding.bind() {
        root.setDisabled(unifiedSimStatus.isBlocked())
        resetState(this)
        actionRecharge.transitionName = "recharge"
        // The fixed transition name lets a shared-element transition match this button to a view
        // on the next screen.
        actionRecharge.clicks { onClickRecharge(it) }.collectIn(scope)

        val resp = balance
        val state = detectState(resp)
        when (state) {
            CaseCategory.Case0 -> {
                purpleStyle(this)
                emptyState(this)
            }

            CaseCategory.Case1 -> {
                purpleStyle(this)
                setMainBalance(resp?.balance?.value, this)
                validUntil(resp?.balance?.expiry, this)
            }

            // Case2 means a loan is present, is not expiring, is not expired, the balance is
            // non-zero and differs from the loan.
            CaseCategory.Case2 -> {
                greenStyle(this)
                setMainBalance(resp?.balance?.value, this)
                lblTop.show()
                lblTop.tintBackground(R.color.g_main_mauve)
                lblTop.text = context.getString(
                    R.string.scr_1_4_9_EC_loan_header,
                    resp?.loan?.value?.let {
                        NumberFormat.getNumberInstance(Locale.ENGLISH).format(it)
                    } ?: "0",
                )
                // The amount is loan minus balance when positive, else the whole loan; see
                // getDifferenceLoanBalance.
                loanSubData(
                    amount = getDifferenceLoanBalance(resp),
                    binding = this,
                    date = resp?.loan?.expiry
                )
            }

            // Case3 means the loan expiry falls on the next calendar day, or is missing, while the
            // balance value is not 0; it renders exactly like Case2.
            CaseCategory.Case3 -> {
                greenStyle(this)
                setMainBalance(resp?.balance?.value, this)
                lblTop.show()
                lblTop.tintBackground(R.color.g_main_mauve)
                lblTop.text = context.getString(
                    R.string.scr_1_4_9_EC_loan_header,
                    resp?.loan?.value?.let {
                        NumberFormat.getNumberInstance(Locale.ENGLISH).format(it)
                    } ?: "0",
                )
                loanSubData(
                    amount = getDifferenceLoanBalance(resp),
                    binding = this,
                    date = resp?.loan?.expiry
                )
            }

            // Case4 means no loan and an expired balance, so the expiry date goes into the
            // description with the warning icon.
            CaseCategory.Case4 -> {
                redStyle(this)
                setMainBalance(resp?.balance?.value, this)
                lblTop.show()
                lblTop.tintBackground(R.color.alert)
                lblTop.text = context.getString(R.string.scr_1_4_9_e_expiredhead)
                icWarning.show()
                lblDescription.text = context.getString(
                    R.string.scr_1_4_9_e_expired,
                    Formatter.formatDate(context, resp?.balance?.expiry, true)
                )
            }

            // Case5 means a loan is present but the balance expiry is before server time.
            CaseCategory.Case5 -> {
                redStyle(this)
                setMainBalance(resp?.balance?.value, this)
                lblTop.show()
                lblTop.tintBackground(R.color.alert)
                lblTop.text = context.getString(R.string.scr_1_4_9_f_overdue_head)
                lblDescription.text = context.getString(R.string.scr_1_4_9_f_overduesub)
                icWarning.show()
            }

            // Case6 means a live loan with a zero balance; the description shows the full loan
            // amount rather than a difference.
            CaseCategory.Case6 -> {
                redStyle(this)
                setMainBalance(resp?.balance?.value, this)

                lblTop.show()
                lblTop.tintBackground(R.color.g_main_mauve)
                lblTop.text = context.getString(
                    R.string.scr_1_4_9_EC_loan_header,
                    resp?.loan?.value?.let {
                        NumberFormat.getNumberInstance(Locale.ENGLISH).format(it)
                    } ?: "0",
                )

                loanSubDataSpent(
                    amount = getLoanValue(),
                    binding = this,
                    date = resp?.loan?.expiry
                )
            }

            // Case7 is the loan-expiring branch with a zero balance; it renders exactly like
            // Case6.
            CaseCategory.Case7 -> {
                redStyle(this)
                setMainBalance(resp?.balance?.value, this)

                lblTop.show()
                lblTop.tintBackground(R.color.g_main_mauve)
                lblTop.text = context.getString(
                    R.string.scr_1_4_9_EC_loan_header,
                    resp?.loan?.value?.let {
                        NumberFormat.getNumberInstance(Locale.ENGLISH).format(it)
                    } ?: "0",
                )

                loanSubDataSpent(
                    amount = getLoanValue(),
                    binding = this,
                    date = resp?.loan?.expiry
                )
            }

            // Case8 means no loan, not expired and a zero balance; lblTop stays hidden from
            // resetState.
            CaseCategory.Case8 -> {
                redStyle(this)
                setMainBalance(resp?.balance?.value, this)
                lblDescription.text = context.getString(
                    R.string.scr_1_4_9_i_sub,
                    Formatter.formatDate(context, resp?.balance?.expiry, true)
                )
            }

            // Case9 means the balance equals the loan value exactly, shown with the loan colours
            // but a plain validity line.
            CaseCategory.Case9 -> {
                greenStyle(this)
                setMainBalance(resp?.balance?.value, this)
                validUntil(resp?.balance?.expiry, this)
            }

            // Case10 comes only from the WARN_RECHARGE block reason, whatever the balance or loan.
            CaseCategory.Case10 -> {
                alertStyle(this)
                setMainBalance(resp?.balance?.value, this)
                lblTop.show()
                lblTop.tintBackground(R.color.g_mango)
                lblTop.text = context.getString(R.string.scr_1_4_9_wallet_hint_low_balance)
                validUntil(resp?.balance?.expiry, this)
            }
        }

        // In the two expired states both secondary actions are greyed out and given empty click
        // handlers instead of the host callbacks.
        if (state == CaseCategory.Case4 || state == CaseCategory.Case5) {
            icSharing.setImageDrawable(context.getDrawable(R.drawable.ic_transfer_credit_disabled))
            lblBalanceSharing.setTextColor(context.getColor(R.color.g_999999))
            balanceSharing.clicks {}.collectIn(scope)
            if (validityExtensionEnabled) {
                icValidity.setImageDrawable(context.getDrawable(R.drawable.ic_extend_validity_disabled))
                lblExtendValidity.setTextColor(context.getColor(R.color.g_999999))
                extendValidity.clicks {}.collectIn(scope)
            } else {
                extendValidity.setVisible(false)
            }
        } else {
            icSharing.setImageDrawable(context.getDrawable(R.drawable.ic_transfer_credit))
            balanceSharing.clicks { onClickTransferCredit(it) }.collectIn(scope)
            lblBalanceSharing.setTextColor(context.getColor(R.color.primary))
            if (validityExtensionEnabled) {
                icValidity.setImageDrawable(context.getDrawable(R.drawable.ic_extend_validity))
                extendValidity.clicks { onClickExtendValidity(it) }.collectIn(scope)
                lblExtendValidity.setTextColor(context.getColor(R.color.primary))
            } else {
                extendValidity.setVisible(false)
            }

            // flexStyle runs last so its background and icons replace those set by the case style
            // and the enabled icons just above.
            val isMigrated =
                flexStatus == FlexStatus.MIGRATED || flexStatus == FlexStatus.MIGRATED_WITHOUT_OFFER
            if (isMigrated) flexStyle(this)
        }
    }

    /**
     * Shadow colour is set only on API 28 and up, where outlineSpotShadowColor exists; older
     * devices keep the default shadow.
     */
    private fun purpleStyle(binding: EpoxyBalanceBinding) {
        binding.bgContainer.setBackgroundResource(R.drawable.bg_balance_main)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.cardBalance.outlineSpotShadowColor = context.getColor(R.color.gradient_1_2)
        }
        binding.actionRecharge.backgroundTintList =
            context.getColorStateList(R.color.white_a10)
        binding.actionRecharge.setTextColor(context.getColor(R.color.white))
    }

    private fun alertStyle(binding: EpoxyBalanceBinding) {
        binding.bgContainer.setBackgroundResource(R.drawable.bg_balance_low)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.cardBalance.outlineSpotShadowColor = Color.parseColor("#F1484F")
        }
        binding.actionRecharge.backgroundTintList =
            context.getColorStateList(R.color.white_a10)
        binding.actionRecharge.setTextColor(context.getColor(R.color.white))
    }

    private fun greenStyle(binding: EpoxyBalanceBinding) {
        binding.bgContainer.setBackgroundResource(R.drawable.bg_balance_loan)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.cardBalance.outlineSpotShadowColor = context.getColor(R.color.gradient_3_1)
        }
        binding.actionRecharge.backgroundTintList =
            context.getColorStateList(R.color.white_a10)
        binding.actionRecharge.setTextColor(context.getColor(R.color.white))
    }

    /**
     * Unlike the other styles, the recharge button gets a solid white background with mauve text.
     */
    private fun redStyle(binding: EpoxyBalanceBinding) {
        binding.bgContainer.setBackgroundResource(R.drawable.bg_balance_expired)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.cardBalance.outlineSpotShadowColor = context.getColor(R.color.gradient_2_2)
        }
        binding.actionRecharge.backgroundTintList =
            context.getColorStateList(R.color.white)
        binding.actionRecharge.setTextColor(context.getColor(R.color.g_main_mauve))
    }

    /**
     * Besides the card colours, this also recolours both action icons and labels, which the other
     * styles leave to bind.
     */
    private fun flexStyle(binding: EpoxyBalanceBinding) {
        binding.bgContainer.setBackgroundResource(R.drawable.bg_balance_main_flex)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.cardBalance.outlineSpotShadowColor = context.getColor(R.color.gradient_3_2_a80)
        }
        binding.actionRecharge.backgroundTintList =
            context.getColorStateList(R.color.white_a10)
        binding.actionRecharge.setTextColor(context.getColor(R.color.white))
        binding.icValidity.setImageDrawable(context.getDrawable(R.drawable.ic_extend_validity_flex))
        binding.icSharing.setImageDrawable(context.getDrawable(R.drawable.ic_transfer_credit_flex))
        binding.lblBalanceSharing.setTextColor(context.getColor(R.color.gradient_3_1_a80))
        binding.lblExtendValidity.setTextColor(context.getColor(R.color.gradient_3_1_a80))
    }

    /**
     * The amount is printed raw, without the grouping used for the main balance, so 3000 shows as
     * "3000". If formatting the date throws, the exception is swallowed and the text ends after
     * the bold amount and currency.
     */
    private fun loanSubData(amount: Long, date: Date?, binding: EpoxyBalanceBinding) {
        val spanned = SpannedTextBuilder().apply {
            pushSpan(StyleSpan(Typeface.BOLD))
            append("$amount")
            append(" ")
            append(context.getString(R.string.generic_iqd))
            closeTopSpan()
            append(" ")
            if (isExpiredToday(date)) {
                append(context.getString(R.string.scr_1_4_9_ECdesc_expiring))
            } else {
                try {
                    append(
                        context.getString(
                            R.string.scr_1_4_9_EC_desc,
                            Formatter.formatDate(context, date, true)
                        )
                    )
                } catch (_: Exception) {
                }
            }
        }.build()
        binding.lblDescription.text = spanned
    }

    /**
     * Same layout as loanSubData but with the spent wording and no exception guard around date
     * formatting.
     */
    private fun loanSubDataSpent(amount: Long, date: Date?, binding: EpoxyBalanceBinding) {
        val spanned = SpannedTextBuilder().apply {
            pushSpan(StyleSpan(Typeface.BOLD))
            append("$amount")
            append(" ")
            append(context.getString(R.string.generic_iqd))
            closeTopSpan()
            append(" ")
            if (isExpiredToday(date)) {
                append(context.getString(R.string.scr_1_4_9_h_sub))
            } else {
                append(context.getString(R.string.scr_1_4_9_g_loan_spent_sub, Formatter.formatDate(context, date, true)))
            }
        }.build()
        binding.lblDescription.text = spanned
    }

    /**
     * Compares against serverTime rather than the device clock; a missing balance expiry counts as
     * expired.
     */
    private fun isExpired(resp: BalanceResp): Boolean {
        return resp.balance?.expiry?.before(resp.serverTime) ?: true
    }

    // A missing date counts as expiring; otherwise the date is moved back one day before the check.
    private fun isExpiredToday(date: Date?): Boolean {
        // DateUtils.isToday uses the device clock and time zone, so this is true when the date
        // falls on the next calendar day: with today as the 10th, an expiry on the 11th gives true
        // and one on the 10th gives false.
        return date?.let { DateUtils.isToday(it.time - TimeUnit.DAYS.toMillis(1)) } ?: true
    }

    private fun emptyState(binding: EpoxyBalanceBinding) {
        // An underscore stands in for the amount when there is no balance object.
        binding.lblValue.setText("_")
        binding.lblDescription.text = context.getString(R.string.scr_1_4_9_k_validity)
        binding.lblTop.hide()
    }

    private fun validUntil(date: Date?, binding: EpoxyBalanceBinding) {
        val dateStr =
            context.getString(R.string.scr_1_4_9_validity, Formatter.formatDate(context, date, true))
        binding.lblDescription.text = dateStr
    }

    /**
     * Checks run in a fixed order, and the first match wins. For example, with a loan of 5000, a
     * balance of 5000, a loan expiry three days ahead and an unexpired balance, it skips Case0,
     * Case10, Case3/7, Case5 and Case6 and returns Case9. A null balance value is not 0L, so it
     * yields Case3 or Case1 rather than Case7 or Case8.
     */
    private fun detectState(resp: BalanceResp?): CaseCategory {
        if (resp?.balance == null) return CaseCategory.Case0
        if (unifiedSimStatus == BlockReason.WARN_RECHARGE) return CaseCategory.Case10
        if (resp.loan?.value != null) {
            if (isExpiredToday(resp.loan?.expiry)) {
                return if (resp.balance?.value != 0L) CaseCategory.Case3 else CaseCategory.Case7
            }
            if (isExpired(resp)) return CaseCategory.Case5
            if (getBalanceValue() == 0L) return CaseCategory.Case6
            return if (getBalanceValue() == resp.loan?.value) CaseCategory.Case9 else CaseCategory.Case2
        }
        if (isExpired(resp)) return CaseCategory.Case4
        return if (resp.balance?.value != 0L) CaseCategory.Case1 else CaseCategory.Case8
    }

    /**
     * English locale grouping gives 12500 as "12,500" whatever the device locale; a null value
     * shows "0".
     */
    private fun setMainBalance(value: Long?, binding: EpoxyBalanceBinding) {
        binding.lblValue.text = value?.let {
            NumberFormat.getNumberInstance(Locale.ENGLISH).format(it)
        } ?: "0"
    }

    private fun resetState(binding: EpoxyBalanceBinding) {
        binding.extendValidity.setVisible(validityExtensionEnabled)
        binding.icWarning.hide()
        binding.lblTop.hide()
    }

    /**
     * Example: loan 5000 and balance 2000 give 3000; balance 6000 gives -1000, so the full 5000 is
     * returned. Equal values give 0, which also falls back to the loan.
     */
    private fun getDifferenceLoanBalance(resp: BalanceResp?): Long {
        val balance = resp?.balance?.value ?: 0L
        val loan = resp?.loan?.value ?: 0L
        return (loan - balance).takeIf { it > 0 } ?: loan
    }
}
