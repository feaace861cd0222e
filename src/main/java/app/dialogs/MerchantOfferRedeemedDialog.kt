/*
 * Shows a dialog with body text and offer details from its arguments, and a clock label that
 * updates every second. A runnable on a main-looper Handler drives the clock: onCreate posts it,
 * each run writes the time and reposts itself, and onDestroy removes it to end the loop. The
 * positive button only dismisses the dialog.
 */
package app.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.auth2.BindingDialogFragment
import app.extensions.setThrottledClick
import org.valnovik.app.databinding.DialogMerchantOfferRedeemedBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MerchantOfferRedeemedDialog : BindingDialogFragment<DialogMerchantOfferRedeemedBinding>() {
  private val handler = Handler(Looper.getMainLooper())

  override fun setupView() {
    arguments?.let { args ->
      binding.lblText.text = args.getCharSequence("body.text")
      binding.lblOfferDetails.text = args.getCharSequence("merchant.offer.details")
    }
  }

  override fun setupListeners() {
    setThrottledClick(binding.actionPositive) {
      dismissAllowingStateLoss()
    }
  }

  // Shows the current time in the timer label and reschedules itself every second.
  private inner class ClockTickRunnable : Runnable {
    override fun run() {
      // The pattern is 24-hour, so 2:05:09 PM shows as 14:05:09.
      val timeStr =
        SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis()))
      binding.lblTimer.text = timeStr
      handler.postDelayed(this, 1000)
    }
  }

  private val clockTicker = ClockTickRunnable()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    handler.post(clockTicker)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Without this, the runnable would keep reposting itself after the dialog is destroyed.
    handler.removeCallbacks(clockTicker)
  }

  override fun reduceWidth(): Double = 0.8

  override fun emptyBackground(): Boolean = true
}
