/*
 * Counts down 30 seconds. Each second it pushes the remaining whole seconds to the view model's
 * events, and it pushes -1 when done.
 */
package app.otp

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit
import org.valnovik.app.ui.otp.OtpViewModel

class OtpCountdownTimer(
    private val viewModel: OtpViewModel
) : CountDownTimer(30_000, 1_000) {

    override fun onTick(millisUntilFinished: Long) {
        // toSeconds truncates, so 29,600 ms left emits 29.
        val toEmit = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        viewModel.mutableEvents.tryEmit(toEmit.toInt())
    }

    override fun onFinish() {
        // Emit -1 to signal that the countdown has finished.
        viewModel.mutableEvents.tryEmit(-1)
    }
}
