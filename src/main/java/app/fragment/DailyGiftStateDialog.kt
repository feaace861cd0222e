/*
 * Shows a one-button dialog whose icon and texts depend on a RedeemStatus. Factory.create stores
 * the status in the arguments, makes the dialog non-cancelable and sets the confirm callback.
 * setupView reads the status lazily, and the action button runs onConfirm before dismissing.
 * onConfirm lives only on the instance, so a dialog rebuilt from its arguments starts with the
 * empty default.
 */
package app.fragment

import androidx.core.os.bundleOf
import app.auth2.BindingDialogFragment
import app.extensions.setThrottledClick
import mobi.foo.zain.R
import org.valnovik.app.databinding.DialogDailyGiftStateBinding

/**
 * Confirmation dialog whose icon and texts follow the RedeemStatus passed to create.
 */
class DailyGiftStateDialog: BindingDialogFragment<DialogDailyGiftStateBinding>() {
    companion object Factory {
        private const val ARG_GIFT_DAILY_STATE = "ARG_GIFT_DAILY_STATE"

        fun create(state: RedeemStatus, callback: () -> Unit): DailyGiftStateDialog {
            return DailyGiftStateDialog().apply {
                // Enum values are Serializable, so bundleOf stores the status as a Serializable,
                // and the lazy state reads it back with getSerializable.
                arguments = bundleOf(ARG_GIFT_DAILY_STATE to state)
                // With cancelling off, back presses and outside taps leave the dialog open, so
                // only the action button closes it.
                isCancelable = false
                onConfirm = callback
            }
        }
    }
    var onConfirm: () -> Unit = { }

    // Falls back to NOT_ELIGIBLE when the argument is missing or not a RedeemStatus.
    private val state by lazy {
        try {
            arguments?.getSerializable(ARG_GIFT_DAILY_STATE) as RedeemStatus
        } catch (e: Exception) {
            RedeemStatus.NOT_ELIGIBLE
        }
    }

    override fun setupView() {
        with(binding) {
            // Every RedeemStatus is handled; REDEEMED keeps the layout's own icon.
            when(state) {
                RedeemStatus.REDEEMED -> {
                    header.text = getString(R.string.scr_10_0_1_title)
                    body.text = getString(R.string.scr_10_0_1_body)
                    action.text = getString(R.string.scr_10_0_1_action_ok)
                }
                RedeemStatus.ALREADY_REDEEMED -> {
                    icon.setImageResource(R.drawable.ic_gift_gray)
                    header.text = getString(R.string.scr_10_0_2_a_title)
                    body.text = getString(R.string.scr_10_0_2_a_body)
                    action.text = getString(R.string.scr_10_0_2_a_action_ok)
                }
                RedeemStatus.NOT_ELIGIBLE -> {
                    icon.setImageResource(R.drawable.ic_gift_gray)
                    header.text = getString(R.string.scr_10_0_2_b_title)
                    body.text = getString(R.string.scr_10_0_2_b_body)
                    action.text = getString(R.string.scr_10_0_2_b_action_ok)
                }
            }
        }
    }

    override fun setupListeners() {
        with(binding) {
            setThrottledClick(action) {
                onConfirm()
                // The callback runs before dismissal. dismissAllowingStateLoss avoids the
                // IllegalStateException that dismiss would raise once the fragment's state has
                // been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun reduceWidth(): Double {
        return 0.85
    }

    override fun emptyBackground(): Boolean {
        return true
    }
}
